package unnamed

import com.lorreza.skyiptv.core.database.SkyDatabase
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * A series' stored rows and its provider's source, as the series screen's view model
 * (SeriesDetailViewModel) and the lazy episode load (SeriesEpisodesCoroutine) use them: the
 * episode table (seriesDao), the catalog (store) and the source that fetches a series' episodes.
 * Both files call it by DatabaseHolder's name.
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

    /** The catalog source of a provider; null when the provider or its source is gone. */
    suspend fun getSource(providerId: Long): CatalogSource? {
        val source = providers.fetch(providerId) ?: return null
        return sources.createResolver(source, null)
    }
}
