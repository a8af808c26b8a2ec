/*
 * Collects imported channels, movies, series and episodes into in-memory batches and hands each
 * full batch to one background coroutine that writes them to the Room database in the order they
 * were queued. Categories are written right away, and their ids are cached by kind and remote id
 * so that later rows can carry the category id. The flush channel holds at most two waiting
 * batches, so producers suspend when writes fall behind, and that waiting time feeds the timing
 * warnings. Callers add rows, then call finish, which writes what is left, drains the queue and
 * rethrows any failure of the background writes.
 */
package unnamed

import android.os.SystemClock
import androidx.room.withTransaction
import com.lorreza.skyiptv.core.database.SkyDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlin.coroutines.cancellation.CancellationException

class ContentBatchSaver(
    val database: SkyDatabase,
    val provider: ContentProvider,
    private val playlistId: Long,
    private val accountId: Int,
    dispatcher: CoroutineDispatcher
) {
    /**
     * Once a row list reaches this many entries it is queued as one insert; it is also the
     * starting capacity of each new list.
     */
    val batchSize: Short = 1000
    /**
     * Category ids by kind and remote id, filled by addCategory, flushCategories and
     * resolvePendingIds; rows look their category up here when they are built.
     */
    private val idCache = HashMap<BackupSection, Long>()
    /**
     * Keys whose ids are still to be looked up; insertion order matters because resolvePendingIds
     * pairs the returned ids with the keys by position.
     */
    private val pendingIds = LinkedHashMap<BackupSection, Long>()
    /**
     * These lists are swapped for fresh ones on flush rather than cleared, because the queued
     * insert keeps a reference to the old list.
     */
    private var channelRows = ArrayList<CachedChannel>(1000)
    private var movieRows = ArrayList<MovieEntity>(1000)
    private var seriesRows = ArrayList<SeriesEntity>(1000)
    private var episodeRows = ArrayList<EpisodeEntity>(1000)
    val seriesIds = HashMap<String, Long>()
    // Save tasks run one after another on the background job.
    private val flushChannel = Channel<suspend () -> Unit>(2)
    /**
     * Runs every queued task one at a time. The first exception ends the loop and is stored in
     * failure, which enqueue and finish then rethrow.
     */
    private val flushJob = CoroutineScope(dispatcher + SupervisorJob()).launch {
        try {
            flushChannel.consumeEach { task -> task() }
        } catch (e: Throwable) {
            failure = e
        }
    }
    /**
     * Counts rise when a batch is queued, not when its insert has finished.
     */
    private var channelsSaved = 0
    private var moviesSaved = 0
    private var seriesSaved = 0
    @Volatile
    private var lastActivity = 0L
    /**
     * Time of the previous logTiming call; zero until the first call, so the first call never
     * logs.
     */
    private var lastCheckpoint = 0L
    private var waitedMillis = 0L
    private val warnings = ArrayList<String>()
    @Volatile
    var failure: Throwable? = null
    /** The save tasks' run time in ms (DownloadCoroutine kind 2 runs the queue). */
    var busyTime = 0L
    val queue: Channel<suspend () -> Unit> get() = flushChannel
    // The counts and timings of the import (PlaylistImporter).
    val channelCount: Int get() = channelsSaved
    val movieCount: Int get() = moviesSaved
    val seriesCount: Int get() = seriesSaved
    val pauses: List<String> get() = warnings
    val backgroundSaveMillis: Long get() = busyTime

    fun categoryCount(): Int = pendingCount()

    // The M3U import (ChannelImporter) queues its categories here, keyed by kind and name; the
    // next lookup of category ids writes them first (flushCategories).
    val pendingCategories = LinkedHashMap<BackupSection, CategoryRecord>()
    val knownCategories: Map<BackupSection, Long> get() = idCache
    val sourceId: Long get() = playlistId
    val sourceIndex: Int get() = accountId
    val providerId: Long get() = playlistId
    val generation: Int get() = accountId
    // Episodes keyed by their series' stable key, saved once the batch is full.
    val pendingEpisodes = ArrayList<Pair<String, EpisodeEntry>>()

    suspend fun saveChannel(channel: ChannelEntry) = addChannel(channel)

    suspend fun saveMovie(movie: MovieEntry) = addMovie(movie)

    suspend fun saveSeries(series: SeriesRecord) = addSeries(
        SeriesEntry(
            series.stableKey, series.categoryRemoteId, series.remoteId, series.name, series.plot, series.genre, series.year,
            series.rating, series.posterUrl, series.lastModifiedEpochMs, series.sortIndex, series.quality, series.youtube,
        )
    )

    /** Writes the queued categories of this import's generation and keeps their ids. */
    suspend fun flushCategories() {
        // Returns early when nothing is queued, so the per-row calls in add* cost no database work
        // in the common case.
        if (pendingCategories.isEmpty()) return
        val queued = pendingCategories.values.toList()
        // The queue is cleared before the write, so categories added while the write runs are kept
        // for the next call.
        pendingCategories.clear()
        // INSERT OR IGNORE followed by the SELECT returns the id of the existing row when the
        // category was already stored, so repeated categories map to one id.
        val ids = runDbWork(database, false, true) { connection ->
            queued.map { c ->
                connection.exec(
                    "INSERT OR IGNORE INTO category (providerId, generation, kind, remoteId, name, sortIndex) VALUES (?, ?, ?, ?, ?, ?)",
                    c.providerId, c.generation, c.kind.name, c.remoteId, c.name, c.sortIndex,
                )
                connection.queryList(
                    "SELECT id FROM category WHERE providerId = ? AND generation = ? AND kind = ? AND remoteId = ?",
                    c.providerId, c.generation, c.kind.name, c.remoteId,
                ) { it.getLong(0) }.first()
            }
        }
        // Ids come back in the same order as the queued list, so index i belongs to category i.
        queued.forEachIndexed { i, c -> idCache[BackupSection(c.kind, c.remoteId)] = ids[i] }
    }

    suspend fun abort() = cancel()

    /** Ends the background job; after finish or abort it has nothing left to do. */
    fun close() = flushJob.cancel()

    fun pendingCount(): Int {
        // Counts known category ids plus those still waiting to be resolved.
        return idCache.size + pendingIds.size
    }

    fun logTiming(stage: String) {
        val now = SystemClock.elapsedRealtime()
        val elapsed = now - lastCheckpoint
        // Only gaps of more than a second are recorded; for example, a checkpoint at 5000 ms and a
        // call at 6500 ms gives 1500 ms and one warning.
        if (lastCheckpoint != 0L && elapsed > 1000L) {
            // At most 20 warnings are kept; later slow stages are dropped.
            if (warnings.size < 20) {
                warnings += "$stage at ${channelsSaved + moviesSaved + seriesSaved}: $elapsed ms, of which waiting to save $waitedMillis ms"
            }
        }
        lastCheckpoint = now
        // The wait total is reset here, so each warning reports only the waiting done since the
        // previous item.
        waitedMillis = 0L
    }

    /**
     * Writes one category of this import's generation (XtreamCatalogSource) and keeps its id, so the
     * channels, movies and series that name it by remoteId get it; its position is its order of arrival.
     */
    suspend fun addCategory(type: ContentType, remoteId: String, name: String) {
        val key = BackupSection(type, remoteId)
        // A category that is already cached is neither written again nor given a new position.
        if (idCache.containsKey(key)) return
        // The sort position is the number of cached categories of the same kind; with two LIVE
        // categories known, the third gets sortIndex 2.
        val position = idCache.keys.count { it.first == type }
        idCache[key] = runDbWork(database, false, true) { connection ->
            connection.exec(
                "INSERT OR IGNORE INTO category (providerId, generation, kind, remoteId, name, sortIndex) VALUES (?, ?, ?, ?, ?, ?)",
                playlistId, accountId, type.name, remoteId, name, position,
            )
            connection.queryList(
                "SELECT id FROM category WHERE providerId = ? AND generation = ? AND kind = ? AND remoteId = ?",
                playlistId, accountId, type.name, remoteId,
            ) { it.getLong(0) }.first()
        }
    }

    suspend fun addChannel(channel: ChannelEntry) {
        logTiming("channels")
        // Queued categories are written first so that the lookup below can find their ids.
        resolvePendingIds()
        val epgKey = channel.remoteId
        // The category id stays null when remoteId is null or no LIVE category with that id has
        // been cached.
        val cachedId = epgKey?.let { idCache[BackupSection(ContentType.LIVE, it)] }
        val info = channel.info
        val catchup = channel.catchup
        // Attributes, extras and tracks are stored as JSON only when they are non-empty; otherwise
        // the column is null.
        channelRows.add(
            CachedChannel(
                0L,
                playlistId,
                accountId,
                channel.streamId,
                cachedId,
                info.url,
                channel.name,
                normalizeForSearch(channel.name),
                channel.originalName,
                channel.originalName?.let { normalizeForSearch(it) },
                channel.number,
                channel.rating,
                channel.epgChannelId,
                info.logo,
                info.source,
                catchup?.type,
                catchup?.source,
                catchup?.days,
                info.attributes.takeIf { it.isNotEmpty() }?.let { Json.encodeToString(it) },
                channel.extras.takeIf { it.isNotEmpty() }?.let { Json.encodeToString(it) },
                channel.position,
                info.tracks.takeIf { it.isNotEmpty() }?.let { Json.encodeToString(toTrackList(it)) },
                channel.status?.name
            )
        )
        // A full batch is handed to the background queue, which can suspend here when two batches
        // are already waiting.
        if (channelRows.size >= batchSize) {
            flushChannels()
        }
    }

    suspend fun addSeries(series: SeriesEntry) {
        logTiming("series")
        resolvePendingIds()
        // Series categories are looked up under the SERIES kind, so a LIVE or MOVIE category with
        // the same remote id does not match.
        val cachedId = series.categoryId?.let { idCache[BackupSection(ContentType.SERIES, it)] }
        seriesRows.add(
            SeriesEntity(
                playlistId,
                accountId,
                series.seriesId,
                cachedId,
                series.cover,
                series.name,
                normalizeForSearch(series.name),
                series.plot,
                series.genre,
                series.year,
                series.rating,
                series.releaseDate,
                series.addedAt,
                series.position,
                series.status?.name,
                series.isAdult
            )
        )
        if (seriesRows.size >= batchSize) {
            flushSeries()
        }
    }

    suspend fun addMovie(movie: MovieEntry) {
        logTiming("movies")
        resolvePendingIds()
        // The id is null when the movie has no category id or the category is not cached yet.
        val cachedId = movie.categoryId?.let { idCache[BackupSection(ContentType.MOVIE, it)] }
        val info = movie.info
        movieRows += MovieEntity(
            playlistId,
            accountId,
            movie.streamId,
            cachedId,
            info.url,
            movie.name,
            normalizeForSearch(movie.name),
            movie.year,
            movie.rating,
            movie.duration,
            movie.genre,
            movie.posterUrl,
            info.logo,
            movie.addedAt,
            movie.position,
            info.attributes.takeIf { it.isNotEmpty() }?.let { Json.encodeToString(it) },
            info.source,
            info.tracks.takeIf { it.isNotEmpty() }?.let { Json.encodeToString(toTrackList(it)) },
            movie.status?.name
        )
        if (movieRows.size >= batchSize) {
            flushMovies()
        }
    }

    suspend fun resolvePendingIds() {
        flushCategories()
        if (pendingIds.isEmpty()) return
        val started = SystemClock.elapsedRealtime()
        val ids = pendingIds.keys.toList()
        // All pending keys are resolved in one transaction; the result list is expected to follow
        // the order of the keys.
        val resolved = database.withTransaction {
            database.channelDao().resolveIds(pendingIds.keys.toList())
        }
        ids.forEachIndexed { index, key ->
            idCache[key] = resolved[index]
        }
        pendingIds.clear()
        // The lookup time counts as waiting, so it appears in the next timing warning.
        waitedMillis += SystemClock.elapsedRealtime() - started
    }

    suspend fun cancel() {
        // Cancelling the channel drops batches that have not been written yet, before the job
        // itself is stopped and awaited.
        flushChannel.cancel()
        flushJob.cancel()
        flushJob.join()
    }

    suspend fun enqueue(task: suspend () -> Unit) {
        // The time spent in send is how long the producer was blocked because the two-slot queue
        // was full.
        val started = SystemClock.elapsedRealtime()
        try {
            flushChannel.send(task)
            waitedMillis += SystemClock.elapsedRealtime() - started
        } catch (e: CancellationException) {
            // A failed save cancels the queue; report the original error instead.
            throw failure ?: e
        }
    }

    suspend fun finish() {
        // Remaining categories and partial batches are queued before the channel is closed; series
        // go before episodes, so episode rows follow their series.
        resolvePendingIds()
        flushChannels()
        flushMovies()
        flushSeries()
        flushEpisodes()
        // Closing the channel lets consumeEach finish the tasks still queued and then end, so join
        // returns once every write has run.
        flushChannel.close()
        flushJob.join()
        // A failure stored by the background job surfaces here even if every send succeeded.
        failure?.let { throw it }
    }

    suspend fun flushChannels() {
        if (channelRows.isEmpty()) return
        val rows = channelRows
        // The queued lambda keeps the old list while new rows go into the fresh one, so the two
        // never share a list.
        channelRows = ArrayList(batchSize.toInt())
        channelsSaved += rows.size
        enqueue { database.channelDao().insertAll(rows) }
    }

    suspend fun flushMovies() {
        if (movieRows.isEmpty()) return
        val rows = movieRows
        movieRows = ArrayList(batchSize.toInt())
        moviesSaved += rows.size
        enqueue { database.movieDao().insertAll(rows) }
    }

    suspend fun flushSeries() {
        if (seriesRows.isEmpty()) return
        val rows = seriesRows
        seriesRows = ArrayList(batchSize.toInt())
        seriesSaved += rows.size
        enqueue { database.seriesDao().insertAll(rows) }
    }

    suspend fun flushEpisodes() {
        // Queued episodes are saved after their series rows, which the queue writes first.
        if (pendingEpisodes.isNotEmpty()) {
            flushSeries()
            // A copy is queued so that clearing the pending list does not empty the batch the task
            // will read.
            val batch = ArrayList(pendingEpisodes)
            pendingEpisodes.clear()
            enqueue { SeriesRecordSyncer(batch, this)() }
        }
        if (episodeRows.isEmpty()) return
        // Episodes refer to their series, so pending series are saved first.
        flushSeries()
        val rows = episodeRows
        episodeRows = ArrayList(batchSize.toInt())
        enqueue { database.episodeDao().insertAll(rows) }
    }
}
