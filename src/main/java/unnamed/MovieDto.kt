package unnamed

/**
 * A stored movie as its details screen shows it (VodScreens.MovieScreen and VodDetailsContent),
 * made from its catalog row: [duration] and [runtime] in seconds; [trailer] is its TMDB trailer
 * when the details have one.
 */
class MovieDto(@JvmField val row: MovieDetailRow, @JvmField val trailer: TrailerInfo?) {
    @JvmField val id: Long = row.id
    @JvmField val title: String = row.name
    @JvmField val posterUrl: String? = row.posterUrl
    @JvmField val backdropUrl: String? = row.backdropUrl
    @JvmField val year: Int? = row.year
    @JvmField val rating: Float? = row.rating
    @JvmField val duration: Int? = row.durationSeconds
    @JvmField val runtime: Int? = row.durationSeconds
    @JvmField val genre: String? = row.genre
    @JvmField val plot: String? = row.plot
    @JvmField val cast: String? = row.castNames
    @JvmField val director: String? = row.director
    @JvmField val groupName: String? = row.groupName
    @JvmField val isFavorite: Boolean = row.isFavorite
    @JvmField val quality: ControlSize? = row.quality?.let { q -> ControlSize.entries.firstOrNull { it.name == q } }

    /** The stored position (ms) to resume from; 0 when never played or played to the end. */
    @JvmField val value: Long = if (row.completed == true) 0L else row.positionMs ?: 0L

    override fun equals(other: Any?): Boolean = other is MovieDto && other.row == row && other.trailer == trailer
    override fun hashCode(): Int = row.hashCode() * 31 + trailer.hashCode()
}
