package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

/**
 * The drop-down menu's graphics layer: scale and alpha follow their animations (in inspection mode
 * the end values of the target state), scaled from the transform origin.
 */
class ci3(
    @JvmField val inspectionMode: Boolean, @JvmField val expandedState: nv3, @JvmField val transformOriginState: MutableState<*>,
    @JvmField val scale: zf6, @JvmField val alpha: zf6,
) : oz1 {
    override fun b(p0: Any?): Any? {
        val layer = p0 as GraphicsLayerScope
        val expanded = expandedState.targetState
        val s = if (!inspectionMode) scale.value as Float else if (expanded) 1f else 0.8f
        layer.scaleX = s
        layer.scaleY = s
        layer.alpha = if (!inspectionMode) alpha.value as Float else if (expanded) 1f else 0f
        layer.transformOrigin = transformOriginState.value as TransformOrigin
        return kotlin.Unit
    }
}
