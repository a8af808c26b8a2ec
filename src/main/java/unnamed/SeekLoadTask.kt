package unnamed

import com.lorreza.skyiptv.player.api.PlaybackError
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * The live controller's channel switch (PlaybackController2.performSeek): looks channel
 * [channelId] up, makes it the session's channel (its place in the controller's channel list,
 * the channel left as the previous one, no replay, no error) and plays it, unless it is locked
 * while the parental lock is on and not unlocked: then the session asks for the PIN and nothing
 * plays. A channel that cannot be looked up ends in an unavailable-stream error.
 */
class SeekLoadTask(
    private val controller: PlaybackController2,
    private val channelId: Long,
    @Suppress("UNUSED_PARAMETER") direction: Int,
    @Suppress("UNUSED_PARAMETER") gridLabel: Int,
    @Suppress("UNUSED_PARAMETER") live: Boolean,
    private val currentChannelId: Long?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val data = controller.dataSource
        val result = withContext(data.dispatcher, StreamSourceLoader(data, channelId, true, null))
        val source = (result as? Success<*>)?.value as CatchUpResult?
        if (source == null) {
            controller.setError(PlaybackError.StreamUnavailable((result as? Failure)?.error?.toString()))
            return
        }
        val lock = controller.validator.state.value
        val pinRequired = source.channel.locked && lock.enabled && !lock.active
        val ids = controller.pendingItems
        controller.currentSource = source
        controller.replayOffsetMs = 0L
        // A new stream starts its retries afresh: the counters the session's retryAttempt shows, and
        // the "has played" flag that keeps the short retries to a stream's first connection.
        controller.errorCode = 0
        controller.selectedTrackIndex = 0
        controller.isBuffering = false
        controller.isPrepared = false
        controller.stateFlow.update {
            it.copy(
                channel = source.channel,
                // Its place in the list, counted from 1 (0: not in the list), as the caption and the deck read it.
                position = ids.indexOf(channelId) + 1,
                total = ids.size,
                error = null,
                retryAttempt = 0,
                isRetrying = false,
                previousChannelId = if (currentChannelId != null && currentChannelId != channelId) currentChannelId else it.previousChannelId,
                replay = null,
                pinRequired = pinRequired,
                audioDelayMs = source.audioDelayMs,
            )
        }
        if (!pinRequired && controller.stateFlow.value.streamConflict == null) {
            controller.prepareAndPlay()
        }
    }
}
