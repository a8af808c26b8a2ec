package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * The measure policies of ComposeUtils' layouts (a merged set): k the one coil's AsyncImage uses
 * (the minimum constraints, no children), b the dialog layout's (each child measured with the
 * constraints, the layout as large as the largest child, children at the top left).
 */
class fb private constructor(@JvmField val mode: Int) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        if (mode == 0) {
            layout(constraints.minWidth, constraints.minHeight) {}
        } else {
            val placeables = measurables.map { it.measure(constraints) }
            val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
            val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
            layout(width, height) { placeables.forEach { it.placeRelative(0, 0) } }
        }

    companion object {
        @JvmField val k = fb(0)
        @JvmField val b = fb(1)
    }
}
