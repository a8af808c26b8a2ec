package unnamed

import androidx.sqlite.SQLiteConnection
import com.lorreza.skyiptv.core.common.AppError

/**
 * A movie's details from its source, loaded as SeriesEpisodesCoroutine loads a series': when its row has
 * no detailsLoadedAt, the source's fetchVodDetails (Xtream's get_vod_info) fills its plot, cast, director
 * and when they were read, and its duration when the row has none. A failure, or a source without
 * details (M3U), leaves the row as it is.
 */
class MovieDetailsCoroutine(
    private val repository: SeriesCatalog,
    private val movieId: Long,
) {

    suspend fun invoke(): Result<Unit> {
        val database = repository.store.database
        val row = DatabaseOps.runQuery(database, true, false) { connection ->
            queryMovieSource(connection, movieId)
        } ?: return Failure(AppError.Network.NotFound("movie"))

        // Details read once are kept.
        if (row.detailsLoadedAt != null) return Success(Unit)

        val source = repository.getSource(row.providerId)
            ?: return Failure(AppError.Storage("source"))

        val details = when (val result = source.fetchVodDetails(row.remoteId)) {
            is Failure -> return result
            is Success -> result.value
        }

        // Epoch milliseconds.
        val updatedAt = System.currentTimeMillis()
        DatabaseOps.runQuery(database, false, true) { connection ->
            updateMovieDetails(connection, details.plot, details.cast, details.director, details.durationSec, updatedAt, movieId)
        }
        return Success(Unit)
    }
}

/** A stored movie's provider, its id at the source and when its details were read. */
class MovieSource(val providerId: Long, val remoteId: String, val detailsLoadedAt: Long?)

/** The source of a stored movie; null when there is no such row. */
fun queryMovieSource(connection: SQLiteConnection, movieId: Long): MovieSource? =
    connection.queryList("SELECT providerId, remoteId, detailsLoadedAt FROM movie WHERE id = ?", movieId) {
        MovieSource(it.getLong(0), it.getText(1), it.longOrNull(2))
    }.firstOrNull()

/** Keeps the source's plot, cast and director of a movie (those it gives), its duration when the row has none, and when they were read. */
fun updateMovieDetails(
    connection: SQLiteConnection, plot: String?, cast: String?, director: String?, durationSeconds: Int?, updatedAt: Long, movieId: Long,
) = connection.exec(
    "UPDATE movie SET plot = COALESCE(?, plot), castNames = COALESCE(?, castNames), director = COALESCE(?, director)," +
        " durationSeconds = COALESCE(durationSeconds, ?), detailsLoadedAt = ? WHERE id = ?",
    plot, cast, director, durationSeconds, updatedAt, movieId,
)
