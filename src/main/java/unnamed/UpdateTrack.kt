package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The live session's start (PlaybackController2.updateTrack, from PlayerViewModel2): the session
 * takes the channel list's filter, then tunes to the pending request's stream if one was given,
 * else to channel [channelId]. A pending request's position is not applied yet.
 */
class UpdateTrack(
    private val controller: PlaybackController2,
    private val filter: ChannelFilter,
    private val pending: PendingPlayRequest?,
    private val channelId: Long,
    @Suppress("UNUSED_PARAMETER") isPrivate: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.stateFlow.update { it.copy(filter = filter) }
        controller.seekTo(pending?.streamId ?: channelId, true)
    }
}
