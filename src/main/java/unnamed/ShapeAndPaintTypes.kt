package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/** A modifier (Sizes.FILL_MAX_SIZE) under the name the phone setup screen holds it by. */
class FillModifier(base: Modifier) : Modifier by base

/**
 * A painter (ComposeResources.painter) under the name the phone setup screen holds it by: it draws
 * the resource's painter with the alpha and colour filter it is drawn with.
 */
class PainterRef(private val base: Painter) : Painter() {
    private var alpha = 1f
    private var colorFilter: ColorFilter? = null

    override val intrinsicSize: Size get() = base.intrinsicSize

    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override fun DrawScope.onDraw() {
        with(base) { draw(size, alpha, colorFilter) }
    }
}

/** An animated float (InfiniteTransition.animateFloat) as the phone setup screen reads it: its state. */
class FloatAnimation(@JvmField val animatedState: State<Float>)
