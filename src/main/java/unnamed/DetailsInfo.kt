package unnamed

/**
 * A movie's or series' TMDB details as the details screens read them (VodScreens calls them
 * DetailsInfo, VodDetailsContent and VodDetailsContent2 ListState: unnamed.vod.ListState, the
 * lookup's own class, is this with a copy). [quality] holds the locale whose titles relabelled
 * [related] (null when none did). Some fields are read under other names, given as plain aliases.
 */
open class DetailsInfo(
    @JvmField val id: Long,
    @JvmField val isSeries: Boolean,
    @JvmField val title: String,
    @JvmField val plot: String?,
    @JvmField val tagline: String?,
    @JvmField val genres: List<String>,
    @JvmField val year: Int?,
    @JvmField val runtime: Int?,
    @JvmField val rating: Float?,
    @JvmField val posterUrl: String?,
    @JvmField val backdropUrl: String?,
    @JvmField val cast: List<CastMember>,
    @JvmField val creators: List<String>,
    @JvmField val writers: List<String>,
    @JvmField val related: List<RelatedTitle>,
    @JvmField val quality: String?,
    @JvmField val trailerUrl: String?,
    @JvmField val logoUrl: String?,
) {
    /** The overview (VodDetailsContent's overview, VodDetailsContent2's summary). */
    @JvmField val overview: String? = plot
    @JvmField val summary: String? = plot

    /** The tagline (VodDetailsContent2's subtitle). */
    @JvmField val subtitle: String? = tagline

    /** Directors of a movie, creators of a series. */
    @JvmField val directors: List<String> = creators

    /** The cast (VodDetailsContent2's actors). */
    @JvmField val actors: List<CastMember> = cast

    /** Runtime in minutes. */
    @JvmField val runtimeMinutes: Int? = runtime

    /** The related titles (SeriesCollector's titles). */
    @JvmField val titles: List<RelatedTitle> = related

    private fun fields(): List<Any?> = listOf(
        id, isSeries, title, plot, tagline, genres, year, runtime, rating, posterUrl, backdropUrl, cast, creators, writers, related, quality,
        trailerUrl, logoUrl,
    )

    override fun equals(other: Any?): Boolean = other is DetailsInfo && other.fields() == fields()

    override fun hashCode(): Int = fields().hashCode()

    override fun toString(): String = "DetailsInfo(id=$id, title=$title, year=$year)"
}
