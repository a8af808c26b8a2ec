package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Base of the app's suspend lambdas (kotlin SuspendLambda): create is q(completion, value), invokeSuspend is s. */
public abstract class v36 extends SuspendLambda {
    public v36(int arity, Continuation completion) {
        super(arity, completion);
    }

    public Continuation q(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public abstract Object s(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return q(completion, value);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return s(result);
    }
}
