package unnamed;

import kotlin.coroutines.Continuation;

/** The app's suspend-lambda base (kotlin SuspendLambda) under the name some files extend; see SuspendLambda2. */
public abstract class SuspendLambdaBase extends SuspendLambda2 {
    public SuspendLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }
}
