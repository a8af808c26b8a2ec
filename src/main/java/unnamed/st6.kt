package unnamed

/**
 * A request to lock or unlock a VOD category from the filter list (its long press): the category
 * (a its id) with its name (d) and whether it is locked now (e). The screen asks before it changes.
 */
data class st6(@JvmField val a: Long, @JvmField val d: String, @JvmField val e: Boolean)
