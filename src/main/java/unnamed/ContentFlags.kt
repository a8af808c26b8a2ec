package unnamed

/**
 * The series screen's episode load: [flagA] while the episodes are fetched from the source,
 * [flagB] when that failed (SeriesDetailViewModel's secondary state; SeasonScreen shows a spinner
 * or a retry). [loading] and [failed] name the same flags.
 */
data class ContentFlags(@JvmField val flagA: Boolean, @JvmField val flagB: Boolean) {
    /** The defaults of a new load (R8's default-argument form: mask 3 leaves both at their defaults). */
    @Suppress("UNUSED_PARAMETER")
    constructor(mask: Int) : this(true, false)

    @JvmField val loading: Boolean = flagA
    @JvmField val failed: Boolean = flagB
}
