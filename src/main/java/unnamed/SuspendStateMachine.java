/*
 * Continuation for a suspending execute call on CallArgs. On resume it stores the result, sets the
 * sign bit of label and re-enters execute with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendStateMachine extends Continuation2 {
    public Object result;
    public int label;
    public final CallArgs owner;

    public SuspendStateMachine(CallArgs callArgs, Continuation continuation) {
        super(continuation);
        this.owner = callArgs;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells execute it is being resumed and should continue from the saved label
        // instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
