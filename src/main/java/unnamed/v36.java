package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.FunctionBase;

/**
 * Base of the app's suspend lambdas (what kotlin's SuspendLambda is: a ContinuationImpl with an
 * arity); create is q(completion, value) and invokeSuspend is s. Each subclass also implements
 * the function type it is called through (c02, oz1...).
 */
public abstract class v36 extends ContinuationImpl implements FunctionBase {
    private final int arity;

    public v36(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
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
