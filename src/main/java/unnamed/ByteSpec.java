package unnamed;

import kotlin.jvm.functions.Function1;

/** R8-merged lambdas; (byte) mode selects the case. 8: a byte as two lowercase hex digits. */
public final class ByteSpec implements Function1<Object, Object> {
    public final int mode;

    public ByteSpec(int mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke(Object value) {
        if (mode != 8) {
            throw new AssertionError(mode);
        }
        return String.format("%02x", ((Byte) value) & 0xff);
    }
}
