package unnamed

/** A refresh asked for by the periodic refresh task: whether playback starts after it, and how it runs. */
data class RefreshRequest(val startPlaybackAfterRefresh: Boolean, val policy: RefreshPolicy)
