/*
 * Turns settings, provider and repository flows into the screen's state. A settings flow is
 * projected into three display-mode states. Providers combined with channels feed ratingsFlow, a
 * nullable provider id, and the cold fetchFlow. The shelf, popular, trending and time-window
 * states are built from those two flows with mapLatest. Two keyed stores cache the per-filter and
 * per-listing paged flows. Properties initialize top to bottom, so ratingsFlow and fetchFlow must
 * be assigned before any state that reads them.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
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
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class MediaRepositoryViewModel(
    providerHolder: ArchiveLoader,
    val groupHolder: SettingsRepository,
    val mediaRepository: ProviderFlowRepository,
    val mediaSettings: EpgRepository,
    val mediaRepository2: MediaRepository2,
    val playbackManager: ArchiveLoader
) : ViewModel() {

    /**
     * Eagerly with a fixed default means readers see a value before settings emit;
     * distinctUntilChanged drops repeated settings values.
     */
    val popularState = DerivedFlow(groupHolder.channels, 12).distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, CardSize.MEDIUM)

    val groupsState = DerivedFlow(groupHolder.channels, 13).distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, GroupingMode.GROUPS)

    val listState = DerivedFlow(groupHolder.channels, 14).distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, LayoutMode.LIST)

    /**
     * Assigned in the init block below; every initializer after that block reads it, so the block
     * must stay above them.
     */
    val ratingsFlow: StateFlow<Long?>

    val fetchFlow: Flow<Any?>

    init {
        val providers = providerHolder.changes()
        val channels = DerivedFlow(groupHolder.channels, 15).distinctUntilChanged()
        // One combined source feeds both projections, so ratingsFlow and fetchFlow always come
        // from the same provider and channel pair.
        val combined = combine(providers, channels, ProviderCombiner(1))
        // Holds null until the first combined value arrives; cachedFlow, cachedFlowFor and
        // homeStateFlow all treat null as having no provider.
        ratingsFlow = ProjectedFlow(combined, 0).distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
        fetchFlow = ProjectedFlow(combined, 1).distinctUntilChanged()
    }

    /**
     * mapLatest cancels a load still running when ratingsFlow emits again; Lazily starts on the
     * first subscriber and then keeps running.
     */
    val moviesState = ratingsFlow.mapLatest(ShelfLoader(this, MediaType.MOVIE, 0))
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    val seriesState = ratingsFlow.mapLatest(ShelfLoader(this, MediaType.SERIES, 0))
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    val pendingRequests = HashMap<Any?, Any?>()

    /**
     * cachedFlow keeps its flows in movieCache and cachedFlowFor keeps its flows in seriesCache,
     * each store bound to viewModelScope.
     */
    val movieCache = KeyedStore(viewModelScope)
    val seriesCache = KeyedStore(viewModelScope)

    init {
        // Launched in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch(block = StartupTask(this, 0))
    }

    /**
     * createPopularState reads fetchFlow and playbackManager, which are both set before this line
     * runs.
     */
    val popularMoviesState = createPopularState(MediaType.MOVIE)
    val popularSeriesState = createPopularState(MediaType.SERIES)

    val pageCache = ConcurrentHashMap<Any, Any>()

    val trendingMoviesState = createTrendingState(MediaType.MOVIE)
    val trendingSeriesState = createTrendingState(MediaType.SERIES)

    /**
     * Every change is debounced by 120 ms before timeWindowState recomputes, so a burst of updates
     * triggers one load.
     */
    val clock = MutableStateFlow<List<Any?>>(emptyList())

    /**
     * combine waits until all three sources have emitted once; WhileSubscribed(5000) keeps the
     * upstream alive for 5 s after the last subscriber leaves.
     */
    val timeWindowState = combine(
        DerivedFlow(ratingsFlow, 6),
        clock.debounce(120L).distinctUntilChanged(),
        flow(TickerBlock(1)),
        WindowCombiner(2)
    ).mapLatest(WindowLoader(7, this))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyMap())

    /**
     * days defaults to 7 and is then clamped into 1..3, so null gives 3, 0 gives 1 and 10 gives 3.
     * With days 2 the window starts 172,800,000 ms before now. The same now is passed to
     * isInWindow so both checks use one instant.
     */
    suspend fun filterByWindow(query: SectionQuery): List<ScheduleEntry> {
        val now = System.currentTimeMillis()
        val days = (query.days ?: 7).coerceIn(1, 3)
        // A failed lookup is treated like an empty result
        val items = runCatching {
            mediaSettings.entriesBetween(query.provider, listOf(query.channel), now - days * 86400000L, now)
                .first()[query.channel]
        }.getOrNull() ?: emptyList()
        return items
            .filter { isInWindow(query, it, now) }
            .sortedWith(EntryComparator(19))
    }

    /**
     * Untimed filters are keyed by toString and built once for the store's lifetime. Timed filters
     * are keyed by the ratings value plus the filter, so a value of 5 gives "5|" followed by the
     * filter. While ratingsFlow is null an empty flow is returned and nothing is cached.
     */
    fun cachedFlow(filter: ChannelFilter): Flow<Any?> {
        if (filter !is TimedChannelFilter) {
            val key = filter.toString()
            @Suppress("UNCHECKED_CAST")
            val entries = movieCache.entries as HashMap<String, Any?>
            var cached = entries[key]
            if (cached == null) {
                cached = ratingsFlow.mapLatest(FilterLoader(0, this, filter))
                    .cachedIn(movieCache.source as CoroutineScope)
                entries[key] = cached
            }
            @Suppress("UNCHECKED_CAST")
            return cached as Flow<Any?>
        }
        // Timed filters are also keyed by the current ratings value
        val value = ratingsFlow.value
        if (value != null) {
            return movieCache.getOrCreate("$value|$filter", FilterFlowFactory(this, value, filter, 2))
        }
        return emptyFlow()
    }

    /**
     * The popular and trending states differ only in their combiner and loader index; both restart
     * when fetchFlow or the archives change.
     */
    fun createPopularState(type: MediaType) =
        combine(fetchFlow, playbackManager.archives, ListingCombiner(0))
            .mapLatest(ShelfLoader(this, type, 1))
            .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    fun createTrendingState(type: MediaType) =
        combine(fetchFlow, playbackManager.archives, ListingCombiner(1))
            .mapLatest(ShelfLoader(this, type, 2))
            .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * Untimed listings use a key such as "MOVIE|" + listing + "|20". Timed listings also prefix
     * the ratings value, and a null value returns an empty flow without caching.
     */
    fun cachedFlowFor(type: MediaType, listing: ListingKind, limit: Int): Flow<Any?> {
        if (listing !is TimedListingKind) {
            val key = "$type|$listing|$limit"
            @Suppress("UNCHECKED_CAST")
            val entries = seriesCache.entries as HashMap<String, Any?>
            var cached = entries[key]
            if (cached == null) {
                cached = ratingsFlow.mapLatest(PageLoader(this, type, listing, limit))
                    .cachedIn(seriesCache.source as CoroutineScope)
                entries[key] = cached
            }
            @Suppress("UNCHECKED_CAST")
            return cached as Flow<Any?>
        }
        // Timed listings are also keyed by the current ratings value
        val value = ratingsFlow.value
        if (value != null) {
            return seriesCache.getOrCreate(
                "$value|$type|$listing|$limit",
                PageFlowFactory(this, value, type, listing, limit)
            )
        }
        return emptyFlow()
    }

    // home: the modern home's calls (HomeScreenSections, MainTabContent).

    /** A group's channels as a paged list (cachedFlow). */
    fun channelsFor(filter: ChannelFilter): ItemFlow = ItemFlow(cachedFlow(filter))

    /** A live group row's channels (HomeSectionComposable kind 0; the filter is a ChannelFilter). */
    fun groupItems(filter: HomeFilter): ItemsFlow = ItemsFlow(cachedFlow(filter as ChannelFilter))

    /** A movie or series category row's titles, at most limit a page (HomeSectionComposable kind 2). */
    fun categoryItems(type: ContentType, key: CategoryKey, limit: Int): ItemsFlow =
        ItemsFlow(cachedFlowFor(MediaType2.valueOf(type.name), key, limit))

    /** cachedFlowFor by the UI's ContentType (the favorites tab's rows). */
    fun cachedFlowFor(type: ContentType, listing: ListingKind, limit: Int): Flow<Any?> =
        cachedFlowFor(MediaType2.valueOf(type.name), listing, limit)

    /** The programme now and next of the visible channels (timeWindowState). */
    @JvmField val liveProgramsFlow: StateFlow<Map<Any?, Any?>> = timeWindowState

    /** The active provider's live groups and counts. */
    @JvmField val homeStateFlow: StateFlow<HomeState> = ratingsFlow.flatMapLatest { providerId ->
        if (providerId == null) kotlinx.coroutines.flow.flowOf(HomeState.EMPTY) else homeStateOf(providerId)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), HomeState.LOADING)

    /**
     * flatMapLatest in homeStateFlow cancels this flow whenever the provider id changes.
     */
    private fun homeStateOf(providerId: Long): Flow<HomeState> {
        val database = mediaRepository.providerClient.database
        // The block runs against the six listed tables and builds the live groups and three counts
        // in a single pass.
        return observeTables(database, arrayOf("category", "provider", "user_category_prefs", "movie", "series", "favorite")) { c ->
            val groups = c.queryList(
                VISIBLE_CATEGORIES_SQL,
                providerId, ContentType.LIVE.name,
            ) { GroupEntry(it.getLong(0), it.getText(1), it.getLong(2).toInt(), it.getLong(3) != 0L) }
            // Returns 0 when the query yields no row.
            fun count(sql: String, vararg args: Any?) = c.queryList(sql, *args) { it.getLong(0).toInt() }.firstOrNull() ?: 0
            // Counts only rows whose generation equals the provider's activeGeneration, so stale
            // generations are excluded.
            val movies = count("SELECT COUNT(*) FROM movie m JOIN provider p ON p.id = m.providerId AND m.generation = p.activeGeneration WHERE m.providerId = ?", providerId)
            val series = count("SELECT COUNT(*) FROM series s JOIN provider p ON p.id = s.providerId AND s.generation = p.activeGeneration WHERE s.providerId = ?", providerId)
            // Favorites join by sourceKey against providerKey rather than by provider id.
            val favorites = count("SELECT COUNT(*) FROM favorite f JOIN provider p ON p.sourceKey = f.providerKey WHERE p.id = ?", providerId)
            HomeState(groups, false, HomeSectionCounts(movies, series), HomeFavoriteCounts(favorites))
        }
    }

    /** A channel's programmes that can be played back (its catch-up days' archive), newest first. */
    suspend fun catchup(channel: Channel2): List<ScheduleEntry> {
        // An unknown channel id returns an empty list without querying schedules.
        val row = mediaRepository.scope.load(channel.id) ?: return emptyList()
        // catchupDays passes through filterByWindow's default and 1..3 clamp like any other days
        // value.
        return filterByWindow(SectionQuery(row.providerId, row.stableKey, row.catchupDays))
    }
}
