package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/** A cancellable continuation (resume mode first, then the intercepted delegate) as suspendCancellableCoroutine makes it. */
public class TaskCallback2 extends CancellableContinuationImpl {
    public TaskCallback2(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    public final void initialize() {
        initCancellability();
    }

    public final void invokeOnCancel(kotlin.jvm.functions.Function1 handler) {
        invokeOnCancellation(handler);
    }
}
