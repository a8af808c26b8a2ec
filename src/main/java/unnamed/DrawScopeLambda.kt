package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Draw lambdas of the speed test's cards (the onDraw of a Canvas); kind selects the body. Kind 16
 * (SwitchableComposeLambda case 0, the download card) draws the gauge: a 240 degree track open at
 * the bottom and, over it, the part that the animated fraction in [state] (0 to 1) fills.
 */
class DrawScopeLambda(private val colors: SkyColors, private val state: State<*>, private val kind: Byte) : oz1 {
    override fun b(p0: Any?): Any? {
        val scope = p0 as DrawScope
        when (kind.toInt()) {
            else -> scope.drawGauge()
        }
        return Unit
    }

    private fun DrawScope.drawGauge() {
        val fraction = ((state.value as? Number)?.toFloat() ?: 0f).coerceIn(0f, 1f)
        val strokeWidth = size.minDimension * 0.08f
        val diameter = size.minDimension - strokeWidth
        val topLeft = Offset((size.width - diameter) / 2f, (size.height - diameter) / 2f)
        val arcSize = Size(diameter, diameter)
        val stroke = Stroke(width = strokeWidth, cap = StrokeCap.Round)
        drawArc(color(colors.surfaceRaised), START_ANGLE, SWEEP, false, topLeft, arcSize, style = stroke)
        if (fraction > 0f) {
            drawArc(color(colors.accent), START_ANGLE, SWEEP * fraction, false, topLeft, arcSize, style = stroke)
        }
    }

    private companion object {
        const val START_ANGLE = 150f
        const val SWEEP = 240f
    }
}
