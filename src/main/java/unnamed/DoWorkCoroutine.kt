/*
 * Runs a CoroutineWorker's doWork as a one-shot suspendable step. invoke builds a fresh instance
 * through create, which carries over the worker and mode, and then drives that instance's
 * invokeSuspend once. The mode byte selects the branch that runs.
 */
package unnamed

import androidx.work.CoroutineWorker

class DoWorkCoroutine(
    val worker: CoroutineWorker,
    continuation: Continuation2?,
    val mode: Byte,
) : ContinuationImpl2(2, continuation), Invocable2 {
    /**
     * This is set before any work begins, so a second invokeSuspend on the same instance hands
     * back the incoming result instead of repeating the work.
     */
    var started: Boolean = false

    override suspend fun invoke(obj: Any?, continuation: Any?): Any? {
        val task = create(continuation as Continuation2?, obj) as DoWorkCoroutine
        if (mode == 0.toByte()) {
            task.invokeSuspend(Unit)
            return Unit
        }
        return task.invokeSuspend(Unit)
    }

    override fun create(continuation: Continuation2?, obj: Any?): Continuation2 {
        if (mode == 0.toByte()) {
            return DoWorkCoroutine(worker, continuation, 0)
        }
        return DoWorkCoroutine(worker, continuation, 1)
    }

    override suspend fun invokeSuspend(result: Any?): Any? {
        if (mode == 0.toByte()) {
            if (started) {
                return result
            }
            started = true
            Errors.fail("Not implemented")
            return null
        }
        if (started) {
            return result
        }
        started = true
        // The value from worker.doWork() is returned unchanged.
        return worker.doWork()
    }
}
