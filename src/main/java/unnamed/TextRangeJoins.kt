package unnamed

// TextRange helpers on a packed range (start in the high 32 bits, end in the low 32 bits).

/** TextRange's min, max, collapsed and length under their shortened names. */
object ca6 {
    private fun start(range: Long): Int = (range shr 32).toInt()

    private fun end(range: Long): Int = range.toInt()

    @JvmStatic fun f(range: Long): Int = minOf(start(range), end(range))

    @JvmStatic fun e(range: Long): Int = maxOf(start(range), end(range))

    @JvmStatic fun c(range: Long): Boolean = start(range) == end(range)

    @JvmStatic fun d(range: Long): Int = e(range) - f(range)
}
