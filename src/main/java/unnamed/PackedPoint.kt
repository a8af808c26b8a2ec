package unnamed

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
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
}
