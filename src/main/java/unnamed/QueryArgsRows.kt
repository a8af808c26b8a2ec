package unnamed

// The rows that QueryArgs' media lookups read (cases 15, 16, 17 and 18).

/** An episode of a series with its stored progress (null fields when never played). */
data class EpisodeProgressRow(
    val id: Long, val stableKey: String, val season: Int, val episode: Int, val title: String,
    val durationSeconds: Int?, val plot: String?, val imageUrl: String?,
    val positionMs: Long?, val durationMs: Long?, val completed: Boolean?, val updatedAt: Long?,
)

/** A movie or an episode as the player takes it, with its stored progress. */
data class PlaybackRow(
    val id: Long, val providerId: Long, val providerKey: String, val stableKey: String, val remoteId: String,
    val containerExtension: String?, val title: String, val subtitle: String?, val posterUrl: String?,
    val positionMs: Long?, val completed: Boolean?, val seriesStableKey: String?, val seriesId: Long?,
    val headersJson: String?, val mimeHint: String?, val subtitlesJson: String?,
    val season: Int?, val episode: Int?, val episodeTitle: String?,
)

/** A series of the provider's active generation with its category name and favourite mark. */
data class SeriesDetails(
    val id: Long, val providerId: Long, val stableKey: String, val remoteId: String, val name: String,
    val posterUrl: String?, val backdropUrl: String?, val year: Int?, val rating: Float?, val genre: String?,
    val plot: String?, val castNames: String?, val groupName: String?, val detailsLoadedAt: Long?,
    val isFavorite: Boolean, val quality: String?, val youtube: Boolean,
)
