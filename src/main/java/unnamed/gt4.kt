package unnamed

/** Colours under the name SkyUiKt reads: b the premium badge's amber. */
object gt4 {
    @JvmField val b: Long = argbOf(0xFFFFC107L)
}
