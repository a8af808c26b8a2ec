/*
 * Suspends in one of two modes chosen by state, and both modes change the count held in
 * retryCounter.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class RetryBackoffJob(
    val retryCounter: ItemList,
    val state: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (state) {
            0.toByte() -> {
                // Пауза растёт с каждой попыткой: (n + 1) * 3 с
                delay((retryCounter.count + 1) * 3000L)
                retryCounter.count = retryCounter.count + 1
            }

            else -> {
                // Counts down one per second, so a count of 4 takes about 4 s and a count of 0
                // returns at once.
                while (retryCounter.count > 0) {
                    delay(1000L)
                    retryCounter.count = retryCounter.count - 1
                }
            }
        }
    }
}
