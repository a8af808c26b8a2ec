package unnamed

import androidx.compose.ui.Alignment

/** The cross-axis alignment of a flow row's items: each item is placed in its line by the vertical alignment. */
class tt0(@JvmField val alignment: Alignment.Vertical) {
    fun align(size: Int, lineSize: Int): Int = alignment.align(size, lineSize)
}
