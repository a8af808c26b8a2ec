/*
 * Lazy holder shared across threads: v starts as the UNINITIALIZED marker, and the first
 * compareAndSet from the marker to a computed value wins. Several threads may each run the
 * initializer, but all of them return the winning value. The initializer is dropped once a value
 * is stored.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazy implements LazyAdapter, Serializable {
    
    // Looked up by name through valueUpdater.
    public volatile Object v = FilterConstants.UNINITIALIZED;
    
    public volatile ActionCallback initializer;

    public static final AtomicReferenceFieldUpdater valueUpdater =
            	AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "v");

    @Override
    public final Object getValue() {
        Object current = v;
        FilterConstants marker = FilterConstants.UNINITIALIZED;
        if (current != marker) {
            return current;
        }
        ActionCallback action = initializer;
        if (action != null) {
            Object computed = action.invoke();
            AtomicReferenceFieldUpdater updater = valueUpdater;
            // If the compareAndSet fails because another thread stored first, the loop exits and v
            // returns that thread's value.
            do {
                if (updater.compareAndSet(this, marker, computed)) {
                    initializer = null;
                    return computed;
                }
            } while (updater.get(this) == marker);
        }
        return v;
    }


    @Override
    public final boolean isInitialized() {
        return v != FilterConstants.UNINITIALIZED;
    }

    @Override
    public final String toString() {
        return v != FilterConstants.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
