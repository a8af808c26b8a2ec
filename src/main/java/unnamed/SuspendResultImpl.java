/*
 * Continuation that resumes SubscriptionStateUpdater's suspend call. It stores the resumed result,
 * sets resultState's sign bit as a resumption marker, and re-enters the owner with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendResultImpl extends ContinuationImpl2 {
    public final SubscriptionStateUpdater owner;
    public Object result;
    public int resultState;
    public Object tmp;

    public SuspendResultImpl(SubscriptionStateUpdater subscriptionStateUpdater, Continuation continuation) {
        super(continuation);
        this.owner = subscriptionStateUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
