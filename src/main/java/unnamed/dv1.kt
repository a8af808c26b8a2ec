/*
 * Measures all items, splits them into lines by width, then places the lines top to bottom. The
 * item count is written to the shared overflowState before anything else, so it is set even for an
 * empty row, which gets a zero-size layout. Only the first content slot's measurables are read.
 * Each item is measured exactly once, and the same placeables serve both the line breaking and the
 * placement.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

/**
 * The measure policy of SkyUiKt's flow row: items (the first content's measurables) fill a line
 * left to right, mainAxisSpacing apart and arranged by the horizontal arrangement, and wrap to
 * a new line when the next one does not fit; lines are crossAxisSpacing apart and each item is
 * aligned in its line by the cross-axis alignment.
 */
class dv1(
    @JvmField val horizontalArrangement: lk, @JvmField val verticalArrangement: ok, @JvmField val mainAxisSpacing: Float,
    @JvmField val crossAxisAlignment: tt0, @JvmField val crossAxisSpacing: Float, @JvmField val overflowState: bv1,
) : MultiContentMeasurePolicy {
    override fun MeasureScope.measure(measurables: List<List<Measurable>>, constraints: Constraints): MeasureResult {
        val items = measurables.firstOrNull().orEmpty()
        overflowState.itemCount = items.size
        if (items.isEmpty()) return layout(0, 0) {}
        // Zero minimums let each item keep its own size instead of being stretched to the row's
        // minimum width or height.
        val itemConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        val placeables = items.map { it.measure(itemConstraints) }
        val spacing = mainAxisSpacing.dp.roundToPx()
        val lineSpacing = crossAxisSpacing.dp.roundToPx()
        val maxWidth = if (constraints.hasBoundedWidth) constraints.maxWidth else Int.MAX_VALUE
        val lines = ArrayList<List<Placeable>>()
        var line = ArrayList<Placeable>()
        var lineWidth = 0
        for (p in placeables) {
            // Example: with maxWidth 100, spacing 8 and widths 40, 40, 30, the second item needs
            // 40 + 8 + 40 = 88 and stays on the line. The third needs 88 + 8 + 30 = 126, which is
            // more than 100, so it starts a new line of width 30.
            val needed = if (line.isEmpty()) p.width else lineWidth + spacing + p.width
            // A line always gets at least one item, so an item wider than maxWidth still takes a
            // line of its own.
            if (line.isNotEmpty() && needed > maxWidth) {
                lines.add(line)
                line = ArrayList()
                lineWidth = p.width
            } else {
                lineWidth = needed
            }
            line.add(p)
        }
        lines.add(line)
        // Line widths are recomputed here to size the row; the loop's lineWidth only decided where
        // the lines break.
        val lineWidths = lines.map { l -> l.sumOf { it.width } + spacing * (l.size - 1) }
        val lineHeights = lines.map { l -> l.maxOf { it.height } }
        val width = (if (constraints.hasBoundedWidth) maxOf(lineWidths.max(), constraints.minWidth) else lineWidths.max())
            .coerceAtMost(constraints.maxWidth)
        // The height sums the tallest item of each line plus lineSpacing between lines, then is
        // clamped into the constraints.
        val height = (lineHeights.sum() + lineSpacing * (lines.size - 1)).coerceIn(constraints.minHeight, constraints.maxHeight)
        return layout(width, height) {
            var y = 0
            lines.forEachIndexed { index, l ->
                val positions = IntArray(l.size)
                // Each line is arranged across the row's full width rather than its own width, so
                // the horizontal arrangement decides where a shorter line sits.
                with(horizontalArrangement) { arrange(width, IntArray(l.size) { l[it].width }, layoutDirection, positions) }
                // An item shorter than its line is offset within the line's tallest height by
                // crossAxisAlignment.align.
                l.forEachIndexed { i, p -> p.place(positions[i], y + crossAxisAlignment.align(p.height, lineHeights[index])) }
                y += lineHeights[index] + lineSpacing
            }
        }
    }
}
