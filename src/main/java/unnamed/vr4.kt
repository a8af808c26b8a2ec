package unnamed

import androidx.compose.ui.text.TextStyle

/** The text of a VOD grid tile: the title style (a), the caption style (b) and the title's line count (c). */
data class vr4(@JvmField val a: TextStyle, @JvmField val b: TextStyle, @JvmField val c: Int)
