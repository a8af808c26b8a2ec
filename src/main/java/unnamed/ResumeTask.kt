package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * Kind 7 (PlaybackController.schedulePositionUpdate): plays [item] on the engine from [positionMs]
 * under a new request number (the controller then takes only the engine states of that request),
 * with its MIME type resolved, the playback settings and the item's audio delay.
 */
class ResumeTask(
    private val controller: PlaybackController,
    private val item: MediaItemInfo,
    private val positionMs: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val c = controller
        val source = item.source
        val mimeType = c.fetcher.resolve(source)
        val settings = c.cache.settings.first()
        val requestId = ++c.host.counter
        c.lastSessionId = requestId
        c.hasStarted = false
        c.stateFlow.update { it.copy(error = null) }
        val delayMs = c.mediaSource?.delayMs ?: c.stateFlow.value.audioDelayMs
        c.player.setAudioDelay(delayMs)
        c.player.prepare(
            source.copy(mimeType = mimeType),
            StreamConfig(
                requestId, item.mediaKey ?: source.url, false, settings.decoderMode, settings.bufferMode, settings.displayMode,
                settings.audioLanguage, settings.textLanguage, settings.textEnabled, settings.limits.maxBitrate, 0L,
                if (positionMs > 0L) positionMs else null,
            ),
        )
    }
}
