package unnamed

/** A title's trailer: its YouTube video key (TMDB details' trailerUrl). The details screens preview and play it. */
data class TrailerInfo(@JvmField val key: String) {
    /** Whether there is a video to show. */
    fun isAvailable(): Boolean = key.isNotBlank()

    /** The video key the preview and the trailer player take. */
    fun source(): String = key
}
