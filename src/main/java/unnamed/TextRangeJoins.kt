package unnamed

// TextRange helpers on a packed range (start in the high 32 bits, end in the low 32 bits).

/**
 * A packed text range boxed (new ca6(range), as an effect's key; jshared) and TextRange's min,
 * max, collapsed and length under their shortened names.
 */
class ca6(@JvmField val packed: Long) {
    override fun equals(other: Any?): Boolean = other is ca6 && other.packed == packed

    override fun hashCode(): Int = packed.hashCode()

    companion object {
        private fun start(range: Long): Int = (range shr 32).toInt()

        private fun end(range: Long): Int = range.toInt()

        @JvmStatic fun f(range: Long): Int = minOf(start(range), end(range))

        @JvmStatic fun e(range: Long): Int = maxOf(start(range), end(range))

        @JvmStatic fun c(range: Long): Boolean = start(range) == end(range)

        @JvmStatic fun d(range: Long): Int = e(range) - f(range)
    }
}
