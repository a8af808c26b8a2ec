/*
 * Loads a series' episodes from its source and stores them. The top-level function runs a series
 * content-type task on the repository's IO context. The class looks up the source id and the
 * remote series id for the playlist, then resolves the source. It fetches series info only when
 * the source supports lazy series. It then replaces the stored episodes in one transaction and
 * updates the series details row.
 */
package unnamed

import unnamed.SeriesCatalog as DatabaseHolder
import unnamed.SeriesDetailViewModel as ContentDetailsModel
import unnamed.SeriesEpisodeResult as Response
import unnamed.SourceKind as SourceCapability
import unnamed.episodeRow as EpisodeEntity

import com.lorreza.skyiptv.core.common.AppError
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

suspend fun seriesEpisodesCoroutine(model: ContentDetailsModel) {
	val repository = model.repository
	val contentId = model.contentId
	withContext(
		repository.ioContext as CoroutineContext,
		ContentTypeTask(ContentType.SERIES, repository, contentId, null, 1)
	)
}

class SeriesEpisodesCoroutine(
  private val repository: DatabaseHolder,
  private val playlistId: Long,
) {

    suspend fun invoke(): Response {
        val providerId = DatabaseOps.runQuery(repository.seriesDao.database, true, false) { connection ->
            querySourceId(connection, playlistId)
        } ?: return Failure(AppError.Network.NotFound("series"))

        val remoteSeriesId = DatabaseOps.runQuery(repository.seriesDao.database, true, false) { connection ->
            queryRemoteSeriesId(connection, playlistId)
        } ?: return Failure(AppError.Network.NotFound("series"))

        val source = repository.getSource(providerId)
            ?: return Failure(AppError.Storage("source"))

        // Sources without lazy series loading have nothing to fetch
        if (!source.capabilities().contains(SourceCapability.LAZY_SERIES)) {
            // Success(0) here means nothing was fetched, not that the series has no episodes.
            return Success(0)
        }

        val series = when (val result = source.fetchSeriesInfo(remoteSeriesId)) {
            is Failure -> return result
            is Success -> result.value
        }

        val episodes = series.episodes.map { episode ->
            EpisodeEntity(
                playlistId = playlistId,
                episodeId = episode.id,
                url = episode.stream.url,
                season = episode.season,
                number = episode.number,
                title = episode.title,
                duration = episode.duration,
                plot = episode.plot,
                imageUrl = episode.imageUrl,
                extension = episode.stream.containerExtension,
            )
        }

        val dao = repository.seriesDao
        // The delete and insert run in one transaction, so a failure part way leaves no partial
        // episode set.
        DatabaseOps.runInTransaction(dao.database) {
            dao.replaceEpisodes(playlistId, episodes)
        }

        val description = series.description
        val cast = series.cast
        val director = series.director
        val genre = series.genre
        // The details row is stamped with the current wall-clock time in milliseconds.
        val updatedAt = System.currentTimeMillis()
        DatabaseOps.runQuery(repository.seriesDao.database, false, true) { connection ->
            updateSeriesDetails(connection, description, cast, director, genre, updatedAt, playlistId)
        }

        // The count is the number of mapped episodes, e.g. 12 fetched episodes give Success(12).
        return Success(episodes.size)
    }
}
