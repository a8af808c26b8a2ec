package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.Dispatchers

/**
 * The live player screen's flows (PlayerScreenKt reads them from PlayerViewModel2 under its own
 * names): the active provider's channel groups and channel pages by group, the watch history's
 * pages, the guide of the channels the list shows, the current channel's programmes, the lock and
 * the recordings, each in the shape the screen reads.
 */
@OptIn(ExperimentalCoroutinesApi::class)
object LiveScreenFlows {
    private val started = SharingStarted.Eagerly

    /** The active provider's id (settings), once one is chosen. */
    @JvmStatic
    fun providerIds(vm: PlayerViewModel2): Flow<Long> =
        vm.dispatcher.settingsState.map { it.activeProviderId }.filterNotNull().distinctUntilChanged()

    /** The active provider's live groups with their channel counts and lock flags. */
    @JvmStatic
    fun groups(vm: PlayerViewModel2): StateFlow<List<GroupChannel>> {
        val database = vm.repository.storage.database
        return providerIds(vm).flatMapLatest { providerId ->
            observeTables(database, arrayOf("category", "provider", "user_category_prefs")) { c ->
                c.queryList(
                    "SELECT cat.id, cat.name, cat.itemCount, COALESCE(ucat.locked, 0) FROM category cat " +
                        "JOIN provider p ON p.id = cat.providerId AND cat.generation = p.activeGeneration " +
                        "LEFT JOIN user_category_prefs ucat ON ucat.providerKey = p.sourceKey AND ucat.kind = 'LIVE' AND ucat.categoryKey = cat.remoteId " +
                        "WHERE cat.providerId = ? AND cat.kind = 'LIVE' AND COALESCE(ucat.hidden, 0) = 0 " +
                        "ORDER BY COALESCE(ucat.sortIndex, cat.sortIndex), cat.id",
                    providerId,
                ) { GroupChannel(it.getLong(0), it.getText(1), it.getLong(2).toInt(), it.getLong(3) != 0L) }
            }
        }.flowOn(Dispatchers.IO).stateIn(vm.viewModelScope, started, emptyList())
    }

    /** A channel list row as the player screen's deck shows it. */
    @JvmStatic
    fun channelOf(item: ChannelItem): Channel2 =
        Channel2(item.id, item.name, item.name, item.guideLogoUrl ?: item.logoUrl, item.groupName, item.isLocked, item.number, item.stableKey)

    @Suppress("UNCHECKED_CAST")
    private fun pagesOf(vm: PlayerViewModel2, filters: Flow<ChannelFilter>): Flow<PagingData<Channel2>> =
        combine(providerIds(vm), filters) { providerId, filter -> providerId to filter }
            .distinctUntilChanged()
            .flatMapLatest { (providerId, filter) ->
                (vm.repository.observeBySelection(providerId, filter) as Flow<PagingData<ChannelItem>>)
                    .map { page -> page.map { channelOf(it) } }
            }
            .cachedIn(vm.viewModelScope)

    /** The channels of the group the channel list browses (browse() sets it). */
    @JvmStatic
    fun channelPages(vm: PlayerViewModel2, filter: StateFlow<ChannelFilter>): Flow<PagingData<Channel2>> = pagesOf(vm, filter)

    /** The watched channels, most recent first (the player's history panel). */
    @JvmStatic
    fun historyPages(vm: PlayerViewModel2): Flow<PagingData<Channel2>> = pagesOf(vm, flowOf(HistoryChannels))

    /** The guide's now and next of the channels the list shows (showGuideFor sets them), by channel id. */
    @JvmStatic
    fun guideOf(vm: PlayerViewModel2, visible: StateFlow<List<Long>>): StateFlow<Map<Long, NowNext>> {
        val database = vm.repository.storage.database
        return combine(providerIds(vm), visible) { providerId, ids -> providerId to ids }
            .flatMapLatest { (providerId, ids) ->
                if (ids.isEmpty()) return@flatMapLatest flowOf(emptyMap<Long, NowNext>())
                val keys = performSuspendingKeys(database, ids)
                val now = System.currentTimeMillis()
                vm.guide.observeBetween(providerId, keys.keys.toList(), now - 6 * 3_600_000L, now + 12 * 3_600_000L)
                    .map { entries ->
                        entries.groupBy { it.channelId }.mapNotNull { (key, list) ->
                            val id = keys[key] ?: return@mapNotNull null
                            val at = System.currentTimeMillis()
                            val sorted = list.sortedBy { it.startMillis }
                            val current = sorted.firstOrNull { at >= it.startMillis && at < it.endMillis }
                            val next = sorted.firstOrNull { it.startMillis >= (current?.endMillis ?: at) && it != current }
                            id to NowNext(current?.let { programmeOf(it) }, next?.let { programmeOf(it) })
                        }.toMap()
                    }
            }
            .flowOn(Dispatchers.IO)
            .stateIn(vm.viewModelScope, started, emptyMap())
    }

    /** The stable keys of channel ids (the guide links channels by key). */
    private suspend fun performSuspendingKeys(database: androidx.room.RoomDatabase, ids: List<Long>): Map<String, Long> =
        performSuspending(database, true, false) { c ->
            val builder = StringBuilder("SELECT stableKey, id FROM channel WHERE id IN (")
            appendPlaceholders(ids.size, builder)
            builder.append(")")
            c.queryList(builder.toString(), *ids.toTypedArray()) { it.getText(0) to it.getLong(1) }.toMap()
        }

    @JvmStatic
    fun programmeOf(entry: ScheduleEntry): Programme = Programme(entry.title, entry.startMillis, entry.endMillis)

    @JvmStatic
    fun programmeOf(entry: WindowEntry): Programme = Programme(entry.title, entry.startMillis, entry.endMillis)

    /** The current channel's programmes of the day. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun programmes(vm: PlayerViewModel2): StateFlow<List<Programme>> =
        (vm.exceptionFlow as StateFlow<List<ScheduleEntry>?>)
            .map { list -> list.orEmpty().sortedBy { it.startMillis }.map { programmeOf(it) } }
            .stateIn(vm.viewModelScope, started, emptyList())

    /** The parental lock as the screen reads it. */
    @JvmStatic
    fun lockSettings(vm: PlayerViewModel2): StateFlow<LockSettings> =
        vm.settings.state.map { LockSettings(it) }.stateIn(vm.viewModelScope, started, LockSettings(vm.settings.state.value))

    /** The recordings as the screen reads them. */
    @JvmStatic
    fun recordings(vm: PlayerViewModel2): StateFlow<List<RecordingEntry>> =
        vm.resources.recordingsState.map { list -> list.map { RecordingEntry(it) } }
            .stateIn(vm.viewModelScope, started, emptyList())

    /** The URL of the stream the session plays ("" before one is resolved). */
    @JvmStatic
    fun streamUrl(vm: PlayerViewModel2): StateFlow<String> =
        vm.mediaController.stateFlow.map { vm.mediaController.currentSource?.stream?.url ?: "" }
            .stateIn(vm.viewModelScope, started, "")

    /** The player's stream facts for the stats panel and diagnostics. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun videoInfo(player: PlayerController, vm: PlayerViewModel2): StateFlow<VideoInfo> =
        (player.mediaInfoFlow as StateFlow<MediaInfo>).map { VideoInfo(it) }
            .stateIn(vm.viewModelScope, started, VideoInfo(player.mediaInfoFlow.value as MediaInfo))

    /** The browse filter of the channel list, starting with the session's filter. */
    @JvmStatic
    fun browseFilter(initial: ChannelFilter): MutableStateFlow<ChannelFilter> = MutableStateFlow(initial)

    /** The channel ids whose guide the list shows. */
    @JvmStatic
    fun visibleChannels(): MutableStateFlow<List<Long>> = MutableStateFlow(emptyList())

    @JvmStatic
    fun noFlow(): Flow<Any?> = emptyFlow()
}
