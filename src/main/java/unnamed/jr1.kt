package unnamed

/**
 * An entry of the VOD screen's filter list: the filter, its label, the number of titles (a
 * category's count, none for the fixed filters) and whether it is locked (a locked category).
 */
data class jr1(
    @JvmField val a: rt6,
    @JvmField val b: String,
    @JvmField val c: Int?,
    @JvmField val d: Boolean,
)
