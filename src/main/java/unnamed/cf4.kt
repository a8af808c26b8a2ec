package unnamed

/** Number call under the name SkyUiKt uses: o clamps value to [min, max]. */
object cf4 {
    @JvmStatic fun o(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
