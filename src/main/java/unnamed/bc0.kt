package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The channel list screen's view model (CoroutineFunctions.ChannelsScreen) for one filter (all,
 * favorites, the watch history or a category) of the active provider: i the filter's channels
 * (paged, ChannelListQuery), j the screen's state (title, count, grid or list), l the guide's now
 * and next of the channels on screen (setVisibleKeys), h the parental lock, c the focus to restore.
 * The action sheet's actions (favorite, hide, lock, guide, history, favorites order) write the
 * user's channel prefs through ChannelRepository.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class bc0(
    @JvmField val filter: ChannelFilter,
    private val settings: SettingsRepository,
    providers: ArchiveLoader,
    private val database: AppDatabase,
    private val secrets: SecretStore,
) : ViewModel() {
    private val repository = ChannelRepository(database)
    private val provider = activeProviderFlow(settings, providers).stateIn(viewModelScope, SharingStarted.Eagerly, null)
    private val providerIds = provider.map { it?.id }.distinctUntilChanged()
    private val pinSet = MutableStateFlow(false)
    private val unlocked = MutableStateFlow(false)
    private val visible = MutableStateFlow<List<Long>>(emptyList())

    /** The focus to restore ("focus_id", "focus_index") when the screen comes back. */
    @JvmField val c: wb5 = wb5()

    /** The parental lock: whether a PIN is set and whether this screen was unlocked with it. */
    @JvmField val h: StateFlow<pa4> = combine(pinSet, unlocked) { set, open -> pa4(set, open) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, pa4())

    /** The filter's channels, paged. */
    @JvmField val i: Flow<PagingData<ChannelItem>> = providerIds.flatMapLatest { id ->
        if (id == null) emptyFlow()
        else Pager(PagingConfig(50)) {
            @Suppress("UNCHECKED_CAST")
            ChannelListQuery(filter, ChannelCache(repository), id).invoke() as PagingSource<Int, ChannelItem>
        }.flow
    }.cachedIn(viewModelScope)

    /** The title (a category's name), the channel count and the view mode (a setting). */
    @JvmField val j: StateFlow<na0> = combine(
        providerIds.flatMapLatest { id -> if (id == null) flowOf(null to 0) else titleAndCount(id) },
        settings.settingsState.map { it.channelViewMode ?: ChannelLayout.GRID },
    ) { (title, count), mode -> na0(title, count, mode) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, na0(null, 0, ChannelLayout.GRID))

    /** The guide's now and next of the channels on screen, by channel id. */
    @JvmField val l: StateFlow<Map<Long, NowNext>> = combine(provider, visible) { p, ids -> p to ids }
        .flatMapLatest { (p, ids) -> if (p == null || ids.isEmpty()) flowOf(emptyMap()) else ChannelGuides.nowNext(database, p.id, ids) }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    init {
        viewModelScope.launch { pinSet.value = secrets.loadString(PinController.PIN_KEY) != null }
    }

    private fun titleAndCount(providerId: Long): Flow<kotlin.Pair<String?, Int>> =
        observeTables(database, arrayOf("channel", "provider", "category", "user_category_prefs", "user_channel_prefs", "favorite", "watch_history")) { connection ->
            val base = "SELECT COUNT(*) FROM channel c JOIN provider p ON p.id = c.providerId AND c.generation = p.activeGeneration " +
                "LEFT JOIN category cat ON cat.id = c.categoryId " +
                "LEFT JOIN user_category_prefs ucat ON ucat.providerKey = p.sourceKey AND ucat.kind = 'LIVE' AND ucat.categoryKey = cat.remoteId " +
                "LEFT JOIN user_channel_prefs u ON u.providerKey = p.sourceKey AND u.stableKey = c.stableKey "
            when (val f = filter) {
                is CategoryFilter -> {
                    val name = connection.queryList("SELECT name FROM category WHERE id = ?", f.categoryId) { it.getText(0) }.firstOrNull()
                    name to connection.queryList(base + "WHERE c.providerId = ? AND c.categoryId = ? AND COALESCE(u.hidden, 0) = 0", providerId, f.categoryId) { it.getLong(0).toInt() }.first()
                }
                FavoriteChannels -> null to connection.queryList(
                    base + "JOIN favorite f ON f.providerKey = p.sourceKey AND f.kind = 'LIVE' AND f.stableKey = c.stableKey " +
                        "WHERE c.providerId = ? AND COALESCE(u.hidden, 0) = 0", providerId,
                ) { it.getLong(0).toInt() }.first()
                HistoryChannels -> null to connection.queryList(
                    base + "JOIN watch_history h ON h.providerKey = p.sourceKey AND h.kind = 'LIVE' AND h.stableKey = c.stableKey " +
                        "WHERE c.providerId = ? AND COALESCE(u.hidden, 0) = 0", providerId,
                ) { it.getLong(0).toInt() }.first()
                else -> null to connection.queryList(
                    base + "WHERE c.providerId = ? AND COALESCE(u.hidden, 0) = 0 AND COALESCE(ucat.hidden, 0) = 0", providerId,
                ) { it.getLong(0).toInt() }.first()
            }
        }

    private suspend fun sourceKey(): String? = provider.first { it != null }?.sourceKey

    /** Switches the channel lists between grid and list (the channelViewMode setting). */
    fun toggleViewMode() {
        viewModelScope.launch {
            settings.update(object : ProgressListener {
                override fun invoke(p0: Any?): Any? {
                    val s = p0 as AppSettings
                    val next = if (s.channelViewMode == ChannelLayout.LIST) ChannelLayout.GRID else ChannelLayout.LIST
                    return AppSettings.copy(s, null, null, null, null, null, next, null, null, null, null, null, null,
                        null, false, null, null, null, null, null, false, null, null, 0, 0, false, false, false, false,
                        false, null, 0, 0, null, null, 0, 0, false, null, null, null, null, 32.inv(), 511)
                }
            })
        }
    }

    /** The ids of the channels on screen, whose guide l follows. */
    fun setVisibleKeys(keys: List<*>) {
        val ids = keys.mapNotNull { (it as? Number)?.toLong() }
        if (ids != visible.value) visible.value = ids
    }

    /** The focused channel and its index, restored when the screen is shown again. */
    fun saveFocus(channelId: Long, index: Int) {
        c.b("focus_id", channelId)
        c.b("focus_index", index)
    }

    /** Stores a new PIN (the lock needs one); false when the two entries differ. */
    suspend fun createPin(pin: String, confirmation: String): Boolean {
        if (pin != confirmation || pin.isEmpty()) return false
        secrets.storeString(PinController.PIN_KEY, Pbkdf2.hash(pin))
        pinSet.value = true
        unlocked.value = true
        return true
    }

    /** Opens the parental lock for this screen when pin matches the stored PIN. */
    suspend fun unlock(pin: String): Boolean {
        val stored = secrets.loadString(PinController.PIN_KEY) ?: return false
        val ok = Pbkdf2.matches(pin, stored)
        if (ok) unlocked.value = true
        return ok
    }

    /** The guide channels the user may link a channel to (the provider's guide sources). */
    suspend fun guideChannels(): List<GuideChoice> {
        val p = provider.first { it != null } ?: return emptyList()
        return runDbSuspending(database, true, false) { connection ->
            connection.queryList(
                "SELECT ec.sourceId, ec.xmltvId, ec.displayName FROM epg_channel ec " +
                    "JOIN epg_source es ON es.id = ec.sourceId AND ec.generation = es.activeGeneration " +
                    "WHERE es.providerId = ? ORDER BY ec.displayName COLLATE NOCASE",
                p.id,
            ) { GuideChoice(it.getLong(0), it.getText(1), it.getText(2)) }
        }
    }

    /** Links a channel to a guide channel, or back to the automatic match (null). */
    fun setGuide(channel: t60, choice: Any?) {
        viewModelScope.launch {
            val key = sourceKey() ?: return@launch
            val guide = choice as? GuideChoice
            runDbSuspending(database, false, true) { connection ->
                connection.insertOrIgnore(key, channel.c)
                connection.exec(
                    "UPDATE user_channel_prefs SET manualEpgSourceId = ?, manualXmltvId = ? WHERE providerKey = ? AND stableKey = ?",
                    guide?.sourceId, guide?.xmltvId, key, channel.c,
                )
            }
        }
    }

    fun toggleFavorite(channel: t60) {
        viewModelScope.launch {
            val key = sourceKey() ?: return@launch
            repository.toggle(key, channel.c, System.currentTimeMillis())
        }
    }

    fun hide(channel: t60) {
        viewModelScope.launch {
            val key = sourceKey() ?: return@launch
            repository.setHidden(key, channel.c, true)
        }
    }

    fun setLocked(channel: t60, locked: Boolean) {
        viewModelScope.launch {
            val key = sourceKey() ?: return@launch
            repository.setEnabled(key, channel.c, locked)
        }
    }

    /** Takes a channel off the watch history. */
    fun removeFromHistory(channel: t60) {
        viewModelScope.launch {
            val key = sourceKey() ?: return@launch
            runDbSuspending(database, false, true) { connection ->
                connection.exec("DELETE FROM watch_history WHERE providerKey = ? AND kind = 'LIVE' AND stableKey = ?", key, channel.c)
            }
        }
    }

    /** Empties the live watch history of the provider. */
    fun clearHistory() {
        viewModelScope.launch {
            val key = sourceKey() ?: return@launch
            runDbSuspending(database, false, true) { connection ->
                connection.exec("DELETE FROM watch_history WHERE providerKey = ? AND kind = 'LIVE'", key)
            }
        }
    }

    /** Moves a favorite by offset places; gives its new index (or null when it is not a favorite). */
    suspend fun moveFavorite(channel: t60, offset: Int): Int? {
        val key = sourceKey() ?: return null
        repository.moveItem(key, channel.c, offset)
        return runDbSuspending(database, true, false) { it.orderedKeys(key) }.indexOf(channel.c).takeIf { it >= 0 }
    }

    /** Moves a favorite by offset places (the action sheet's move up and down). */
    fun move(channel: t60, offset: Int) {
        viewModelScope.launch { moveFavorite(channel, offset) }
    }
}

/** A guide channel a channel may be linked to; its label is its name. */
class GuideChoice(@JvmField val sourceId: Long, @JvmField val xmltvId: String, @JvmField val name: String) {
    override fun toString(): String = name
}

/** The guide's now and next of a set of channels (by id), as the channel and search screens show them. */
@OptIn(ExperimentalCoroutinesApi::class)
object ChannelGuides {
    fun nowNext(database: AppDatabase, providerId: Long, ids: List<Long>): Flow<Map<Long, NowNext>> = kotlinx.coroutines.flow.flow {
        val keys = runDbSuspending(database, true, false) { c ->
            val builder = StringBuilder("SELECT stableKey, id FROM channel WHERE id IN (")
            appendPlaceholders(ids.size, builder)
            builder.append(")")
            c.queryList(builder.toString(), *ids.toTypedArray()) { it.getText(0) to it.getLong(1) }.toMap()
        }
        val now = System.currentTimeMillis()
        val entries = EpgRepository(database).observeBetween(providerId, keys.keys.toList(), now - 6 * 3_600_000L, now + 12 * 3_600_000L)
            .map { list ->
                list.groupBy { it.channelId }.mapNotNull { (key, programmes) ->
                    val id = keys[key] ?: return@mapNotNull null
                    val at = System.currentTimeMillis()
                    val sorted = programmes.sortedBy { it.startMillis }
                    val current = sorted.firstOrNull { at >= it.startMillis && at < it.endMillis }
                    val next = sorted.firstOrNull { it.startMillis >= (current?.endMillis ?: at) && it != current }
                    id to NowNext(current?.let { LiveScreenFlows.programmeOf(it) }, next?.let { LiveScreenFlows.programmeOf(it) })
                }.toMap()
            }
        emitAll(entries)
    }

    private suspend fun <T> kotlinx.coroutines.flow.FlowCollector<T>.emitAll(flow: Flow<T>) = flow.collect { emit(it) }
}

/**
 * The channel list screen's view-model initializer (lg7.M's extras, run by wt7.D's factory with
 * the application): kind 17 builds the screen's bc0 for its filter from the app's graph.
 */
class t(@JvmField val filter: da0, kind: Byte) : oz1 {
    @JvmField val kind: Int = kind.toInt()

    override fun b(p0: Any?): Any? {
        val graph = Queries.componentOf(p0 as Context) as AppGraph
        return when (kind) {
            17 -> bc0(filter as ChannelFilter, graph.holder(), graph.archiveLoaderProvider.get(),
                graph.databaseProvider.get() as AppDatabase, graph.secretStoreProvider.get())
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
