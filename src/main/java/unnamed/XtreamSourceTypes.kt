package unnamed

import com.lorreza.skyiptv.core.common.AppError
import java.io.InputStream
import kotlinx.serialization.json.JsonObject

// The names that XtreamCatalogSource (the Xtream account's catalog source) calls: its account's
// fields, its progress, its HTTP calls, the JSON fields of player_api.php rows and its detail records.

/** The kinds of content a source offers or an import asks for. */
typealias ContentKind = SourceKind

/** The server address the user entered, which XtreamUrls cuts down to the panel's base. */
val XtreamSource.baseUrl: String get() = serverUrl

/** The XMLTV guide the user set, which takes the place of the panel's xmltv.php. */
val XtreamSource.xmltvUrl: String? get() = epgUrl

/**
 * The counts of one Xtream import: saved channels, movies and series, skipped rows, and the raw live
 * rows read (ContentImportLambda names it ImportProgress).
 */
class XtreamImportProgress(options: ImportOptions) {
    var channels = 0
    var movies = 0
    var series = 0
    var skipped = 0
    var total = 0
    val listener: (ImportProgress) -> Unit = options.listener

    /** Reports the entries saved so far. */
    fun publish() = listener(ImportProgress(channels + movies + series, 0L, null))
}

/** Where an import's rows go (ContentImportLambda). */
typealias ImportBatch = ContentBatchSaver

/** A row of a player_api.php list answer (ContentImportLambda). */
typealias mp2 = JsonObject

/** The companion's row helpers as ContentImportLambda calls them, on its importer. */
fun XtreamCatalogSource.categoryId(item: JsonObject): String? = XtreamCatalogSource.categoryId(item)

fun XtreamCatalogSource.rating(item: JsonObject): Float? = XtreamCatalogSource.rating(item)

/** A series row in ContentImportLambda's argument order; its quality is unknown and it is not marked adult. */
fun SeriesEntry(
    seriesKey: String,
    categoryId: String?,
    name: String,
    plot: String?,
    rating: Float?,
    posterUrl: String?,
    remoteId: String,
    position: Int,
    genre: String?,
    year: Int?,
    lastModified: Long?,
): SeriesEntry = SeriesEntry(seriesKey, categoryId, remoteId, name, plot, genre, year, rating, posterUrl, lastModified, position, null, false)

suspend fun FileSizeLoader.get(url: String, headers: Map<String, String>): Result<StreamResponse> = fetch(url, headers)

val StreamResponse.body: InputStream get() = stream

/** A field as text: a string or number; null when absent, JSON null or blank. */
fun JsonObject.stringOf(key: String): String? = JsonFields.stringOf(this, key)

/** A numeric field, also when the panel sends the number as a string. */
fun JsonObject.number(key: String): Double? = stringOf(key)?.trim()?.toDoubleOrNull()

fun JsonObject.intOf(key: String): Int? = JsonFields.intOf(this, key)

fun JsonObject.longOf(key: String): Long? = JsonFields.longOf(this, key)

fun JsonObject.floatOf(key: String): Float? = number(key)?.toFloat()

fun JsonObject.objectOf(key: String): JsonObject? = this[key] as? JsonObject

/** The poster of a get_vod_info or get_series_info "info" object. */
fun JsonObject.coverUrl(): String? = stringOf("cover_big") ?: stringOf("movie_image") ?: stringOf("cover")

/** A reader's failure as the app's error (ErrorMapper). */
fun toAppError(e: Exception): AppError = ErrorMapper.toAppError(e)

fun String.truncate(max: Int): String = StringHelpers.truncate(this, max)

/** A duration such as "01:35:10" or "35:10" in seconds; null when it is not one or not positive. */
fun String.parseOffsetSeconds(): Int? {
    val parts = trim().split(':').map { it.trim().toIntOrNull() ?: return null }
    if (parts.isEmpty() || parts.size > 3) return null
    return parts.fold(0) { total, part -> total * 60 + part }.takeIf { it > 0 }
}

/** The part after the last [delimiter] (the whole text when there is none): "mp4" of ".mp4". */
fun String.extensionAfter(delimiter: Char): String = substringAfterLast(delimiter)

/** An http(s) image URL of a row, trimmed; null for anything else. */
fun normalizeUrl(url: String?): String? = JsonFields.imageUrl(url)

fun <T> List<T>.cappedAt(max: Int): List<T> = if (size > max) take(max) else this

/** The source's headers with the stream's own on top. */
fun Map<String, String>.mergeHeaders(other: Map<String, String>): Map<String, String> = this + other

/** An Xtream stream request keeps the panel's stream id where an M3U one keeps its URL. */
val StreamRequest.type: ContentType get() = kind
val StreamRequest.id: String get() = url

/** A live channel's key: "l|" and its stream id. */
val ChannelEntry.id: String get() = streamId

val EpisodeEntry.season: Int get() = seasonNumber
val EpisodeEntry.number: Int get() = episodeNumber

/** A playable stream as XtreamCatalogSource builds it: its side-loaded tracks are [extras]; it offers no variants. */
@Suppress("UNUSED_PARAMETER")
fun PlaybackSource(
    url: String,
    extras: List<Any?>,
    playbackHeaders: Map<String, String>,
    liveStream: Boolean,
    variants: List<Any?>,
): PlaybackSource = PlaybackSource(url, null, playbackHeaders, liveStream, extras)

/** A movie's details from get_vod_info. */
data class VodDetails(
    val plot: String?,
    val genre: String?,
    val cast: String?,
    val director: String?,
    val durationSec: Int?,
    val year: Int?,
    val posterUrl: String?,
)

/** A series' details and episodes from get_series_info. */
data class SeriesDetails3(
    val plot: String?,
    val genre: String?,
    val cast: String?,
    val posterUrl: String?,
    val episodes: List<EpisodeEntry>,
)
