@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush

// The brushes and modifiers that VodScreens makes with their constructors (in the compiled form of
// Brush.radialGradient, Brush.linearGradient and a Box child's align/matchParentSize).

/** A radial gradient of [colors] around [center] (a packed Offset; unspecified: the middle) with [radius]. */
class RadialBrush(colors: List<*>, stops: List<*>?, center: Long, radius: Float) : ShaderBrush() {
    @Suppress("UNCHECKED_CAST")
    private val brush = Brush.radialGradient(colors as List<Color>, Offset(Float.fromBits((center ushr 32).toInt()), Float.fromBits(center.toInt())), radius) as ShaderBrush

    override fun createShader(size: Size): Shader = brush.createShader(size)
}

/** A linear gradient of [colors] from [start] to [end] (packed Offsets; an infinite end: the far corner). */
class LinearBrush(colors: List<*>, stops: List<*>?, start: Long, end: Long) : ShaderBrush() {
    @Suppress("UNCHECKED_CAST")
    private val brush = Brush.linearGradient(
        colors as List<Color>,
        Offset(Float.fromBits((start ushr 32).toInt()), Float.fromBits(start.toInt())),
        Offset(Float.fromBits((end ushr 32).toInt()), Float.fromBits(end.toInt())),
    ) as ShaderBrush

    override fun createShader(size: Size): Shader = brush.createShader(size)
}

/** A Box child's modifier: aligned by [alignment], and filling the box when [matchParent]. */
class BoxChildModifier(alignment: Alignment, matchParent: Boolean) : Modifier by (
    if (matchParent) with(BoxScopeInstance) { Modifier.matchParentSize() } else with(BoxScopeInstance) { Modifier.align(alignment) }
)

/** The narrow layout's poster card mark: it adds nothing to the card's layout. */
class CardCustomModifier : Modifier by Modifier
