package unnamed

/** The VOD screen's filter "continue": Continue watching: titles with saved progress. a is the one instance. */
class nt6 private constructor() : rt6("continue") {
    companion object {
        @JvmField val a = nt6()
    }
}
