/*
 * Continuation state machine that calls a two-argument suspend function once and then returns its
 * result. State 0 checks the incoming result, verifies the function's arity and invokes it with
 * the stored continuation and itself. State 1 receives the resumed value, and any further resume
 * throws.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class SuspendCallState extends Continuation2 {
    public byte state;
    public final SuspendFunction2 owner;
    public final Continuation context;

    public SuspendCallState(Continuation completion, CoroutineContext animationScope, SuspendFunction2 owner, Continuation context) {
        super(completion, animationScope);
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (state) {
            case 0:
                // State advances before the call, so a resume after suspension takes the state 1
                // branch.
                state = 1;
                EpgUiUtils.rethrowIfFailed(result);
                SuspendFunction2 owner = this.owner;
                UiComposables.throwIfNotFunctionOfArity(2, owner);
                // If the call suspends, its marker is returned and the machine resumes later in
                // state 1.
                return owner.invoke(context, this);
            case 1:
                state = 2;
                EpgUiUtils.rethrowIfFailed(result);
                return result;
            default:
                Errors.throwIllegalState("This coroutine had already completed");
                return null;
        }
    }
}
