package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;

/**
 * Base of the app's suspend lambdas (what kotlin's SuspendLambda is: a ContinuationImpl with an
 * arity); create takes the completion first, and Kotlin bodies may take invokeSuspend's value as Any?
 * (SuspendBody). Each subclass also implements the function type it
 * is called through.
 */
public abstract class SuspendLambda2 extends SuspendBody implements FunctionBase {
    private final int arity;

    public SuspendLambda2(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    /** Only the lambdas of one or two arguments are created this way (as in kotlin's SuspendLambda). */
    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
