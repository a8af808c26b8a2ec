/*
 * Adds no behaviour and forwards the suspend function to BaseContextWrapper.
 */
package unnamed;

public final class ContextWrapper2 extends BaseContextWrapper {
    public ContextWrapper2(SuspendFunction2 suspendFunction2) {
        super(suspendFunction2);
    }
}
