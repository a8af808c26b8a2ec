package unnamed

import com.lorreza.skyiptv.player.api.PlaybackError
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * PlaybackController.loadMedia's task: looks up the movie or episode [id] of kind [type] in the VOD
 * catalog with its stream, publishes it as the controller's item (its year and episode title as
 * the detail texts; for an episode, the one after it) with its saved audio delay, then plays it
 * from the start, or, without [autoPlay], leaves it paused until the controller resumes. An item
 * that cannot be found or played ends in an unavailable-stream error.
 */
class LoadTask(
    private val controller: PlaybackController,
    private val type: MediaType2,
    private val id: Long,
    private val autoPlay: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val c = controller
        val api = c.api
        val result = withContext(api.dispatcher) { api.downloadInfo(type, id) }
        val media = (result as? ApiSuccess<*>)?.data as? PlayableMedia
        if (media == null) {
            val detail = (result as? ApiError)?.message
            c.stateFlow.update { it.copy(error = PlaybackError.StreamUnavailable(detail)) }
            return
        }
        val key = type.name + "|" + id
        // The request headers come with the resolved stream (the playable item has the URL and type only).
        val resolved = withContext(api.dispatcher) { api.resolveStream(type, id) }
        val headers = ((resolved as? ApiSuccess<*>)?.data as? StreamInfo)?.source?.headers ?: emptyMap()
        val source = PlaybackSource(media.stream.url, media.stream.mimeType, headers, false, emptyList())
        val item = MediaItemInfo(
            media.id, media.type, media.title, media.movieDetail, media.groupName, source, key, media.imageUrl,
            null, null, media.season, media.episode,
        )
        val next = if (type == MediaType2.SERIES) withContext(api.dispatcher) { api.resumeEpisode(id) } else null
        val savedDelay = withContext(Dispatchers.IO) { AudioDelays.load(c.player.context, key) }
        c.mediaKey = key
        c.mediaSource = savedDelay?.let { AudioDelaySetting(key, it) }
        c.lastPosition = 0L
        c.loadAttempts = 0
        c.stateFlow.update { it.copy(media = item, nextEpisodeId = next, error = null, audioDelayMs = savedDelay ?: 0) }
        if (autoPlay) {
            c.startPlayback(0L)
        } else {
            c.isPaused = true
        }
    }
}
