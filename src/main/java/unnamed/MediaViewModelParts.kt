package unnamed

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.filter
import androidx.paging.map as mapPage
import androidx.paging.cachedIn as pagingCachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import java.util.Locale

// The parts of MediaRepositoryViewModel: its settings, the active provider, the channel and VOD
// lists (paged), the VOD shelves and the guide of the visible channels.

typealias CardSize = ChannelTileSize
typealias GroupingMode = LiveTvLayout
typealias LayoutMode = ChannelLayout
typealias MediaType = MediaType2

/** The providers, read again on each change of the provider table. */
fun ArchiveLoader.changes(): Flow<List<ProviderRecord>> = archive()

val ArchiveLoader.archives: Flow<List<ProviderRecord>> get() = archive()

/** The settings, as the view model reads them. */
val SettingsRepository.channels: Flow<AppSettings> get() = settingsState

/** The programmes of the channels between fromMs and toMs, by channel. */
fun EpgRepository.entriesBetween(providerId: Long, channels: List<String>, fromMs: Long, toMs: Long): Flow<Map<String?, List<ScheduleEntry>>> =
    entries(providerId, channels, fromMs, toMs).map { list -> list.groupBy { it.channelId } }

/**
 * A settings value: 12 tile size, 13 live TV layout, 14 channel view, 15 active provider id; with a
 * key, 10 the paged channels with that id, 11 the programmes of that channel; else the value itself.
 */
class DerivedFlow(private val source: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    private var key: Any? = null

    constructor(source: Flow<Any?>, key: Any?, kind: Int) : this(source, kind) {
        this.key = key
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.map {
            when (kind) {
                10 -> (it as PagingData<Any>).filter { item -> (item as ChannelItem).id == key }
                11 -> (it as List<ScheduleEntry>).filter { entry -> entry.channelId == key }
                12 -> (it as AppSettings).channelTileSize
                13 -> (it as AppSettings).liveTvLayout
                14 -> (it as AppSettings).liveChannelView
                15 -> (it as AppSettings).activeProviderId
                else -> it
            }
        }.collect(collector)
    }
}

/** (providers, chosen id): the active provider, the chosen one or else the first. */
class ProviderCombiner(private val kind: Int) : suspend (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(providers: Any?, id: Any?): Any? {
        val list = providers as List<ProviderRecord>
        return list.firstOrNull { it.id == id } ?: list.firstOrNull()
    }
}

/** The active provider's id: index 0 always, index 1 only once it is synced (READY). */
class ProjectedFlow(private val source: Flow<Any?>, private val index: Int) : Flow<Long?> {
    override suspend fun collect(collector: FlowCollector<Long?>) {
        source.map {
            val provider = it as ProviderRecord?
            if (index == 1 && provider?.status != ProviderStatus.READY) null else provider?.id
        }.collect(collector)
    }
}

/** The active provider's id for a shelf; the providers' list only makes it load again. */
class ListingCombiner(private val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(providerId: Any?, providers: Any?): Any? = providerId
}

/** (provider id, visible channels, time) for the guide of the visible channels. */
class WindowCombiner(private val kind: Int) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(providerId: Any?, channels: Any?, time: Any?): Any? = Triple(providerId, channels, time)
}

/** The current time, now and then each minute. */
class TickerBlock(private val kind: Int) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        while (true) {
            collector.emit(System.currentTimeMillis())
            delay(60_000L)
        }
    }
}

/** The programme now and next of each visible channel (ProviderFlowRepository.observeEntries). */
class WindowLoader(private val kind: Int, private val viewModel: MediaRepositoryViewModel) : suspend (Any?) -> Map<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?): Map<Any?, Any?> {
        val (providerId, channels, time) = value as Triple<Any?, Any?, Any?>
        if (providerId == null || (channels as List<Any?>).isEmpty()) return emptyMap<Any?, Any?>()
        return viewModel.mediaRepository.observeEntries(providerId as Long, time as Long, channels).first() as Map<Any?, Any?>
    }
}

/** Drops the requests of the last provider each time the active provider changes. */
class StartupTask(private val viewModel: MediaRepositoryViewModel, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.ratingsFlow.collect { viewModel.pendingRequests.clear() }
    }
}

/** Flows kept by key in a scope (the paged lists). */
class KeyedStore(@JvmField val source: Any) {
    @JvmField val entries: Any = HashMap<String, Any?>()

    @Suppress("UNCHECKED_CAST")
    fun getOrCreate(key: String, factory: () -> Flow<Any?>): Flow<Any?> =
        (entries as HashMap<String, Any?>).getOrPut(key) { factory() } as Flow<Any?>
}

/** A catch-up lookup: the channel's programmes of the last days (1 to 3) of a provider. */
data class SectionQuery(val provider: Long, val channel: String, val days: Int?)

/** Whether an entry can be played back: it has an archive, it ended and it began within the days asked for. */
fun isInWindow(query: SectionQuery, entry: ScheduleEntry, now: Long): Boolean {
    val days = (query.days ?: 7).coerceIn(1, 3)
    return entry.hasArchive && entry.endMillis <= now && entry.startMillis >= now - days * 86400000L
}

/** Entries by start time, newest first. */
class EntryComparator(private val kind: Int) : Comparator<ScheduleEntry> {
    override fun compare(a: ScheduleEntry, b: ScheduleEntry): Int = b.startMillis.compareTo(a.startMillis)
}

/** A channel filter whose list is also kept per provider. */
interface TimedChannelFilter : ChannelFilter

/** Which movies or series a list shows: a category, or all with null. */
interface ListingKind {
    val categoryId: Long?
}

/** A listing whose list is also kept per provider. */
interface TimedListingKind : ListingKind

private const val PAGE_SIZE = 50

@Suppress("UNCHECKED_CAST")
// The rows are the modern home's live channels (Channel2), as its tiles and rows read them.
private fun pagedChannels(viewModel: MediaRepositoryViewModel, providerId: Long, filter: ChannelFilter): Flow<Any?> =
    Pager(PagingConfig(PAGE_SIZE)) {
        ChannelListQuery(filter, ChannelCache(viewModel.mediaRepository.scope), providerId).invoke() as PagingSource<Int, Any>
    }.flow.map { page -> page.mapPage { LiveScreenFlows.channelOf(it as ChannelItem) } } as Flow<Any?>

@Suppress("UNCHECKED_CAST")
private fun library(viewModel: MediaRepositoryViewModel, type: MediaType, providerId: Long, categoryId: Long?): PagingSource<Int, Any> {
    val repository = MediaRepository(viewModel.mediaRepository.providerClient.database)
    return (if (type == MediaType.SERIES) repository.observeSeries(providerId, categoryId)
        else repository.observeMovies(providerId, categoryId)) as PagingSource<Int, Any>
}

@Suppress("UNCHECKED_CAST")
private fun pagedLibrary(viewModel: MediaRepositoryViewModel, type: MediaType, providerId: Long, listing: ListingKind, limit: Int): Flow<Any?> =
    Pager(PagingConfig(limit)) { library(viewModel, type, providerId, listing.categoryId) }.flow as Flow<Any?>

/** Paging's cachedIn over a flow of pagers' flows (the latest one). */
@OptIn(ExperimentalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
fun Flow<Any?>.cachedIn(scope: CoroutineScope): Flow<Any?> =
    flatMapLatest { (it ?: kotlinx.coroutines.flow.emptyFlow<PagingData<Any>>()) as Flow<PagingData<Any>> }.pagingCachedIn(scope)

/** The channels of a filter for a provider id (none: no list). */
class FilterLoader(private val kind: Int, private val viewModel: MediaRepositoryViewModel, private val filter: ChannelFilter) : suspend (Any?) -> Any? {
    override suspend fun invoke(providerId: Any?): Any? = (providerId as Long?)?.let { pagedChannels(viewModel, it, filter) }
}

/** The channels of a filter for one provider, kept in the view model's scope. */
class FilterFlowFactory(private val viewModel: MediaRepositoryViewModel, private val providerId: Long, private val filter: ChannelFilter, private val kind: Int) : () -> Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Flow<Any?> =
        (pagedChannels(viewModel, providerId, filter) as Flow<PagingData<Any>>).pagingCachedIn(viewModel.movieCache.source as CoroutineScope) as Flow<Any?>
}

/** The movies or series of a listing for a provider id (none: no list). */
class PageLoader(private val viewModel: MediaRepositoryViewModel, private val type: MediaType, private val listing: ListingKind, private val limit: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(providerId: Any?): Any? = (providerId as Long?)?.let { pagedLibrary(viewModel, type, it, listing, limit) }
}

/** The movies or series of a listing for one provider, kept in the view model's scope. */
class PageFlowFactory(private val viewModel: MediaRepositoryViewModel, private val providerId: Long, private val type: MediaType, private val listing: ListingKind, private val limit: Int) : () -> Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Flow<Any?> =
        (pagedLibrary(viewModel, type, providerId, listing, limit) as Flow<PagingData<Any>>).pagingCachedIn(viewModel.seriesCache.source as CoroutineScope) as Flow<Any?>
}

/**
 * A shelf of a provider (id; none: empty): kind 0 the first titles of its library, kind 1 the
 * popular and kind 2 the trending titles (TMDB, premium only).
 */
class ShelfLoader(private val viewModel: MediaRepositoryViewModel, private val type: MediaType, private val kind: Int) : suspend (Any?) -> List<Any?> {
    override suspend fun invoke(providerId: Any?): List<Any?> {
        val id = providerId as Long? ?: return emptyList()
        if (kind == 0) {
            val page = library(viewModel, type, id, null).load(PagingSource.LoadParams.Refresh(null, 20, false))
            return (page as? PagingSource.LoadResult.Page<Int, Any>)?.data ?: emptyList()
        }
        val metadata = viewModel.mediaRepository2
        if (!metadata.isPremiumActive()) return emptyList()
        val series = type == MediaType.SERIES
        val (path, params) = if (kind == 1) MediaRepository2.categoryRequest(BackupEntry.POPULAR, series)
            else Pair("trending/" + (if (series) "tv" else "movie") + "/week", emptyMap())
        return withContext(Dispatchers.IO) {
            runCatching { metadata.discoverItems(path, params, series, Locale.getDefault().toLanguageTag()) }.getOrDefault(emptyList())
        }
    }
}
