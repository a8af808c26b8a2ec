package unnamed

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** DrawScope calls under the names the drawing branches use (their Kotlin names are mangled for Java). */
object PackedPoint {
    @JvmStatic fun dpToPx(scope: Density, dp: Float): Float = with(scope) { dp.dp.toPx() }

    /** The scope's size, width in the high 32 bits and height in the low 32 bits. */
    @JvmStatic fun packedSize(scope: DrawScope): Long = scope.size.packedValue

    @JvmStatic fun packedSize(scope: CacheDrawScope): Long = scope.size.packedValue

    /** DrawScope.drawRect; bit 1 of mask leaves topLeft at its default, bit 2 size; the rest take defaults. */
    @JvmStatic fun drawRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, mask: Int) {
        val offset = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
        val area = if (mask and 4 != 0) scope.size else Size(size)
        scope.drawRect(Color(color.toULong()), offset, area)
    }

    /** drawRect under the name StretchEdgeDrawer calls (its 4 dp edge bar: mask 122 leaves topLeft at its default). */
    @JvmStatic fun applyStretch(scope: DrawScope, color: Long, topLeft: Long, size: Long, mask: Int) = drawRect(scope, color, topLeft, size, mask)

    /** DrawScope.drawLine; bit 4 of mask leaves the cap at its default, bit 5 the path effect, bits 6 to 8 alpha, colour filter and blend mode. */
    @JvmStatic fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, pathEffect: PathEffectWrapper?, mask: Int) {
        val lineCap = if (mask and 16 != 0) Stroke.DefaultCap else when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt }
        val effect = if (mask and 32 != 0) null else pathEffect?.asCompose()
        scope.drawLine(Color(color.toULong()), Offset(start), Offset(end), strokeWidth, lineCap, effect)
    }
}
