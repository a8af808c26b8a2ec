package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** kotlin.lazy(mode, initializer) as the settings model names it. */
public final class CloseableHelpers {
    private CloseableHelpers() {
    }

    public static <T> LazyAdapter<T> lazyAdapter(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyFactory.create(mode, initializer);
    }
}
