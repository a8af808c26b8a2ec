package unnamed

import java.time.Instant
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive

// The names that ChannelImporter (the M3U import's handler of one playlist entry) calls: its
// shared state, the entry and its parts, the records it hands to ContentBatchSaver.

/** The M3U source is the owner of an entry's import: its playlist's User-Agent and the helpers of its companion. */
typealias CoroutineOwner = M3uImportSource

typealias PlaylistItem = PlaylistEntry

typealias ProgressUpdate = ImportProgress

/** The byte count of the playlist read so far. */
typealias ReadProgress = ByteCountingStream

/** The open download: its total length when the server sent one. */
typealias DownloadState = StreamResponse

val StreamResponse.totalBytes: Long? get() = contentLength

/** The source whose User-Agent every entry's request starts with: the playlist's configuration. */
val M3uImportSource.userAgentSource: PlaylistSource get() = config

fun PlaylistSource.userAgent(): String? = when (this) {
    is UrlSourceConfig -> userAgent
    is ArchiveSource -> userAgent
    is XtreamSource -> userAgent
}

/** An entry's extra sources as stored with its stream. */
fun M3uImportSource.Companion.buildSources(list: List<ParsedAttribute>): List<AttributeItem> = toAttributeItems(list)

/** The tvg-quality an entry announces. */
fun M3uImportSource.Companion.extractMetadata(entry: PlaylistEntry): StreamQuality? = qualityOf(entry)

/** A value shared by the entries of one import (the subscription's end, the playlist's headers). */
class SharedRef(@JvmField var value: Any? = null)

/** Stable keys of one import: by the entry's id when it has one, else by its name within its group. */
class IdResolver(private val kind: String) {
    private val keys = KeyFactory()

    fun resolve(id: String?, name: String, parent: String?): String =
        if (id != null) keys.newKey(null, kind, id) else keys.newKey(parent, kind, name)
}

object CoroutineChecks {
    fun ensureActive(context: CoroutineContext) = context.ensureActive()
}

/** A match of a pattern with its groups' text ("" for a group that took no part). */
class TextMatch(private val values: List<String>) {
    fun groups(): List<String> = values
}

object TextPattern {
    fun find(pattern: Regex, text: String): TextMatch? = pattern.find(text)?.let { TextMatch(it.groupValues) }
}

/** Titles of movies and episodes: a year, and a series' season and episode. */
object TitleParser {
    val yearPattern = Regex("\\b((?:19|20)\\d{2})\\b")

    private val seasonEpisode = Regex("^(.*?)[\\s._-]*\\bS(\\d{1,2})\\s*E(\\d{1,4})\\b", RegexOption.IGNORE_CASE)
    private val crossForm = Regex("^(.*?)[\\s._-]*\\b(\\d{1,2})x(\\d{1,4})\\b", RegexOption.IGNORE_CASE)

    /** "Show S01E02" and "Show 1x02" give Show, 1, 2; any other title is its own series' first episode. */
    fun parseEpisode(label: String): EpisodeInfo {
        val match = seasonEpisode.find(label) ?: crossForm.find(label)
        val title = match?.groupValues?.get(1)?.trim()?.trimEnd('-', '.', '_')?.trim()
        if (match == null || title.isNullOrEmpty()) return EpisodeInfo(label.trim(), 1, 1)
        return EpisodeInfo(title, match.groupValues[2].toInt(), match.groupValues[3].toInt())
    }
}

val EpisodeInfo.title: String get() = seriesName

object TitleKeys {
    fun normalize(title: String): String = normalizeForSearch(title).replace(Regex("\\s+"), " ")
}

object YoutubeIds {
    private val idPattern = Regex("(?:[?&]v=|youtu\\.be/|/embed/|/shorts/)([\\w-]{11})")

    /** The video id of a YouTube URL, or null. */
    fun fromUrl(url: String): String? = idPattern.find(url)?.groupValues?.get(1)
}

/** A category queued by an import (ContentBatchSaver.pendingCategories): the columns of its row. */
data class CategoryRecord(
    val providerId: Long,
    val generation: Int,
    val kind: ContentType,
    val remoteId: String,
    val name: String,
    val sortIndex: Int,
)

fun CategoryEntry(providerId: Long, generation: Int, kind: ContentType, remoteId: String, name: String, sortIndex: Int) =
    CategoryRecord(providerId, generation, kind, remoteId, name, sortIndex)

/** A live channel as ChannelImporter reads it, in ChannelEntry's order. */
fun ChannelRecord(
    stableKey: String,
    category: String?,
    name: String,
    tvgId: String?,
    tvgName: String?,
    number: Int?,
    shift: Float?,
    logo: String?,
    stream: StreamRequest,
    catchup: CatchupInfo?,
    extras: Map<String, String>,
    position: Int,
    quality: StreamQuality?,
) = ChannelEntry(stableKey, category, name, tvgId, tvgName, number, shift, logo, stream, catchup, extras, position, quality)

typealias MovieRecord = MovieEntry

/** A stream as the compiled code builds it, with the default-argument mask of its third field. */
@Suppress("UNUSED_PARAMETER")
fun StreamSource(
    kind: ContentType,
    url: String,
    containerExtension: String?,
    headers: Map<String, String>,
    mimeType: String?,
    extras: List<Any?>,
    mask: Int,
) = StreamRequest(kind, url, containerExtension, headers, mimeType, extras)

/** An episode read from a source, before its series has a row id. */
data class EpisodeEntry(
    val stableKey: String,
    val seasonNumber: Int,
    val episodeNumber: Int,
    val name: String,
    val runtimeMinutes: Int?,
    val overview: String?,
    val stillPath: String?,
    val details: StreamRequest,
)
