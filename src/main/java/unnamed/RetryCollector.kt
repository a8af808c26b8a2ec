/*
 * Fetches from a PageSource in one of two ways chosen by variant, pairing the result with an
 * attempt count that advances through the source's retry counter only when retry is true.
 */
package unnamed

internal class RetryCollector(
    private val source: PageSource,
    private val attempt: Int,
    private val variant: Byte,
) {
    suspend fun invoke(value: Boolean): Any {
        return if (variant.toInt() == 0) {
            collectOrFail(value)
        } else {
            collectAlways(value)!!
        }
    }

    private suspend fun collectOrFail(retry: Boolean): TrackIndexPair {
        // A thrown error becomes a FailureState carrying the attempt count instead of propagating
        // to the caller.
        val outcome = try {
            source.fetchPage(retry)
        } catch (e: Throwable) {
            var attempts = attempt
            if (retry) {
                val backoff = source.retryCounter()
                attempts = backoff.nextAttempt()
            }
            FailureState(e, attempts)
        }
        return TrackIndexPair(outcome, retry)
    }

    private suspend fun collectAlways(retry: Boolean): Any? {
        var attempts = attempt
        val result = source.client.execute(ClientQuery(3, null, 3))
        if (retry) {
            val backoff = source.retryCounter()
            attempts = backoff.nextAttempt()
        }
        return ReadResult(result.hashCode(), attempts, result)
    }
}
