/*
 * Calls the wrapped supplier until one call returns, then keeps returning that cached result, with
 * SENTINEL in the volatile delegate field marking the computed state.
 */
package unnamed;

public final class MemoizingSupplier implements a36 {
    public static final Sentinel SENTINEL = new Sentinel((byte) 7);

    public final Object lock = new Object();
    public volatile a36 delegate;
    public Object value;

    public MemoizingSupplier(a36 delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        a36 current = delegate;
        if (current != SENTINEL) {
            synchronized (lock) {
                if (delegate != SENTINEL) {
                    Object obj = delegate.get();
                    // value is written before the volatile write of delegate, so a thread that
                    // reads SENTINEL also sees value.
                    value = obj;
                    delegate = SENTINEL;
                    return obj;
                }
            }
        }
        return value;
    }

    @Override
    public final String toString() {
        a36 obj = delegate;
        return "Suppliers.memoize(" + (obj == SENTINEL ? "<supplier that returned " + value + ">" : obj) + ")";
    }
}
