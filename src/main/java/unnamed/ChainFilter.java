package unnamed;

import kotlin.jvm.functions.Function1;

/** Steps along a chain, by kind: 6 a throwable's cause. */
public final class ChainFilter implements Function1 {
    public final byte kind;

    public ChainFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return ((Throwable) item).getCause();
    }
}
