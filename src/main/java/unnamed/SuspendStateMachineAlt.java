/*
 * Continuation for a suspending collect on ParamFlowAdapter. On resume it stores the result, sets
 * the sign bit of label and re-enters collect with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendStateMachineAlt extends Continuation2 {
    public Object result;
    public int label;
    public final ParamFlowAdapter owner;

    public SuspendStateMachineAlt(ParamFlowAdapter paramFlowAdapter, Continuation continuation) {
        super(continuation);
        this.owner = paramFlowAdapter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Passing itself lets collect read the saved label and result and continue where it
        // suspended.
        return this.owner.collect(null, this);
    }
}
