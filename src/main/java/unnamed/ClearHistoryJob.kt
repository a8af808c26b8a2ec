/*
 * Runs on a coroutine scope and clears one channel's history through HistoryScope, passing the
 * stored mode byte on as an int; the result is always Unit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** ClearHistoryAction's job: HistoryScope.clearHistory of the channel, mode 1 or 2. */
class ClearHistoryJob(
    private val scope: HistoryScope,
    private val channelId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val mode: Byte,
) : ScopeBlock() {
    override suspend fun run(scope: CoroutineScope): Any? {
        this.scope.clearHistory(channelId, mode.toInt())
        return Unit
    }
}
