package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * The theme's dimensions in dp (ThemeLocals.dimens), with the fields the UI files read; iconSize and
 * the names some screens read them by come from unnamed.palette.Dimensions.
 */
class Dimens(
    iconSize: Float,
    @JvmField val vertical: Float,
    @JvmField val horizontal: Float,
    @JvmField val verticalPadding: Float,
    @JvmField val horizontalPadding: Float,
    @JvmField val screenPadding: Float,
    @JvmField val contentPadding: Float,
    @JvmField val edgePadding: Float,
    @JvmField val topPadding: Float,
    @JvmField val spacing: Float,
    @JvmField val itemSpacing: Float,
    @JvmField val horizontalSpacing: Float,
    @JvmField val verticalSpacing: Float,
    @JvmField val gutter: Float,
    @JvmField val cornerRadius: Float,
    @JvmField val logoSize: Float,
    @JvmField val itemWidth: Float,
    @JvmField val minTileSize: Float,
    @JvmField val minRowHeight: Float,
) : unnamed.palette.Dimensions(iconSize, horizontalPadding, verticalPadding, contentPadding) {
    /** home: the player guide's bottom padding (the vertical padding). */
    @JvmField val bottom: Float = verticalPadding

    companion object {
        /** Arrangement.spacedBy(space.dp) (as a SpacedArrangement, which SkyUiKt's flow row also takes). */
        @JvmStatic
        fun dp(space: Float): SpacedArrangement = SpacedArrangement(space, true, null)

        // jshared:
        /** TextRange(start, end) packed (start in the high 32 bits, end in the low 32). */
        @JvmStatic
        fun range(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
    }
}
