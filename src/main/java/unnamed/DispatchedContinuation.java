/*
 * Resumes a wrapped continuation through a dispatcher. If the dispatcher needs dispatching, the
 * result is stored and this object is submitted as a task, which later collects it with
 * `takeState`. Otherwise it resumes inline on the thread's event loop, inside the continuation's
 * thread context, then drains any unconfined events queued meanwhile. When the loop's use count is
 * already at or above 4294967296L, the resume is queued on the loop instead of run on the current
 * stack.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class DispatchedContinuation extends DispatchedTask implements CallerFrame, Continuation {
    /**
     * Computed once through `Unsafe` for the volatile field. Any failure is rethrown unchecked, so
     * the class fails to initialise.
     */
    public static final long reusableOffset;
    private volatile Object _reusableCancellableContinuation$volatile;
    public final Dispatcher3 context;
    public final Continuation2 continuation;
    public Object result;
    /**
     * Captured when the object is built and used to enter and restore the thread context around
     * each inline resume.
     */
    public final Object threadContextState;

    static {
        try {
            reusableOffset = UnsafeHolder.UNSAFE.objectFieldOffset(DispatchedContinuation.class.getDeclaredField("_reusableCancellableContinuation$volatile"));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public DispatchedContinuation(Dispatcher3 dispatcher, Continuation2 continuation) {
        super(-1);
        this.context = dispatcher;
        this.continuation = continuation;
        this.result = DispatchSupport.UNDEFINED;
        this.threadContextState = ThreadContexts.stateOf(continuation.getContext());
    }

    @Override
    public final Continuation getCallerFrame() {
        return this;
    }

    @Override
    public final CallerFrame getDelegate() {
        return this.continuation;
    }

    @Override
    public final void resumeWith(Object obj) {
        CoroutineContext context;
        Object obj2;
        Throwable exception = Results.exceptionOrNull(obj);
        if (exception == null) {
            obj2 = obj;
        } else {
            // The dispatch and queue paths store failures wrapped in `CompletedExceptionally`,
            // while the inline path passes the original result object.
            obj2 = new CompletedExceptionally(exception, false);
        }
        Continuation2 continuation2 = this.continuation;
        context = continuation2.getContext();
        if (DispatchSupport.isDispatchNeeded(this.context, context)) {
            // The result and mode must be stored before dispatching, because the task reads them
            // through `takeState` when it runs.
            this.result = obj2;
            this.resumeMode = 0;
            DispatchSupport.dispatch(this.context, continuation2.getContext(), this);
            return;
        }
        EventLoop eventLoop = EventLoops.current();
        if (eventLoop.useCount >= 4294967296L) {
            this.result = obj2;
            this.resumeMode = 0;
            eventLoop.dispatchUnconfined(this);
            return;
        }
        // Each increment is matched by a decrement on both the normal exit and the path where
        // `handleException` itself throws.
        eventLoop.incrementUseCount(true);
        try {
            CoroutineContext context2 = continuation2.getContext();
            Object previousState = ThreadContexts.enterContext(context2, this.threadContextState);
            try {
                continuation2.resumeWith(obj);
            } finally {
                ThreadContexts.restoreContext(context2, previousState);
            }
            // Runs unconfined events queued during the resume until none remain.
            do {
            } while (eventLoop.processUnconfinedEvent());
        } catch (Throwable th) {
            try {
                handleException(th);
            } catch (Throwable th2) {
                eventLoop.decrementUseCount(true);
                throw th2;
            }
        }
        eventLoop.decrementUseCount(true);
    }

    @Override
    public final Object takeState() {
        Object obj = this.result;
        // Resets to `UNDEFINED`, so a stored result can be taken only once.
        this.result = DispatchSupport.UNDEFINED;
        return obj;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.continuation.getContext();
    }

    @Override
    public final String toString() {
        return "DispatchedContinuation[" + this.context + ", " + Queries.toDebugString(this.continuation) + ']';
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
