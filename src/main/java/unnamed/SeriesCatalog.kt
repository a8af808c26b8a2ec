package unnamed

import com.lorreza.skyiptv.core.database.SkyDatabase
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * A series' stored rows and its provider's source, as the series screen's view model
 * (SeriesDetailViewModel) and the lazy episode load (SeriesEpisodesCoroutine) use them: the
 * episode table (seriesDao), the catalog (store) and the source that fetches a series' episodes.
 * Both files call it by DatabaseHolder's name. The movie details' load (MovieDetailsCoroutine)
 * reads a movie's source through it too.
 */
class SeriesCatalog(
    private val database: SkyDatabase,
    private val providers: ArchiveLoader,
    private val sources: ArchiveIndex,
    @JvmField val dispatcher: CoroutineDispatcher,
) {
    /** The episode rows. */
    @JvmField val seriesDao: EpisodeDao = EpisodeDao(database)

    /** The catalog (movies, series, progress, favorites). */
    @JvmField val store: MediaRepository = MediaRepository(database)

    /** The context the loads run in. */
    val ioContext: CoroutineContext get() = dispatcher

    /**
     * A stored series' row in its provider's active catalog, read again when the series, its
     * category or the favorites change; null when there is none.
     */
    fun flowForSeries(seriesId: Long): Flow<SeriesDetails2?> =
        observeTables(database, arrayOf("series", "provider", "category", "favorite")) { c ->
            c.queryList(
                "SELECT s.id, s.name, s.posterUrl, s.backdropUrl, s.year, s.rating, s.genre, s.plot, s.castNames, cat.name," +
                    " (f.stableKey IS NOT NULL), (s.detailsLoadedAt IS NOT NULL), s.quality, s.youtube" +
                    " FROM series s JOIN provider p ON p.id = s.providerId AND s.generation = p.activeGeneration" +
                    " LEFT JOIN category cat ON cat.id = s.categoryId" +
                    " LEFT JOIN favorite f ON f.providerKey = p.sourceKey AND f.kind = 'SERIES' AND f.stableKey = s.stableKey" +
                    " WHERE s.id = ?",
                seriesId,
            ) {
                SeriesDetails2(
                    it.getLong(0), it.getText(1), it.textOrNull(2), it.textOrNull(3), it.intOrNull(4),
                    if (it.isNull(5)) null else it.getDouble(5).toFloat(), it.textOrNull(6), it.textOrNull(7), it.textOrNull(8),
                    it.textOrNull(9), it.getLong(10) != 0L, it.getLong(11) != 0L,
                    it.textOrNull(12)?.let { q -> ControlSize.entries.firstOrNull { c -> c.name == q } }, it.getLong(13) != 0L,
                )
            }.firstOrNull()
        }

    /** The keys (provider, stable key) of a stored series; null when there is none. */
    suspend fun seriesKeys(seriesId: Long): ProviderKeyPair? =
        runDbSuspending(database, true, false) { QueryArgs(seriesId, 24.toByte()).b(it) as ProviderKeyPair? }

    /** The catalog source of a provider; null when the provider or its source is gone. */
    suspend fun getSource(providerId: Long): CatalogSource? {
        val source = providers.fetch(providerId) ?: return null
        return sources.createResolver(source, null)
    }
}
