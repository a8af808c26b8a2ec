package unnamed

/**
 * A filter of the VOD screen (ComposeUtils.vodScreen): which titles its grid lists. key is the form
 * the screen keeps it in (rememberSaveable and the view model): "continue", "recent", "favorites",
 * "watchlist", "all" or "category:<id>"; of(key) reads it back (an unknown or missing key is all).
 */
sealed class rt6(@JvmField val key: String) {
    override fun toString(): String = key

    companion object {
        @JvmStatic
        fun of(key: String?): rt6 = when {
            key == nt6.a.key -> nt6.a
            key == pt6.a.key -> pt6.a
            key == ot6.a.key -> ot6.a
            key == qt6.a.key -> qt6.a
            key != null && key.startsWith("category:") -> key.removePrefix("category:").toLongOrNull()?.let { mt6(it) } ?: lt6.a
            else -> lt6.a
        }
    }
}
