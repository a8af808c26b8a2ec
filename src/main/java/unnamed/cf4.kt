package unnamed

/** Number call under the name SkyUiKt uses: o clamps value to [min, max]. */
object cf4 {
    @JvmStatic fun o(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
    /** p clamps an Int value to [min, max]. */
    @JvmStatic fun p(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
