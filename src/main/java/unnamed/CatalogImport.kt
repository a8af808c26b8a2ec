package unnamed

import android.content.Context
import android.net.Uri
import com.lorreza.skyiptv.core.common.AppError
import com.lorreza.skyiptv.core.database.SkyDatabase
import java.io.BufferedReader
import java.io.Closeable
import java.io.FilterInputStream
import java.io.IOException
import java.io.InputStream
import java.text.Normalizer
import java.time.Instant
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

// The catalog import's types: a playlist source loads its catalog into a sink (ContentBatchSaver),
// which writes the rows of the channel, movie, series and episode tables.

typealias SourceConfig = PlaylistSource
typealias XtreamSourceConfig = ArchiveSource
typealias PortalSourceConfig = XtreamSource
typealias OptionsPanel<T> = Result<T>
typealias ApiFailure = Failure
typealias CatalogSink = ContentBatchSaver
typealias UrlBuilderState = CacheEntryPolicy

/** A key of a category: its kind and remote id. */
typealias BackupSection = Pair<ContentType, String>

fun PlaylistSource.epgUrl(): String? = when (this) {
    is UrlSourceConfig -> epgUrl
    is ArchiveSource -> epgUrl
    is XtreamSource -> epgUrl
}

val ArchiveSource.location: String get() = uri

val <T> Success<T>.data: T get() = value

enum class SourceKind { LIVE, VOD, SERIES, EPG, CATCHUP, LAZY_SERIES }

/** A catalog source: checks the account or file, loads the catalog and makes playable sources. */
interface PaymentMode {
    val catchupUrlBuilder: UrlBuilderState
    val supportedPlaylistTypes: Set<SourceKind>
    val epgSources: List<XmltvSource>

    suspend fun validate(): OptionsPanel<AccountInfo>

    suspend fun load(optionsParser: Set<SourceKind>, filterScrollHandler: CatalogSink, options: ImportOptions): OptionsPanel<CatalogSnapshot>

    fun createMediaItem(streamRequest: StreamRequest): Success<PlaybackSource>

    /** A series' details and episodes; a source that lists its episodes with the catalog has none to fetch. */
    suspend fun fetchSeriesDetails(seriesId: String): OptionsPanel<SeriesDetails3> = ApiFailure(AppError.Network.NotFound("series"))

    /** A movie's details; a source without a details call has none. */
    suspend fun fetchVodDetails(vodId: String): OptionsPanel<VodDetails> = ApiFailure(AppError.Network.NotFound("movie"))
}

data class XmltvSource(val url: String, val requestHeaders: Map<String, String>)

data class AccountInfo(
    val message: String?,
    val expiresAt: Instant?,
    val maxConnections: Int?,
    val activeConnections: Int?,
    val serverTimezone: String?,
)

/**
 * What an import found: categories, live channels, movies, series, skipped entries (an Xtream import:
 * the live rows read), the sections that could not be loaded (Xtream VOD or series), account.
 */
data class CatalogSnapshot(
    val categoryCount: Int,
    val liveCount: Int,
    val vodCount: Int,
    val seriesCount: Int,
    val skippedCount: Int,
    val failedSections: Set<SourceKind>,
    val account: AccountInfo,
) {
    constructor(categoryCount: Int, liveCount: Int, vodCount: Int, seriesCount: Int, skippedCount: Int, account: AccountInfo) :
        this(categoryCount, liveCount, vodCount, seriesCount, skippedCount, emptySet(), account)
}

data class ImportProgress(val processed: Int, val bytesRead: Long, val totalBytes: Long?)

class ImportOptions(val listener: (ImportProgress) -> Unit) {
    fun report(progress: ImportProgress) = listener(progress)
}

/** How to open a stream: the info stored with a channel, movie or episode. */
data class StreamRequest(
    val kind: ContentType,
    val url: String,
    val containerExtension: String? = null,
    val headers: Map<String, String> = emptyMap(),
    val streamMimeType: String? = null,
    val extras: List<Any?> = emptyList(),
) {
    val logo: String? get() = containerExtension
    val source: String? get() = streamMimeType
    val attributes: Map<String, String> get() = headers
    val tracks: List<Any?> get() = extras
}

data class CatchupInfo(val type: String?, val source: String?, val days: Int?)

/** The tvg-quality of a channel or a VOD tile (the Java files name it ControlSize). */
enum class ControlSize { UHD, HD, FHD }

typealias StreamQuality = ControlSize

/** A live channel as a source reads it, in the channel table's column order. */
data class ChannelEntry(
    val streamId: String,
    val remoteId: String?,
    val name: String,
    val originalName: String?,
    val tvgName: String?,
    val number: Int?,
    val rating: Float?,
    val epgChannelId: String?,
    val info: StreamRequest,
    val catchup: CatchupInfo?,
    val extras: Map<String, String>,
    val position: Int,
    val status: StreamQuality?,
)

data class MovieEntry(
    val streamId: String,
    val categoryId: String?,
    val name: String,
    val year: Int?,
    val rating: Float?,
    val duration: Int?,
    val genre: String?,
    val posterUrl: String?,
    val info: StreamRequest,
    val addedAt: Long?,
    val position: Int,
    val status: StreamQuality?,
)

data class SeriesEntry(
    val seriesId: String,
    val categoryId: String?,
    val cover: String,
    val name: String,
    val plot: String?,
    val genre: String?,
    val year: Int?,
    val rating: Float?,
    val releaseDate: String?,
    val addedAt: Long?,
    val position: Int,
    val status: StreamQuality?,
    val isAdult: Boolean,
)

/** A row of the episode table. */
data class EpisodeEntity(
    val seriesId: Long,
    val stableKey: String,
    val remoteId: String,
    val season: Int,
    val episode: Int,
    val title: String?,
    val durationSeconds: Int?,
    val plot: String?,
    val imageUrl: String?,
    val containerExtension: String?,
    val headersJson: String?,
    val mimeHint: String?,
    val subtitlesJson: String?,
)

/** Lower case without accents, for search. */
fun normalizeForSearch(text: String): String =
    Normalizer.normalize(text, Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "").lowercase().trim()

fun toTrackList(tracks: List<Any?>): List<String> = tracks.map { it.toString() }

/** A title for a stream that has none: the last path segment of its URL, or its host. */
fun titleFromUrl(url: String): String {
    val uri = Uri.parse(url)
    return uri.lastPathSegment?.substringBeforeLast('.')?.takeIf { it.isNotBlank() } ?: uri.host ?: url
}

/** Stable keys: a kind, its parent and name, numbered in order of appearance. */
class KeyFactory {
    private val counts = HashMap<String, Int>()

    fun newKey(parent: String?, kind: String, name: String?): String {
        val base = listOfNotNull(kind, parent, name).joinToString("|")
        val n = counts.merge(base, 1, Int::plus)!!
        return if (n == 1) base else "$base#$n"
    }
}

/** Counts the bytes read through it. */
class ByteCountingStream(input: InputStream) : FilterInputStream(input) {
    val bytesRead = AtomicLong()

    override fun read(): Int = super.read().also { if (it >= 0) bytesRead.incrementAndGet() }

    override fun read(b: ByteArray, off: Int, len: Int): Int =
        super.read(b, off, len).also { if (it > 0) bytesRead.addAndGet(it.toLong()) }
}

data class ParsedAttribute(val key: String, val value: String)

data class AttributeItem(val key: String, val value: String)

/**
 * One #EXTINF entry with its URL: its duration in seconds when positive, the #EXTGRP group and the
 * request headers of its #EXTVLCOPT http-user-agent and http-referrer lines.
 */
data class PlaylistEntry(
    val kind: SourceKind,
    val title: String,
    val url: String,
    val attributes: Map<String, String>,
    val duration: Int? = null,
    val group: String? = null,
    val headers: Map<String, String> = emptyMap(),
    val options: String? = null,
    val extraUrls: List<ParsedAttribute> = emptyList(),
)

data class M3uParseResult(val hasHeader: Boolean, val entryCount: Int, val skippedCount: Int)

/** Reads an M3U playlist: the #EXTM3U header's attributes, then each #EXTINF entry and its URL. */
class M3uPlaylistParser {
    private val attributePattern = Regex("([\\w-]+)=\"([^\"]*)\"")

    suspend fun parse(
        reader: BufferedReader,
        onPlaylistAttributes: (Map<String, String>) -> Unit,
        onEntry: suspend (PlaylistEntry) -> Unit,
    ): M3uParseResult {
        var hasHeader = false
        var entries = 0
        var skipped = 0
        var pending: Pair<String, Map<String, String>>? = null
        var duration: Int? = null
        var group: String? = null
        val headers = LinkedHashMap<String, String>()
        while (true) {
            val line = reader.readLine()?.trim() ?: break
            when {
                line.isEmpty() -> {}
                line.startsWith("#EXTM3U", ignoreCase = true) -> {
                    hasHeader = true
                    onPlaylistAttributes(attributes(line))
                }
                line.startsWith("#EXTINF", ignoreCase = true) -> {
                    if (pending != null) skipped++
                    // The title follows the first comma outside a quoted attribute value.
                    val comma = titleComma(line)
                    val info = if (comma < 0) "" else line.substring(0, comma)
                    pending = (if (comma < 0) "" else line.substring(comma + 1).trim()) to attributes(info)
                    duration = info.substringAfter(':', "").trim().substringBefore(' ').toFloatOrNull()?.toInt()?.takeIf { it > 0 }
                    group = null
                    headers.clear()
                }
                line.startsWith("#EXTGRP:", ignoreCase = true) -> group = line.substring(8).trim().ifEmpty { null }
                line.startsWith("#EXTVLCOPT:", ignoreCase = true) -> {
                    val option = line.substring(11).trim()
                    when (option.substringBefore('=').lowercase()) {
                        "http-user-agent" -> headers["User-Agent"] = option.substringAfter('=')
                        "http-referrer" -> headers["Referer"] = option.substringAfter('=')
                    }
                }
                line.startsWith("#") -> {}
                // A line that no #EXTINF announced is not an entry.
                else -> {
                    val (title, attributes) = pending ?: continue
                    pending = null
                    entries++
                    onEntry(
                        PlaylistEntry(
                            kindOf(attributes["tvg-type"]), title.ifEmpty { titleFromUrl(line) }, line, attributes,
                            duration, group, LinkedHashMap(headers),
                        )
                    )
                }
            }
        }
        if (pending != null) skipped++
        return M3uParseResult(hasHeader, entries, skipped)
    }

    private fun titleComma(line: String): Int {
        var quoted = false
        for (i in line.indices) {
            when (line[i]) {
                '"' -> quoted = !quoted
                ',' -> if (!quoted) return i
            }
        }
        return -1
    }

    private fun attributes(text: String): Map<String, String> =
        attributePattern.findAll(text).associate { it.groupValues[1].lowercase() to it.groupValues[2] }

    private fun kindOf(type: String?): SourceKind = when (type?.trim()?.lowercase()) {
        "movies", "vod", "film", "movie" -> SourceKind.VOD
        "episode", "youtube", "series", "tvshow", "show", "serie" -> SourceKind.SERIES
        else -> SourceKind.LIVE
    }
}

/** An open download: its body and length when the server sent one. */
class StreamResponse(val stream: InputStream, val contentLength: Long?, private val onClose: Closeable) : Closeable {
    override fun close() = onClose.close()
}

/** Opens playlists: over HTTP with the given headers, or a local file through the content resolver. */
class FileSizeLoader(
    private val context: Context,
    private val client: OkHttpClient,
    val ioDispatcher: CoroutineDispatcher,
) {
    suspend fun fetch(url: String, headers: Map<String, String>): OptionsPanel<StreamResponse> = withContext(ioDispatcher) {
        val request = Request.Builder().url(url).apply { headers.forEach { (name, value) -> header(name, value) } }.build()
        try {
            val response = client.newCall(request).execute()
            if (!response.isSuccessful) {
                response.close()
                ApiFailure(AppError.Unknown("HTTP ${response.code}"))
            } else {
                val body = response.body!!
                Success(StreamResponse(body.byteStream(), body.contentLength().takeIf { it >= 0 }, response))
            }
        } catch (e: IOException) {
            ApiFailure(AppError.Unknown(e.javaClass.simpleName))
        }
    }

    fun openLocal(location: String): OptionsPanel<StreamResponse> {
        val stream = context.contentResolver.openInputStream(Uri.parse(location))
            ?: return ApiFailure(AppError.Storage("cannot open $location"))
        return Success(StreamResponse(stream, null, stream))
    }
}

// The inserts of the movie, series and episode rows (the channel DAO has its own).

suspend fun ContentProvider.insertAll(rows: List<MovieEntity>) = runDbWork(database, false, true) { connection ->
    for (m in rows) {
        connection.exec(
            "INSERT INTO movie (providerId, generation, stableKey, categoryId, remoteId, name, normalizedName, year, rating, durationSeconds, genre, posterUrl, containerExtension, addedAt, sortIndex, headersJson, mimeHint, subtitlesJson, quality) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
            m.providerId, m.generation, m.stableKey, m.categoryId, m.remoteId, m.name, m.normalizedName, m.year, m.rating,
            m.durationSeconds, m.genre, m.posterUrl, m.containerExtension, m.addedAt, m.sortIndex, m.headersJson, m.mimeHint,
            m.subtitlesJson, m.quality,
        )
    }
}

suspend fun EpgRepository.insertAll(rows: List<SeriesEntity>) = runDbWork(database, false, true) { connection ->
    for (s in rows) {
        connection.exec(
            "INSERT INTO series (providerId, generation, stableKey, categoryId, remoteId, name, normalizedName, plot, genre, year, rating, posterUrl, lastModified, sortIndex, quality, youtube) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
            s.providerId, s.generation, s.stableKey, s.categoryId, s.remoteId, s.name, s.normalizedName, s.plot, s.genre,
            s.year, s.rating, s.posterUrl, s.lastModified, s.sortIndex, s.quality, s.youtube,
        )
    }
}

class EpisodeDao(val database: SkyDatabase) {
    suspend fun insertAll(rows: List<EpisodeEntity>) = runDbWork(database, false, true) { connection ->
        for (e in rows) {
            connection.exec(
                "INSERT INTO episode (seriesId, stableKey, remoteId, season, episode, title, durationSeconds, plot, imageUrl, containerExtension, headersJson, mimeHint, subtitlesJson) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)",
                e.seriesId, e.stableKey, e.remoteId, e.season, e.episode, e.title, e.durationSeconds, e.plot, e.imageUrl,
                e.containerExtension, e.headersJson, e.mimeHint, e.subtitlesJson,
            )
        }
    }
}

/** The ids of the categories with these keys at their newest generation, in key order; 0 where none. */
suspend fun ProviderMapper.resolveIds(keys: List<BackupSection>): List<Long> = runDbWork(database, true, false) { connection ->
    keys.map { (kind, remoteId) ->
        connection.queryList("SELECT id FROM category WHERE kind = ? AND remoteId = ? ORDER BY generation DESC LIMIT 1", kind.name, remoteId) {
            it.getLong(0)
        }.firstOrNull() ?: 0L
    }
}
