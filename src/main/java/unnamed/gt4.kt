package unnamed

/** Colours under the name SkyUiKt reads: b the premium badge's amber. */
object gt4 {
    @JvmField val b: Long = argbOf(0xFFFFC107L)
    // kcore: the VOD screen's feature switches (ct4; no screen provides another, so the default applies).
    @JvmField val a: androidx.compose.runtime.ProvidableCompositionLocal<Any?> = androidx.compose.runtime.staticCompositionLocalOf { ct4() }
}
