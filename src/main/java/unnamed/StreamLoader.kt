/*
 * Builds up to twelve featured StreamEntry items for one archive. loadStreams picks the archive,
 * then gathers popular movies and series when premium is on, or cached ones when that yields
 * nothing, and interleaves them through the shared ListInterleaver. buildEntry merges remote
 * details, available only on premium, with cached movie or series rows. Each remote or cache read
 * is wrapped in runCatching, so a failure becomes an empty list or a null rather than an
 * exception.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class StreamLoader(
    val source: ArchiveLoader,
    val api: SettingsRepository,
    val cache: DatabaseHolder,
    val store: MediaRepository2
) {

    companion object { val interleaver = ListInterleaver() }

    /** The screensaver's source (a reference to load in ScreenContentLambda2): the featured titles. */
    suspend fun load(): List<StreamEntry> = loadStreams()

    suspend fun loadStreams(): List<StreamEntry> {
        // Only the first emitted settings value is used. If no archive matches it, the first
        // archive is taken, and an empty archive list returns an empty result.
        val sel     = api.settingsFlow.first().activeProviderId
        val archives = source.archives().first()
        val archive = archives
            .firstOrNull { it.id == sel }
            ?: archives.firstOrNull()
            ?: return emptyList()

        val archiveId = archive.id

        // A failed premium-state read counts as not premium, which also stops buildEntry from
        // fetching remote details.
        val onPremium = runCatching {
            store.stateFlow.first()
        }.getOrDefault(false)

        val items = (if (onPremium) {
            // Premium: interleave popular movies with popular series
            val movies = runCatching {
                withContext(store.scope) {
                    EpgLoadCoroutine(store, ContentType.MOVIE, DiscoverCategory.POPULAR, archiveId)()
                }
            }.getOrDefault(emptyList())
            val series  = runCatching {
                withContext(store.scope) {
                    EpgLoadCoroutine(store, ContentType.SERIES, DiscoverCategory.POPULAR, archiveId)()
                }
            }.getOrDefault(emptyList())
            interleaver.interleave(movies, series)
        } else {
            emptyList<VodItem>()
        }).ifEmpty {
            // Nothing from the popular lists: interleave movies and series from the cache
            val movies = runCatching {
                withContext(cache.ioDispatcher) {
                    WorkSpecQuery(ContentType.MOVIE, cache, archiveId, 12)()
                }
            }.getOrDefault(emptyList())
            val series = runCatching {
                withContext(cache.ioDispatcher) {
                    WorkSpecQuery(ContentType.SERIES, cache, archiveId, 12)()
                }
            }.getOrDefault(emptyList())
            interleaver.interleave(movies, series)
        }

        // Locked and youtube items are removed before the cap of 12. Items without a usable title
        // are dropped afterwards, so fewer than 12 entries may come back.
        return items
            .filter { !it.isLocked && !it.youtube }
            .take(12)
            .mapNotNull { buildEntry(it, onPremium) }
    }

    suspend fun buildEntry(item: VodItem, onPremium: Boolean): StreamEntry? {
        val detail = if (onPremium) {
            runCatching { store.fetchDetails(item.kind, item.id) }.getOrNull()
        } else {
            null
        }

        // Locally stored name, genres and runtime for the item's kind
        val isSeries = item.kind == MediaType2.SERIES
        var localName: String? = null
        var localGenres: String? = null
        var localRuntime: Int? = null
        if (!isSeries) {
            // Only the first emission of each cache flow is read, and a failure leaves the local
            // fields null.
            val movie = runCatching { cache.movieDetails(item.id).first() }.getOrNull()
            if (movie != null) {
                localName = movie.name
                localGenres = movie.genres
                localRuntime = movie.runtime
            }
        } else {
            val series = runCatching { cache.seriesDetails(item.id).first() }.getOrNull()
            if (series != null) {
                localName = series.name
                localGenres = series.genres
            }
        }

        // The title is taken from the remote name, then a non-blank local name, then the item
        // name, then the original name. If none of these exists, the item is skipped.
        val uri    = detail?.name
            ?: localName?.takeUnless { it.isBlank() }
            ?: item.name
            ?: detail?.originalName
            ?: return null

        // Id is the kind name followed by the numeric id
        val safeId = "${item.kind.name}${item.id}"

        val poster = detail?.poster?.takeUnless { it.isBlank() } ?: item.poster

        // The cached runtime is divided by 60 and rounded to the nearest whole number, so 95 gives
        // (95+30)/60 = 2, while anything under 30 gives 0 and becomes null. Progress is kept only
        // when positive. Tags use the non-empty remote genres, or else the cached genre string
        // split on , / | ; and then trimmed and deduplicated, with at most three kept.
        return StreamEntry(
            safeId     = safeId,
            poster     = poster,
            isSeries   = isSeries,
            uri        = uri,
            synopsis   = detail?.synopsis,
            imdb       = detail?.rating ?: item.rating,
            lengthMins = if (isSeries) null else (detail?.runtime
                ?: localRuntime?.let { (it + 30) / 60 }?.takeIf { it > 0 }),
            progress   = (item.progress ?: detail?.progress)?.takeIf { it > 0f },
            tags       = (detail?.genres?.takeIf { it.isNotEmpty() }
                ?: (localGenres ?: "").split(',', '/', '|', ';')
                    .map { it.trim() }
                    .filter { it.isNotEmpty() }
                    .distinct())
                .take(3)
        )
    }
}
