package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves the audio delay set for an item (PlayerViewModel.setAudioDelay) under its key, then
 * drops the controller's pending value if it is still this one; the playing item's saved delay
 * ([PlaybackController.mediaSource]) follows.
 */
class SaveAudioDelayTask(
    private val controller: PlaybackController,
    @Suppress("UNUSED_PARAMETER") media: MediaItemInfo,
    private val mediaKey: String,
    private val delayMs: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { AudioDelays.save(controller.player.context, mediaKey, delayMs) }
        val saved = AudioDelaySetting(mediaKey, delayMs)
        if (controller.mediaKey == mediaKey) controller.mediaSource = saved
        if (controller.pendingAudioDelay?.let { it.mediaKey == mediaKey && it.delayMs == delayMs } == true) {
            controller.pendingAudioDelay = null
        }
    }
}
