/*
 * Continuation frame for CollectorAction.collect. On resume it stores the result and sets the sign
 * bit of label, then calls collect again with this frame, so collect can continue from the saved
 * label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ScopeContinuation extends Continuation2 {
    public Object continuation;
    public int label;
    public FlowCollector2 result;
    public final CollectorAction owner;

    public ScopeContinuation(CollectorAction collectorAction, Continuation continuation) {
        super(continuation);
        this.owner = collectorAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final Object obj2 = obj;
        this.continuation = obj2;
        int label = Integer.MIN_VALUE;
        this.label |= label;
        return this.owner.collect(null, this);
    }
}
