package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Arrangement.spacedBy(space, alignment) as the UI files build it: new SpacedArrangement(space in
 * dp, rtlMirror, alignment), where the alignment is a (size, layoutDirection) -> offset function
 * placing the spaced block in the leftover room (none places it at the start).
 */
open class SpacedArrangement(
    space: Float,
    @Suppress("UNUSED_PARAMETER") rtlMirror: Boolean,
    alignment: Function2<Int, LayoutDirection, Int>?,
) : Arrangement.HorizontalOrVertical, lk, ok {
    private val horizontal: Arrangement.Horizontal
    private val vertical: Arrangement.Vertical

    init {
        if (alignment == null) {
            horizontal = Arrangement.spacedBy(space.dp)
            vertical = Arrangement.spacedBy(space.dp)
        } else {
            horizontal = Arrangement.spacedBy(space.dp, object : Alignment.Horizontal {
                override fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int =
                    alignment.invoke(space - size, layoutDirection)
            })
            vertical = Arrangement.spacedBy(space.dp, object : Alignment.Vertical {
                override fun align(size: Int, space: Int): Int = alignment.invoke(space - size, LayoutDirection.Ltr)
            })
        }
    }

    override val spacing: Dp = space.dp

    /** The spacing in dp, as SkyUiKt's flow row reads it. */
    override fun b(): Float = spacing.value

    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        with(horizontal) { arrange(totalSize, sizes, layoutDirection, outPositions) }
    }

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        with(vertical) { arrange(totalSize, sizes, outPositions) }
    }
}

/** SpacedArrangement under its shortened name. */
class mk(space: Float, rtlMirror: Boolean, alignment: Function2<Int, LayoutDirection, Int>?) :
    SpacedArrangement(space, rtlMirror, alignment)

/** SpacedArrangement under another name. */
class SpacingSpec(space: Float, rtlMirror: Boolean, alignment: Function2<Int, LayoutDirection, Int>?) :
    SpacedArrangement(space, rtlMirror, alignment)

/** SpacedArrangement under another name. */
class SpacedBy(space: Float, rtlMirror: Boolean, alignment: Function2<Int, LayoutDirection, Int>?) :
    SpacedArrangement(space, rtlMirror, alignment)

/** SpacedArrangement under another name. */
class ElevationSpec(space: Float, rtlMirror: Boolean, alignment: Function2<Int, LayoutDirection, Int>?) :
    SpacedArrangement(space, rtlMirror, alignment)

/** SpacedArrangement under another name. */
class RowSpec(space: Float, rtlMirror: Boolean, alignment: Function2<Int, LayoutDirection, Int>?) :
    SpacedArrangement(space, rtlMirror, alignment)
