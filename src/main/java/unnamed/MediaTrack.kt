package unnamed

/** A subtitle track stored with a movie or an episode (its subtitlesJson entries). */
data class MediaTrack(@JvmField val url: String? = null, @JvmField val language: String? = null, @JvmField val label: String? = null)
