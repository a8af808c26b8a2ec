/*
 * Resume point for a suspended collectFlow: the resumed value goes into result, and collectFlow is
 * re-entered with null and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuationB extends Continuation2 {
    public final CallArgs flow;
    public int label;
    public Object result;

    public FlowCollectContinuationB(CallArgs callArgs, Continuation continuation) {
        super(continuation);
        this.flow = callArgs;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes label negative, so for example 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collectFlow(null, this);
    }
}
