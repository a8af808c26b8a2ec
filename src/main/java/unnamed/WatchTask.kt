package unnamed

import com.lorreza.skyiptv.player.api.PlaybackState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * The VOD controller's long-running jobs (PlaybackController's init) by [kind]: 0 hands the
 * engine's states to the controller (PlayerEventBinding kind 0), 1 the engine's subtitle language
 * (kind 1), 2 records the position every 30 seconds while the item plays, 3 plays the item again
 * where it was when the network comes back after a retryable error.
 */
class WatchTask(
    private val controller: PlaybackController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val c = controller
        when (kind.toInt()) {
            0 -> (c.player.playbackStateFlow as Flow<Any?>).collect(PlayerEventBinding(c, 0) as FlowCollector<Any?>)
            1 -> c.player.subtitleTrack.collect(PlayerEventBinding(c, 1) as FlowCollector<Any?>)
            2 -> while (true) {
                delay(30_000L)
                if (c.stateFlow.value.playbackState is PlaybackState.Playing && !c.isPaused) c.updatePosition()
            }
            else -> c.settings.settings.enabled.collect { up ->
                val error = c.stateFlow.value.error
                if (up && error != null && error.isRetryable && !c.isPaused && !c.isReleased) {
                    c.stateFlow.update { it.copy(error = null) }
                    c.schedulePositionUpdate(c.lastPosition)
                }
            }
        }
    }
}
