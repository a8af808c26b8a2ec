package unnamed

/** Where a playlist comes from (PlaylistSaver, ArchiveLoader): a URL, a file on the device, or an Xtream account. */
sealed interface PlaylistSource

data class UrlSourceConfig(val url: String, val epgUrl: String?, val userAgent: String?) : PlaylistSource

/** A playlist file opened from the device: a content URI with a persisted read grant. */
data class ArchiveSource(val uri: String, val fileName: String, val epgUrl: String?, val userAgent: String?) : PlaylistSource

data class XtreamSource(
    val serverUrl: String,
    val username: String,
    val password: String,
    val epgUrl: String?,
    val userAgent: String?,
) : PlaylistSource
