package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The create half of v36 (kotlin SuspendLambda): create is q(completion, value). Declared in Java so
 * that the Kotlin bodies may type q's completion as they do (Continuation<*>, rr0 or rr0?).
 */
public abstract class v36Base extends ContinuationImpl {
    public v36Base(Continuation completion) {
        super(completion);
    }

    public Continuation q(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return q(completion, value);
    }
}
