/*
 * When pendingCount is positive, calls scrollTo with the LazyListState, the limit and a flag that
 * is true if enabledFlow holds true or, failing that, if force is set; a zero or negative count
 * does nothing.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class ScheduledUpdate(
    private val pendingCount: Int,
    private val repository: LazyListState,
    private val limit: Int,
    private val force: Boolean,
    private val enabledFlow: MutableFlag,
) {
    suspend fun CoroutineScope.run() {
        val pendingUpdates = pendingCount
        if (pendingUpdates > 0) {
            val smartDbFlow = enabledFlow
            val smartDbEnabled = smartDbFlow.value as Boolean
            var shouldRun = smartDbEnabled
            if (!smartDbEnabled) {
                shouldRun = force
            }
            val contentType = repository
            val providerId = limit
            val n = shouldRun
            scrollTo(contentType, providerId, n)
        }
    }
}
