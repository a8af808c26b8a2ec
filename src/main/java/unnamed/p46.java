/*
 * Wraps kotlin.lazy in its default synchronized mode: the initializer runs once, on the first
 * getValue, and later calls return that same value.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * A synchronized lazy value (kotlin.lazy).
 */
public class p46 implements Lazy {
    private final Lazy lazy;

    public p46(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
