package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Kind 24 (PlaybackController.startLoad, when the item played to its end): for an episode, looks
 * up the one to play on after it, which PlayerViewModel.playSeries then loads.
 */
class ItemTask(
    @Suppress("UNUSED_PARAMETER") kind: Byte,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val controller: PlaybackController,
    private val item: MediaItemInfo,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (item.type != MediaType2.SERIES) return
        val api = controller.api
        val next = withContext(api.dispatcher) { api.resumeEpisode(item.id) }
        controller.stateFlow.update { if (it.media === item) it.copy(nextEpisodeId = next) else it }
    }
}
