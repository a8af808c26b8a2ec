package unnamed

/** A compiled regular expression under the name SkyUiKt reads. */
class c45(pattern: String) {
    @JvmField val regex = Regex(pattern)
}
