package unnamed

import androidx.paging.PagingSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The live controller ([live], PlaybackController2) under the names PlayerChannelRefresh reads
 * (its controller): the session state, the settings' updates (the active provider and the
 * preferred subtitle language), the provider whose channel list was loaded last, the list's
 * channel ids and their loader, the engine, the stream playing, and its play, replay and reload
 * calls. [isReleased] records that the subtitle language was applied.
 */
class LiveChannelRefreshHost(@JvmField val live: PlaybackController2) {
    /** A settings update: the active provider ([lastPositionMs]) and the subtitle language ([label], null when off). */
    class SettingsUpdate(@JvmField val lastPositionMs: Long?, @JvmField val label: String?)

    inner class Settings {
        val updates: Flow<SettingsUpdate>
            get() = live.networkConfig.settings.map {
                SettingsUpdate(it.activeProviderId, if (it.subtitlesEnabled) it.preferredSubtitleLanguage else null)
            }
    }

    /** Loads the ids of the channels a filter shows for a provider (as UpdateTrack does). */
    inner class ChannelListLoader {
        val dispatcher: CoroutineDispatcher get() = live.dataSource.dispatcher

        suspend fun loadItems(filter: ChannelFilter, providerId: Long): List<Any?> {
            val data = live.dataSource
            val list = ChannelListQuery(filter, ChannelCache(ChannelRepository((data.repository as MediaRepository).database)), providerId)
            val page = (list.invoke() as ChannelFlow).load(PagingSource.LoadParams.Refresh(null, Int.MAX_VALUE, false))
            return (page as? PagingSource.LoadResult.Page)?.data.orEmpty().map { it.id }
        }
    }

    val state get() = live.stateFlow
    val dataSource = Settings()
    val sourceResolver = ChannelListLoader()
    var lastLoadedId: Long? = null
    var isReleased = false
    var pendingItems: List<Any?>
        get() = live.pendingItems
        set(value) { live.pendingItems = value }
    val player: PlayerController get() = live.player
    val lastErrorMs: CatchUpResult? get() = live.currentSource
    val isSeeking: Boolean get() = live.isSeeking

    fun startLoading(channelId: Long, startMs: Long, endMs: Long, label: String, positionMs: Long) =
        live.startLoading(channelId, startMs, endMs, label, positionMs)

    fun startReconnection() = live.ensureLoaded()

    /** Plays channel [channelId] live (a replay goes through startLoading). */
    fun play(channelId: Long, replay: Boolean) = live.seekTo(channelId, !replay)
}
