package unnamed

/**
 * Two-argument callbacks (merged set). Case 6: the VOD grid reports the title it focuses (with its
 * index), which the view model keeps as the position to restore when the screen comes back.
 */
class np5(@JvmField val target: Any?, mode: Byte) : c02 {
    @JvmField val mode: Int = mode.toInt()

    override fun o(p0: Any?, p1: Any?): Any? {
        when (mode) {
            6 -> (target as os6).l = kotlin.Pair((p0 as VodItem).id, p1)
            else -> throw IllegalStateException("mode $mode")
        }
        return kotlin.Unit
    }
}
