/*
 * Cancellation is checked before the read and caught again after it, so a future cancelled in
 * between still cancels the task instead of resuming it.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import kotlin.Result;
import kotlin.ResultKt;

/** Resumes the waiting coroutine with the future's outcome when it completes (kind 1: awaitListenableFuture). */
public final class FutureListener implements Runnable {
    public final Future future;
    public final TaskCallback2 task;
    public final byte kind;

    public FutureListener(Future future, TaskCallback2 task, byte kind) {
        this.future = future;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (future.isCancelled()) {
            task.cancel(null);
            return;
        }
        try {
            // A successful kotlin Result is the bare value, so passing the value unwrapped resumes
            // with success.
            task.resumeWith(FutureHelpers.getCompleted(future));
        } catch (ExecutionException e) {
            // Falls back to the exception itself when it has no cause, so the failure is never
            // null.
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            task.resumeWith(ResultKt.createFailure(cause));
        } catch (CancellationException e) {
            task.cancel(e);
        }
    }
}
