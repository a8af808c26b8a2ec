package unnamed

/** The VOD screen's filter "watchlist": Titles started but not finished (the watch list). a is the one instance. */
class qt6 private constructor() : rt6("watchlist") {
    companion object {
        @JvmField val a = qt6()
    }
}
