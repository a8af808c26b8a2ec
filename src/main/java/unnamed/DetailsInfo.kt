package unnamed

import unnamed.vod.ListState

/**
 * A title's TMDB details (see unnamed.vod.ListState, whose fields these are), as VodScreens names
 * them and as the lookup makes them: with the copy that relabels their related titles.
 */
class DetailsInfo(
    id: Long,
    isSeries: Boolean,
    title: String,
    plot: String?,
    tagline: String?,
    genres: List<String>,
    year: Int?,
    runtime: Int?,
    rating: Float?,
    posterUrl: String?,
    backdropUrl: String?,
    cast: List<CastMember>,
    creators: List<String>,
    writers: List<String>,
    related: List<RelatedTitle>,
    quality: String?,
    trailerUrl: String?,
    logoUrl: String?,
) : ListState(
    id, isSeries, title, plot, tagline, genres, year, runtime, rating, posterUrl, backdropUrl, cast, creators, writers, related, quality,
    trailerUrl, logoUrl,
) {
    /** A copy with the given fields replaced. */
    fun copy(
        id: Long = this.id, isSeries: Boolean = this.isSeries, title: String = this.title, plot: String? = this.plot,
        tagline: String? = this.tagline, genres: List<String> = this.genres, year: Int? = this.year, runtime: Int? = this.runtime,
        rating: Float? = this.rating, posterUrl: String? = this.posterUrl, backdropUrl: String? = this.backdropUrl,
        cast: List<CastMember> = this.cast, creators: List<String> = this.creators, writers: List<String> = this.writers,
        related: List<RelatedTitle> = this.related, quality: String? = this.quality, trailerUrl: String? = this.trailerUrl,
        logoUrl: String? = this.logoUrl,
    ): DetailsInfo = DetailsInfo(
        id, isSeries, title, plot, tagline, genres, year, runtime, rating, posterUrl, backdropUrl, cast, creators, writers, related, quality,
        trailerUrl, logoUrl,
    )
}
