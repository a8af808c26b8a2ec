package unnamed

/** The VOD screen's filter "favorites": The favourite titles. a is the one instance. */
class ot6 private constructor() : rt6("favorites") {
    companion object {
        @JvmField val a = ot6()
    }
}
