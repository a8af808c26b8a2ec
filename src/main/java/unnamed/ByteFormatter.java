package unnamed;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/** Byte formatters handed to joinToString; mode 17 writes a digest byte as two lowercase hex digits. */
public final class ByteFormatter implements Function1 {
    public final byte mode;

    public ByteFormatter(byte mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke(Object value) {
        switch (mode) {
            case 17:
                return String.format(Locale.ROOT, "%02x", (Byte) value);
            default:
                throw new AssertionError(mode);
        }
    }
}
