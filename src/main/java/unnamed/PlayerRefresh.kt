package unnamed

import androidx.room.util.performSuspending
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * The live controller's look-ups by [mode]. Mode 3 (PlaybackController2.loadMetadata, once per
 * channel while it plays, never in private mode): records a watch of channel [channelId] in the
 * watch history (a new row, then one more watch), on the data source's dispatcher.
 */
class PlayerRefresh(
    private val controller: PlaybackController2,
    private val channelId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            3 -> {
                val source = controller.currentSource ?: return
                if (source.channel.id != channelId) return
                // The stream key is the provider's key and the channel's stable key joined by '|'
                val providerKey = source.streamKey.substringBefore('|')
                val stableKey = source.streamKey.substringAfter('|')
                val data = controller.dataSource
                val database = (data.repository as MediaRepository).database
                val now = System.currentTimeMillis()
                withContext(data.dispatcher) {
                    performSuspending(database, false, true) { connection ->
                        LiveStateSqlAction(providerKey, stableKey, now, 1).invoke(connection)
                        LiveStateSqlAction(providerKey, stableKey, now, 2).invoke(connection)
                    }
                }
            }
        }
    }
}
