package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Base of the app's state-machine continuations (kotlin ContinuationImpl); invokeSuspend is named s. */
public abstract class ur0 extends ContinuationImpl {
    public ur0(Continuation completion) {
        super(completion);
    }

    public abstract Object s(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return s(result);
    }
}
