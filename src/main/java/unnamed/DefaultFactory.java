package unnamed;

import kotlin.jvm.functions.Function0;

/** Lazy defaults (R8-merged lambdas; (byte) mode selects the case). 13: the cast route selector. */
public final class DefaultFactory implements Function0<Object> {
    public final byte mode;

    public DefaultFactory(byte mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 13:
                return new zc3();
            default:
                throw new AssertionError(mode);
        }
    }
}
