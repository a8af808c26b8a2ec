package unnamed

import androidx.paging.PagingSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * The live session's start (PlaybackController2.updateTrack, from PlayerViewModel2): the session
 * takes the channel list's filter and the ids of that list of the active provider (the list that
 * skipTrack and the typed channel numbers step through), then plays channel [channelId]: live, or,
 * with a pending request (a guide programme: its start, end and label, as the guide hands them on
 * under PendingPlayRequest's first, second and third field), that programme's catch-up from its start.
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
        val providerId = controller.networkConfig.settings.first().activeProviderId
        if (providerId != null) {
            val data = controller.dataSource
            val list = ChannelListQuery(filter, ChannelCache(ChannelRepository((data.repository as MediaRepository).database)), providerId)
            val page = withContext(data.dispatcher) { (list.invoke() as ChannelFlow).load(PagingSource.LoadParams.Refresh(null, Int.MAX_VALUE, false)) }
            controller.pendingItems = (page as? PagingSource.LoadResult.Page)?.data.orEmpty().map { it.id }
        }
        if (pending != null) {
            controller.startLoading(channelId, pending.streamId, pending.positionMs, pending.title ?: "", 0L)
        } else {
            controller.seekTo(channelId, true)
        }
    }
}
