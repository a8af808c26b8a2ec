package unnamed

/**
 * A stored series as its details screen shows it (VodScreens' SeriesScreen and SeasonScreen), made
 * from its catalog row; [showBadge] marks a YouTube series.
 */
class SeriesDto(@JvmField val row: SeriesDetails2) {
    @JvmField val id: Long = row.id
    @JvmField val title: String = row.name
    @JvmField val posterUrl: String? = row.posterUrl
    @JvmField val backdropUrl: String? = row.backdropUrl
    @JvmField val year: Int? = row.year
    @JvmField val rating: Float? = row.rating
    @JvmField val genre: String? = row.genre
    @JvmField val plot: String? = row.plot
    @JvmField val cast: String? = row.cast
    @JvmField val groupName: String? = row.groupName
    @JvmField val isFavorite: Boolean = row.isFavorite
    @JvmField val quality: ControlSize? = row.quality
    @JvmField val showBadge: Boolean = row.youtube

    override fun equals(other: Any?): Boolean = other is SeriesDto && other.row == row
    override fun hashCode(): Int = row.hashCode()
}
