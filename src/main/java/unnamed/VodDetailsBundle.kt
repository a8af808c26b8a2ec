package unnamed

/**
 * What the details screens show beside the stored title: its TMDB details (null: none, e.g. no
 * premium), the stored titles TMDB relates to it, and the credits of its first cast member (the
 * "more with" row). DetailContentLambda reads it as DetailData.
 */
data class VodDetailsBundle(
    @JvmField val details: DetailsInfo?,
    @JvmField val related: List<VodItem>,
    @JvmField val personCredits: PersonCredits?,
) : DetailData() {
    companion object {
        @JvmField val EMPTY = VodDetailsBundle(null, emptyList(), null)
    }
}
