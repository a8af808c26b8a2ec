/*
 * Refreshes a live channel list and then starts a channel. It waits for the first data source
 * update and reloads the group's items on the resolver's dispatcher when needed. It then starts
 * the pending request if there is one. Otherwise it reconnects after an error on this channel or
 * plays the channel afresh.
 */
package unnamed

import com.lorreza.skyiptv.player.api.PlaybackState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
// The refresh runs on the live controller (PlaybackController2, through the names it reads) over a
// channel list filter.
import unnamed.LiveChannelRefreshHost as PlaybackController
import unnamed.ChannelFilter as ChannelGroup

class PlayerChannelRefresh(
    private val controller: PlaybackController,
    private val group: ChannelGroup,
    private val playbackRequest: PendingPlayRequest?,
    private val channelKey: Long,
    private val errorCode: Boolean,
) {
    suspend fun run() {
        val state = controller.state
        val it = controller.dataSource.updates.first()
        val cursorPosition = it.lastPositionMs ?: return
        val lastLoadedId = controller.lastLoadedId
        // Items are reloaded unless the position and group match the last load and items are
        // already held.
        val isUpToDate = cursorPosition == lastLoadedId &&
            group == state.value.selectedGroup &&
            controller.pendingItems.isNotEmpty()
        if (!isUpToDate) {
            controller.lastLoadedId = cursorPosition
            val sourceResolver = controller.sourceResolver
            controller.pendingItems = withContext(sourceResolver.dispatcher) {
                sourceResolver.loadItems(group, cursorPosition)
            }
            state.update { current -> current.copy(selectedGroup = group) }
        }
        // The subtitle label is set only on the first run, after which the flag stays true.
        if (!controller.isReleased) {
            controller.player.subtitleTrack.value = it.label
            controller.isReleased = true
        }
        val playbackRequest = playbackRequest
        if (playbackRequest != null) {
            controller.startLoading(
                channelKey,
                playbackRequest.start,
                playbackRequest.end,
                playbackRequest.label,
                0L,
            )
            return
        }
        val lastErrorMs = controller.lastErrorMs
        // For an error on this channel with no state error, no seek and a non-idle player,
        // reconnection is started only when errorCode is false. Any other case plays the channel.
        if (lastErrorMs != null &&
            lastErrorMs.channel.id == channelKey &&
            state.value.error == null &&
            !controller.isSeeking &&
            state.value.playbackState !is PlaybackState.Idle
        ) {
            if (!errorCode) {
                controller.startReconnection()
            }
        } else {
            controller.play(channelKey, false)
        }
    }
}
