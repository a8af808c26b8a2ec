/*
 * Flow retry predicate that records the failure and attempt number, logs the failure, sleeps for a
 * capped backoff and returns true to keep retrying.
 */
package unnamed

public class UnfinishedWorkChecker : Action4<FlowCollector2, Throwable, Long, Boolean> {
    public var attempts: Long = 0L
    private var cause: Throwable? = null

    override suspend fun invoke(kt: FlowCollector2, e: Throwable, longValue: Long): Boolean {
        cause = e
        attempts = longValue
        val z = cause
        val l = attempts
        WorkLogger.get().error(UnfinishedWork.TAG, "Cannot check for unfinished work", z)
        // E.g. attempt 2 waits 60000 ms; the wait never exceeds MAX_DELAY_MS.
        val minimumBackoffMs = Math.min(l * 30000L, UnfinishedWork.MAX_DELAY_MS)
        BrushModifiers.delay(minimumBackoffMs)
        return true
    }
}
