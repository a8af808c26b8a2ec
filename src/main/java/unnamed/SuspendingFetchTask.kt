/*
 * Looks up data keyed by rubricValue through the store or the source held in services. It returns
 * either the query result or a channel's providerId.
 */
package unnamed

import unnamed.ChannelRepository as ChannelSource
import unnamed.ChannelRepository as ChannelStore

import kotlinx.coroutines.CoroutineScope

class SuspendingFetchTask(
    val services: FetchDependencies,
    val rubricValue: Long,
    val variant: Byte,
) {
    // variant 0 runs a read-only database query, any other variant asks the channel source
    suspend fun invoke(scope: CoroutineScope): Any? {
        when (variant.toInt()) {
            0 -> {
                val store = services.store as ChannelStore
                return QueryRunner.runSuspending(store.database, true, false, IdQueryLambda(rubricValue, 13))
            }
            else -> {
                val source = services.source as ChannelSource
                // A missing channel yields null rather than an exception.
                val channel = source.fetch(rubricValue) as PlayableChannel?
                return channel?.providerId
            }
        }
    }
}
