package unnamed

/** Bounds providers (merged set). Case 10: the bounds to bring into view, as given (the node's coordinates kept for them). */
class x5(@JvmField val bounds: mz1, @JvmField val coordinates: nz3, mode: Byte) : mz1 {
    @JvmField val mode: Int = mode.toInt()

    override fun a(): Any? = when (mode) {
        10 -> bounds.a()
        else -> throw IllegalStateException("mode $mode")
    }
}
