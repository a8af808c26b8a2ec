package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.FunctionBase;

/**
 * Base of the app's suspend lambdas (what kotlin's SuspendLambda is: a ContinuationImpl with an
 * arity); create takes the completion first. Each subclass also implements the function type it
 * is called through.
 */
public abstract class SuspendLambda2 extends ContinuationImpl implements FunctionBase {
    private final int arity;

    public SuspendLambda2(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
