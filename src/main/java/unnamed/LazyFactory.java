/*
 * Builds a kotlin Lazy for the given thread-safety mode and wraps it in a LazyAdapter whose
 * getValue and isInitialized forward to it, so the mode alone decides what concurrent first reads
 * do.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** kotlin.lazy(mode, initializer) under the name the files use. */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> LazyAdapter<T> create(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        Lazy<T> lazy = LazyKt.lazy(mode, initializer);
        return new LazyAdapter<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
