package unnamed

/** The VOD screen's filter "all": Every title of the provider. a is the one instance. */
class lt6 private constructor() : rt6("all") {
    companion object {
        @JvmField val a = lt6()
    }
}
