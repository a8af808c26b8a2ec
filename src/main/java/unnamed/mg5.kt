/*
 * Runs the search screen's state as a chain of flows. Typed text goes into one state flow. After
 * 300 ms without a change, it is turned into a prefix full-text query and paired with the active
 * provider. Three result flows switch on that pair with flatMapLatest, so new text cancels the
 * previous query: paged channels, upcoming programmes, and movies with series. A parental-lock
 * state is kept apart from this chain, and the favorite and hide actions write through the same
 * channel repository.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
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
 * The search screen's view model (CoroutineFunctions.SearchScreen): i the typed text, and for it
 * (after a short pause in typing) j the matching channels of the active provider (paged, the
 * channel list's full-text search), k the matching programmes still to come on its channels, l the
 * matching movies and series; h the parental lock. The channel actions (favorite, hide) write the
 * user's channel prefs as the channel list does.
 */
@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class mg5(
    private val settings: SettingsRepository,
    providers: ArchiveLoader,
    private val database: AppDatabase,
    private val secrets: SecretStore,
) : ViewModel() {
    /**
     * One repository serves both the paged channel query and the favorite and hide actions.
     */
    private val repository = ChannelRepository(database)
    /**
     * Shared eagerly and null until a provider is known; the actions wait for the first non-null
     * value.
     */
    private val provider = activeProviderFlow(settings, providers).stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * The raw text, not debounced, so i follows every keystroke while the results lag behind.
     */
    private val query = MutableStateFlow("")
    /**
     * True once a stored PIN is found by init.
     */
    private val pinSet = MutableStateFlow(false)
    /**
     * Set only by a successful unlock; nothing in this class sets it back to false.
     */
    private val unlocked = MutableStateFlow(false)

    /** The key of the result row that had the focus, restored when the screen comes back. */
    @JvmField var lastFocus: Any? = null

    /**
     * Starts as pa4() until combine emits its first pair.
     */
    @JvmField val h: StateFlow<pa4> = combine(pinSet, unlocked) { set, open -> pa4(set, open) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, pa4())

    /**
     * The raw text exposed read-only.
     */
    @JvmField val i: StateFlow<String> = query

    /** The full-text query of the typed text (each word a prefix), with the provider; null for blank text. */
    private val search: Flow<kotlin.Pair<ProviderRecord, String>?> = combine(provider, query.debounce(300L).map { ftsQuery(it) }) { p, q ->
        if (p == null || q == null) null else p to q
    }.distinctUntilChanged()

    /**
     * A null search (blank text or no provider) gives empty paging data. Otherwise each new query
     * builds a new pager with pages of 50, and flatMapLatest drops the old one. cachedIn keeps the
     * loaded pages in viewModelScope across collectors.
     */
    @JvmField val j: Flow<PagingData<ChannelItem>> = search.flatMapLatest { s ->
        if (s == null) flowOf(PagingData.empty())
        else Pager(PagingConfig(50)) {
            // Builds a query object from the provider id and the match text and casts what its
            // invoke returns to the paging source the pager needs.
            @Suppress("UNCHECKED_CAST")
            ChannelListQuery(ChannelCache(repository), s.first.id, s.second, 2.toByte()).invoke() as PagingSource<Int, ChannelItem>
        }.flow
    }.cachedIn(viewModelScope)

    /**
     * flowOn(Dispatchers.IO) moves the database work upstream off the main thread. stateIn starts
     * at once with an empty list, and a null search also yields an empty list.
     */
    @JvmField val k: StateFlow<List<SearchProgramme>> = search.flatMapLatest { s ->
        if (s == null) flowOf(emptyList()) else programmes(s.first, s.second)
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Same shape as k: aw6.EMPTY both before the first result and for blank text.
     */
    @JvmField val l: StateFlow<aw6> = search.flatMapLatest { s ->
        if (s == null) flowOf(aw6.EMPTY) else titles(s.first, s.second)
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, aw6.EMPTY)

    init {
        // Only checks whether a PIN is stored; its value is read again in unlock.
        viewModelScope.launch { pinSet.value = secrets.loadString(PinController.PIN_KEY) != null }
    }

    fun onQueryChange(text: String) {
        // Downstream, the results update only after 300 ms pass with no further change.
        query.value = text
    }

    /** Opens the parental lock for this screen when pin matches the stored PIN. */
    suspend fun unlock(pin: String): Boolean {
        // With no stored PIN the lock cannot open, so the result is false.
        val stored = secrets.loadString(PinController.PIN_KEY) ?: return false
        val ok = Pbkdf2.matches(pin, stored)
        // A failed match leaves unlocked unchanged.
        if (ok) unlocked.value = true
        return ok
    }

    fun toggleFavorite(channel: t60) {
        viewModelScope.launch {
            // first suspends until a provider is known, so an action taken before providers load
            // is applied then rather than dropped.
            val key = provider.first { it != null }?.sourceKey ?: return@launch
            // Passes the current time in milliseconds along with the provider key and the
            // channel's c.
            repository.toggle(key, channel.c, System.currentTimeMillis())
        }
    }

    fun hide(channel: t60) {
        viewModelScope.launch {
            val key = provider.first { it != null }?.sourceKey ?: return@launch
            // The programme query observes user_channel_prefs and leaves out hidden channels, so
            // such a channel drops out of k on the next emission.
            repository.setHidden(key, channel.c, true)
        }
    }

    /** The programmes (not yet over) of the provider's visible channels whose title matches. */
    private fun programmes(p: ProviderRecord, match: String): Flow<List<SearchProgramme>> =
        observeTables(database, arrayOf("epg_program_fts", "epg_program", "epg_channel", "epg_source", "channel_epg_link", "channel",
            "provider", "category", "user_category_prefs", "user_channel_prefs", "favorite")) { connection ->
            connection.queryList(
                "SELECT c.id, c.providerId, c.stableKey, COALESCE(u.customName, c.name), c.logoUrl, cat.name, c.tvgChno, c.tvgId, " +
                    "(f.stableKey IS NOT NULL), (COALESCE(u.locked, 0) OR COALESCE(ucat.locked, 0)), " +
                    "(c.catchupType IS NOT NULL OR c.catchupSource IS NOT NULL), c.catchupDays, ec.iconUrl, c.quality, " +
                    "ep.title, ep.startUtcMs, ep.endUtcMs " +
                    "FROM epg_program_fts JOIN epg_program ep ON ep.id = epg_program_fts.docid " +
                    "JOIN epg_channel ec ON ec.id = ep.epgChannelId " +
                    "JOIN epg_source es ON es.id = ec.sourceId AND ec.generation = es.activeGeneration " +
                    "JOIN channel_epg_link l ON l.epgSourceId = es.id AND l.xmltvId = ec.xmltvId " +
                    "JOIN channel c ON c.providerId = l.providerId AND c.stableKey = l.channelStableKey " +
                    "JOIN provider p ON p.id = c.providerId AND c.generation = p.activeGeneration " +
                    "LEFT JOIN category cat ON cat.id = c.categoryId " +
                    "LEFT JOIN user_category_prefs ucat ON ucat.providerKey = p.sourceKey AND ucat.kind = 'LIVE' AND ucat.categoryKey = cat.remoteId " +
                    "LEFT JOIN user_channel_prefs u ON u.providerKey = p.sourceKey AND u.stableKey = c.stableKey " +
                    "LEFT JOIN favorite f ON f.providerKey = p.sourceKey AND f.kind = 'LIVE' AND f.stableKey = c.stableKey " +
                    "WHERE epg_program_fts MATCH ? AND l.providerId = ? AND ep.endUtcMs > ? " +
                    "AND COALESCE(u.hidden, 0) = 0 AND COALESCE(ucat.hidden, 0) = 0 " +
                    "ORDER BY ep.startUtcMs LIMIT 50",
                match, p.id, System.currentTimeMillis(),
            ) { row ->
                val channel = ChannelItem(
                    row.getLong(0), row.getLong(1), row.getText(2), row.getText(3), row.textOrNull(4), row.textOrNull(5),
                    row.intOrNull(6), row.textOrNull(7), row.getLong(8) != 0L, row.getLong(9) != 0L, row.getLong(10) != 0L,
                    row.intOrNull(11), row.textOrNull(12), row.textOrNull(13),
                )
                // Columns 0 to 13 fill the channel in SELECT order; 14 to 16 are the programme's
                // title, start and end.
                SearchProgramme(channel, row.getText(14), row.getLong(15), row.getLong(16))
            }
        }

    /** The provider's movies and series whose name matches (hidden categories left out). */
    private fun titles(p: ProviderRecord, match: String): Flow<aw6> =
        observeTables(database, arrayOf("movie_fts", "movie", "series_fts", "series", "provider", "category", "user_category_prefs")) { connection ->
            fun query(table: String, kind: String): List<SearchTitle> = connection.queryList(
                "SELECT t.id, t.name, t.posterUrl, t.year, COALESCE(ucat.locked, 0) FROM ${table}_fts " +
                    "JOIN $table t ON t.id = ${table}_fts.docid " +
                    "JOIN provider p ON p.id = t.providerId AND t.generation = p.activeGeneration " +
                    "LEFT JOIN category cat ON cat.id = t.categoryId " +
                    "LEFT JOIN user_category_prefs ucat ON ucat.providerKey = p.sourceKey AND ucat.kind = ? AND ucat.categoryKey = cat.remoteId " +
                    "WHERE ${table}_fts MATCH ? AND t.providerId = ? AND COALESCE(ucat.hidden, 0) = 0 " +
                    "ORDER BY t.sortIndex, t.id LIMIT 50",
                kind, match, p.id,
            ) { SearchTitle(it.getLong(0), it.getText(1), it.textOrNull(2), it.intOrNull(3), it.getLong(4) != 0L) }
            // Both queries run in the same observation, so a change to either table re-emits the
            // pair. The kind name selects the matching category prefs rows in the join.
            aw6(query("movie", ContentType.MOVIE.name), query("series", ContentType.SERIES.name))
        }

    private companion object {
        /** The full-text query of a text: its words as the index stores them (TitleCleaner.normalize), each a prefix. */
        fun ftsQuery(text: String): String? {
            // Splitting on single spaces and dropping empty pieces makes repeated or edge spaces
            // yield no empty words.
            val words = TitleCleaner.normalize(text).split(' ').filter { it.isNotEmpty() }
            // If normalizing gives "news sport", the result is "news* sport*". No words gives
            // null, which makes search null and empties all three results.
            return if (words.isEmpty()) null else words.joinToString(" ") { "$it*" }
        }
    }
}
