package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/** The home's featured titles list (StreamLoader) reads the TMDB discover lists by this name. */
typealias DiscoverCategory = BackupEntry

/** The providers, as the featured list reads them. */
fun ArchiveLoader.archives(): Flow<List<ProviderRecord>> = archive()

/** Whether the premium lists (TMDB) may be read. */
val MediaRepository2.stateFlow: Flow<Boolean> get() = premiumState

/** The context that the TMDB lists are read in. */
val MediaRepository2.scope: CoroutineContext get() = Dispatchers.IO

/** The context that the stored catalog is read in. */
val DatabaseHolder.ioDispatcher: CoroutineContext get() = dispatcher

val VodItem.poster: String? get() = posterUrl

/** Merges two lists by turns, first one of [first], then one of [second]; the rest of the longer follows. */
class ListInterleaver {
    fun <T> interleave(first: List<T>, second: List<T>): List<T> {
        val out = ArrayList<T>(first.size + second.size)
        for (i in 0 until maxOf(first.size, second.size)) {
            if (i < first.size) out.add(first[i])
            if (i < second.size) out.add(second[i])
        }
        return out
    }
}

/** Up to [limit] stored movies or series of a provider, as VOD tiles (the featured titles without premium). */
class WorkSpecQuery(val type: ContentType, val holder: DatabaseHolder, val providerId: Long, val limit: Int) {
    operator fun invoke(): List<VodItem> = holder.storedItems(type, providerId, limit)
}

/** The featured titles' loader, over the graph's providers, settings, catalog and TMDB repository. */
fun AppGraph.streamLoader(): StreamLoader = StreamLoader(
    archiveLoaderProvider.get(), holder(), DatabaseHolder(databaseProvider.get(), Dispatchers.IO), mediaRepository2Provider.get(),
)

/** A TMDB list's cache entry: when it was read and the stored titles it matched. */
fun BackupSection(time: Long, items: List<VodItem>): Pair<Long, List<VodItem>> = Pair(time, items)

/** The device language of the TMDB requests. */
fun MediaRepository2.Companion.descriptionFetch(): String = defaultLanguage()

/** A TMDB list entry's id, the key that gathers its title variants across languages. */
val RelatedTitle.streamId: Long get() = tmdbId

fun ContentType.toMediaType(): MediaType2 = MediaType2.valueOf(name)

fun MediaType2.toContentType(): ContentType = ContentType.valueOf(name)

suspend fun MediaRepository2.describeFetch(id: Long, type: MediaType2, category: BackupEntry): String =
    describeFetch(id, type.toContentType(), category)

suspend fun MediaRepository2.findBestMatch(entryId: Long, type: MediaType2, rawNames: List<String>, expectedYear: Int?): VodItem? =
    findBestMatch(entryId, type.toContentType(), rawNames, expectedYear)

/**
 * A stored title's TMDB details in the device language (the featured titles of premium users):
 * its stored name and year are searched; null when it is not stored or TMDB finds nothing.
 */
suspend fun MediaRepository2.fetchDetails(type: MediaType2, id: Long): TitleDetails? = withContext(Dispatchers.IO) {
    val isSeries = type == MediaType2.SERIES
    val stored = (if (isSeries) localCatalog.seriesInfo(id) else localCatalog.movieInfo(id)) ?: return@withContext null
    tmdbClient.details(TitleCleaner.query(stored.title, stored.year, isSeries), isSeries, MediaRepository2.defaultLanguage())
}
