package unnamed

/**
 * The VOD screen's feature switches (read from the composition local gt4.a): a() tells whether the
 * filters built on playback progress (continue watching, watch list) are offered.
 */
class ct4(@JvmField val progressFilters: Boolean = true) {
    fun a(): Boolean = progressFilters
}
