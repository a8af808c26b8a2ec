package unnamed.guide

/**
 * A packed colour (androidx Color's value) as the player guide writes its colours: the alpha
 * variant of a colour, white and transparent, and a colour object for a gradient's stops.
 */
class Color(@JvmField val value: Long) {
    /** The colour as Compose takes it. */
    fun toColor(): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(value.toULong())

    companion object {
        @JvmField val WHITE: Long = androidx.compose.ui.graphics.Color.White.value.toLong()
        @JvmField val TRANSPARENT: Long = androidx.compose.ui.graphics.Color.Transparent.value.toLong()

        /** The colour with its alpha set to alpha (0 to 1). */
        @JvmStatic fun withAlpha(alpha: Float, color: Long): Long =
            androidx.compose.ui.graphics.Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
