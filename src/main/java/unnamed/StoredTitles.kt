package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/**
 * The stored catalog as the TMDB details lookup (MediaDetailsFetch) reads it: a stored movie's or
 * series' name and year by row id, once or as a flow. The lookup calls the series' read
 * purgeProvider and the movie's clearExpired (its remoteSource), and reads the flows through its
 * localStore2.
 */
class StoredTitles(private val catalog: MediaRepository) {
    /** The catalog's database. */
    val database: AppDatabase get() = catalog.database

    /** A stored series' name and year; null when there is no such row. */
    suspend fun purgeProvider(seriesId: Long): RemoteInfo? = catalog.seriesInfo(seriesId)

    /** A stored movie's name and year; null when there is no such row. */
    suspend fun clearExpired(movieId: Long): RemoteInfo? = catalog.movieInfo(movieId)

    fun loadMovie(movieId: Long): Flow<RemoteInfo?> = DatabaseHolder(catalog.database, Dispatchers.IO).movieFlow(movieId)

    fun loadSeries(seriesId: Long): Flow<RemoteInfo?> = DatabaseHolder(catalog.database, Dispatchers.IO).seriesFlow(seriesId)
}
