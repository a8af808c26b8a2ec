package unnamed;

import kotlin.jvm.functions.Function0;

/** Merged no-argument lambdas; mode picks the case. */
public final class ByteConfig implements Function0<Object> {
    public final byte mode;

    public ByteConfig(byte mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0:
                // Download.failure's serializer
                return FailureKind.Companion.serializer();
            default:
                throw new IllegalStateException("ByteConfig mode " + this.mode);
        }
    }
}
