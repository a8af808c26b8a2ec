package unnamed

/** The VOD screen's filter "recent": Recently added titles (newest first). a is the one instance. */
class pt6 private constructor() : rt6("recent") {
    companion object {
        @JvmField val a = pt6()
    }
}
