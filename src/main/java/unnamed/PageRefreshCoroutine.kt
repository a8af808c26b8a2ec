/*
 * Runs one of two suspend jobs chosen by variant. Variant 0 passes timeoutMillis to findChannel as
 * the lookup key, and variant 1 uses it as the wait duration.
 */
package unnamed

import unnamed.ChannelCache as RequestBuilder
import unnamed.refreshcases.LayoutNode
import unnamed.refreshcases.TimeoutState

import kotlinx.coroutines.delay
import kotlin.Result

// Variant 0 refreshes the channel with the given id, variant 1 fails the pending
// continuation of a node once the given time has passed.
internal class PageRefreshCoroutine(
    private val variant: Byte,
    private val timeoutMillis: Long,
    private val source: Any,
) {
    suspend operator fun invoke() = when (variant) {
        0.toByte() -> refreshPage(source as RequestBuilder)
        else -> clearAfterTimeout(source as LayoutNode)
    }

    private suspend fun refreshPage(builder: RequestBuilder) {
        val repository = builder.repository as ChannelRepository
        // If no channel is found, the method returns without opening a transaction.
        val channel = repository.findChannel(timeoutMillis) ?: return
        val providerKey = channel.providerKey
        val streamId = channel.stableKey
        // The timestamp is read once before the transaction, so the whole write shares it.
        val now = System.currentTimeMillis()
        repository.database.withTransaction(FetchContinuation3(repository, providerKey, streamId, now, null, 0))
    }

    private suspend fun clearAfterTimeout(node: LayoutNode) {
        // Together the two delays wait timeoutMillis in total. A non-positive first delay returns
        // at once, so values below 8 still wait about 8 ms.
        delay(timeoutMillis - 8)
        delay(8)
        // If no continuation is pending, this does nothing.
        node.continuation?.resumeWith(Result.failure(TimeoutState(timeoutMillis)))
    }
}
