package unnamed

import androidx.compose.ui.focus.FocusRequester
import androidx.room.util.performSuspending
import androidx.room.withTransaction
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

// The names that the movie and series files (VOD: MovieListLoader, PagedFetchTask, PagedItemCollector,
// SeriesCollector, MediaDetailsFetch, SeasonStillsLoader, SeriesEpisodesCoroutine...) call, joined to
// the built repositories and to the libraries.

// ---- MediaRepository (the catalog DAO): its static writes as members (PagedFetchTask) ----

suspend fun MediaRepository.storeProgress(providerKey: String, type: ContentType, stableKey: String, positionMs: Long) =
    MediaRepository.storeProgress(this, providerKey, type, stableKey, positionMs)

suspend fun MediaRepository.toggleFavorite(providerKey: String, type: ContentType, stableKey: String, addedAt: Long): Boolean =
    MediaRepository.toggleFavorite(this, providerKey, type, stableKey, addedAt)

suspend fun MediaRepository.toggleLocked(providerKey: String, type: ContentType, categoryKey: String, updatedAt: Long): Boolean =
    MediaRepository.toggleLocked(this, providerKey, type, categoryKey, updatedAt)

/** A catalog row (MediaItem) as a VOD tile of [type] (MovieListLoader). */
fun MediaRepository.Companion.toMediaItem(item: MediaItem, type: ContentType): VodItem =
    JsonSerializer.serialize(item, type.toMediaType())

/** The DAO's Room database (MovieListLoader reads the catalog's database under this name). */
val AppDatabase.roomDatabase: AppDatabase get() = this

// ---- Room and coroutine calls in their compiled form (continuation first) ----

/** Room's performSuspending and withContext as the suspend-lambda bodies call them (s83.D0, s83.C0). */
object VodSuspendCalls {
    /** performSuspending(db, readOnly, inTransaction, block); COROUTINE_SUSPENDED or the block's result. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun D0(continuation: Continuation<*>, db: AppDatabase, readOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): Any? =
        suspend { performSuspending(db, readOnly, inTransaction) { connection -> (block as Function1<SQLiteConnection, Any?>).invoke(connection) } }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /** withContext(context, block); COROUTINE_SUSPENDED or the block's result. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun C0(continuation: Continuation<*>, block: Any, context: CoroutineContext): Any? =
        suspend { withContext(context, block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/** Room's performSuspending with the database first (SeriesCollector); the block is a merged query lambda. */
@Suppress("UNCHECKED_CAST")
suspend fun withTransactionSuspend(db: AppDatabase, readOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): Any? =
    performSuspending(db, readOnly, inTransaction) { connection -> (block as Function1<SQLiteConnection, Any?>).invoke(connection) }

/** Kotlin collection calls under their shortened names. */
object qh0 {
    /** collectionSizeOrDefault: the size of a collection, else [default]. */
    @JvmStatic fun P0(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

/** lastOrNull of a list. */
fun ph0.d1(items: List<*>): Any? = items.lastOrNull()

/** toMap of a list of pairs. */
object d83 {
    @JvmStatic fun q0(pairs: Iterable<Pair<*, *>>): Map<Any?, Any?> = pairs.associate { it.first to it.second }
}

// ---- MediaRepository2 (TMDB) under the names the VOD files call ----

/** Whether the TMDB lists may be read (premium with the movie-info setting on). */
suspend fun MediaRepository2.isEnabled(): Boolean = isPremiumActive()

/** A discover list's path and parameters. */
fun MediaRepository2.cacheKey(category: BackupEntry, isSeries: Boolean): Pair<String, Map<String, String>> =
    MediaRepository2.categoryRequest(category, isSeries)

/** The matched discover lists kept in memory, by cacheEntryKey. */
val MediaRepository2.lazyConfig: java.util.concurrent.ConcurrentHashMap<String, Pair<Long, List<VodItem>>> get() = infoCache

/** A discover list's key in [lazyConfig] (the provider's generation, the kind and the category). */
suspend fun MediaRepository2.cacheEntryKey(providerId: Long, type: ContentType, category: BackupEntry): String =
    describeFetch(providerId, type, category)

fun MediaRepository2.defaultLanguage(): String = MediaRepository2.defaultLanguage()

/** The stored title of [type] that one of [names] (and the year) matches; null when none. */
suspend fun MediaRepository2.resolveItem(providerId: Long, type: ContentType, names: List<String>, year: Int?): VodItem? =
    findBestMatch(providerId, type, names, year)

suspend fun MediaRepository2.notifyListeners(providerId: Long, type: MediaType2, names: List<String>, year: Int?): VodItem? =
    findBestMatch(providerId, type, names, year)

/** The stored catalog as the TMDB lookups read it. */
val MediaRepository2.remoteSource: StoredTitles get() = StoredTitles(localCatalog)

val MediaRepository2.localStore2: StoredTitles get() = StoredTitles(localCatalog)

val MediaRepository2.tmdbApi: TmdbClient get() = tmdbClient

fun MediaRepository2.getCacheDir(): java.io.File = cacheDir()

val MediaRepository2.Companion.supportedLocales: List<String> get() = SUPPORTED_LANGUAGES

fun MediaRepository2.Companion.language(): String = defaultLanguage()

fun MediaRepository2.Companion.hashKey(key: String): String = sha256Key(key)

/** Premium state in its compiled form (SeasonStillsLoader): COROUTINE_SUSPENDED or a Boolean. */
@Suppress("UNCHECKED_CAST")
fun MediaRepository2.isAvailable(continuation: Continuation<*>): Any? =
    suspend { isPremiumActive() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Boolean>)

/** A stored title's TMDB details in its compiled form (SeasonStillsLoader): COROUTINE_SUSPENDED or the details. */
@Suppress("UNCHECKED_CAST")
fun MediaRepository2.findShow(type: ContentType, id: Long, continuation: Continuation<*>): Any? =
    suspend { fetchDetails(id, type.toMediaType()) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<DetailsInfo?>)

/** A TMDB list entry's id. */
val RelatedTitle.id: Long get() = tmdbId

/** A TMDB list entry's year (PagedItemCollector keeps it per id to match the stored titles). */
val RelatedTitle.rating: Int? get() = year

/** The first value of a flow (the stored titles' lookups). */
suspend fun <T> ApiCallRunner.await(flow: Flow<T>): T = flow.first()

/** Waits [millis] and then moves the focus to the requester (the cast row, after its scroll). */
suspend fun FocusRequester.delayBy(millis: Int) {
    delay(millis.toLong())
    requestFocus()
}

// ---- TMDB constants of the details lookup (MediaDetailsFetch) ----

/** The crew jobs counted as writers. */
val TmdbClient.Companion.SCRIPT_KEYWORDS: Set<String> get() = setOf("Screenplay", "Writer", "Story", "Novel", "Teleplay", "Author")

/** The video types taken as trailers, best first. */
val TmdbClient.Companion.VIDEO_KEYWORDS: List<String> get() = listOf("Trailer", "Teaser")

/** A YouTube video key. */
val TmdbClient.Companion.TOKEN_PATTERN: Regex get() = Regex("[A-Za-z0-9_-]{11}")

/** The second field of a related title as the relabelling copies it: its original title. */
val RelatedTitle.posterUrl: String? get() = originalTitle

// ---- The lazy episode load (SeriesEpisodesCoroutine) ----

/** Its outcome: the number of episodes stored, or the source's failure. */
typealias SeriesEpisodeResult = Result<Int>

/** Database calls of the episode load: a statement block, or suspend work in one transaction. */
object DatabaseOps {
    suspend fun <R> runQuery(db: AppDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        performSuspending(db, readOnly, inTransaction, block)

    suspend fun <R> runInTransaction(db: AppDatabase, block: suspend () -> R): R = db.withTransaction(block)
}

/** The kinds of content a source lists, as the episode load asks for them. */
fun CatalogSource.capabilities(): Set<SourceKind> = supportedPlaylistTypes

/** A series' details and episodes from its source. */
suspend fun CatalogSource.fetchSeriesInfo(remoteSeriesId: String): Result<SeriesDetails3> = fetchSeriesDetails(remoteSeriesId)

val SeriesDetails3.description: String? get() = plot

/** Series details name no director. */
val SeriesDetails3.director: String? get() = null

val EpisodeEntry.id: String get() = stableKey
val EpisodeEntry.stream: StreamRequest get() = details
val EpisodeEntry.title: String get() = name
val EpisodeEntry.duration: Int? get() = runtimeMinutes
val EpisodeEntry.plot: String? get() = overview
val EpisodeEntry.imageUrl: String? get() = stillPath

/** An episode row of a series (SeriesEpisodesCoroutine builds them by these names). */
fun episodeRow(
    playlistId: Long, episodeId: String, url: String, season: Int, number: Int, title: String?, duration: Int?, plot: String?,
    imageUrl: String?, extension: String?,
): EpisodeEntity = EpisodeEntity(playlistId, episodeId, url, season, number, title, duration, plot, imageUrl, extension, null, null, null)

/** The provider of a stored series; null when there is no such row. */
fun querySourceId(connection: SQLiteConnection, seriesId: Long): Long? =
    connection.queryList("SELECT providerId FROM series WHERE id = ?", seriesId) { it.getLong(0) }.firstOrNull()

/** The source's id of a stored series. */
fun queryRemoteSeriesId(connection: SQLiteConnection, seriesId: Long): String? =
    connection.queryList("SELECT remoteId FROM series WHERE id = ?", seriesId) { it.getText(0) }.firstOrNull()

/** Keeps the source's plot, cast and genre of a series (those it gives) and when they were read; series store no director. */
@Suppress("UNUSED_PARAMETER")
fun updateSeriesDetails(
    connection: SQLiteConnection, description: String?, cast: String?, director: String?, genre: String?, updatedAt: Long, seriesId: Long,
) = connection.exec(
    "UPDATE series SET plot = COALESCE(?, plot), castNames = COALESCE(?, castNames), genre = COALESCE(?, genre), detailsLoadedAt = ? WHERE id = ?",
    description, cast, genre, updatedAt, seriesId,
)

/** Replaces a series' episode rows. */
suspend fun EpisodeDao.replaceEpisodes(seriesId: Long, rows: List<EpisodeEntity>) {
    runDbWork(database, false, true) { connection -> connection.exec("DELETE FROM episode WHERE seriesId = ?", seriesId) }
    insertAll(rows)
}

// ---- SeriesDetailViewModel's first lines (its TMDB details by MediaItemFactory's names) ----

/** The details bundle state (SeriesDetailViewModel reads it as episodes). */
val TitleDetailsLoader.episodes: StateHandle get() = details

/** The opened person's credits (SeriesDetailViewModel reads them as progress). */
val TitleDetailsLoader.progress: StateHandle get() = person

/** The context the TMDB lookups run in. */
val MediaRepository2.context: CoroutineContext get() = Dispatchers.IO

/**
 * A suspend block over a coroutine scope in the form Java holders launch it (Coroutines.launch takes
 * a Function2 of scope and continuation): invoke starts [run] with that continuation.
 */
abstract class ScopeBlock : Function2<kotlinx.coroutines.CoroutineScope, Continuation<Any?>, Any?> {
    abstract suspend fun run(scope: kotlinx.coroutines.CoroutineScope): Any?

    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend { run(scope) }.startCoroutineUninterceptedOrReturn(continuation)
}

/** A view model's own state that it writes (SeriesDetailViewModel's episode-load flags). */
typealias MutableObservableState = kotlinx.coroutines.flow.MutableStateFlow<Any?>

/** The download queue's list (SeriesDetailViewModel maps it to the episodes' downloads). */
val DownloadManager2.state: kotlinx.coroutines.flow.StateFlow<List<Download>> get() = downloadsFlow

/** Flow steps of SeriesDetailViewModel (it calls them through Scope2). */
object VodFlows {
    /** Drops repeated equal values. */
    @JvmStatic fun transform(flow: Flow<*>): Flow<Any?> = @Suppress("UNCHECKED_CAST") (flow as Flow<Any?>).distinctUntilChanged()
}

// ---- The episode list's follow of the player (progressSyncCoroutine) ----

/** The focus requester of a list entry, made on first use. */
fun entryFor(key: String, targets: java.util.HashMap<String, FocusRequester>): FocusRequester = targets.getOrPut(key) { FocusRequester() }

/** Moves the focus to the entry after [millis] (its item was just scrolled in). */
suspend fun FocusRequester.awaitEntry(millis: Int) = delayBy(millis)

suspend fun androidx.compose.foundation.lazy.LazyListState.scrollTo(index: Int) = scrollToItem(index)

/** Episodes are of series kind (their focus keys are "SERIES" and the id). */
val Episode.type: ContentType get() = ContentType.SERIES
