package unnamed

/**
 * One of the home's featured titles (StreamLoader): its id (kind name and catalog id), poster,
 * name, overview, rating, runtime in minutes, watched part and up to three genre tags.
 */
data class StreamEntry(
    val safeId: String,
    val poster: String?,
    val isSeries: Boolean,
    val uri: String,
    val synopsis: String?,
    val imdb: Float?,
    val lengthMins: Int?,
    val progress: Float?,
    val tags: List<String>,
)
