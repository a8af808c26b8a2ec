/*
 * Forwarding modifier helpers like SizeModifiers and SizingModifiers, with two additions:
 * rectSize, which takes separate width and height, and a FILL_MAX_SIZE typed as FillModifier.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** Compose calls under the names the UI files use (see ComposeCalls.kt). */
object Sizes {
    @JvmStatic fun size(m: Modifier?, size: Float): Modifier = sizeOf(m, size)
    @JvmStatic fun height(m: Modifier?, height: Float): Modifier = heightOf(m, height)
    @JvmStatic fun width(m: Modifier?, width: Float): Modifier = widthOf(m, width)
    @JvmStatic fun fillMaxWidth(m: Modifier?, fraction: Float): Modifier = fillMaxWidthOf(m, fraction)
    /**
     * fillHeight and fillMaxHeight both call fillMaxHeightOf, and fillWidth and fillMaxWidth both
     * call fillMaxWidthOf.
     */
    @JvmStatic fun fillHeight(m: Modifier?, fraction: Float): Modifier = fillMaxHeightOf(m, fraction)
    @JvmStatic fun widthIn(m: Modifier?, min: Float, max: Float, mask: Int): Modifier = widthInOf(m, min, max, mask)
    @JvmStatic fun fillWidth(m: Modifier?, fraction: Float): Modifier = fillMaxWidthOf(m, fraction)
    @JvmStatic fun fillMaxHeight(m: Modifier?, fraction: Float): Modifier = fillMaxHeightOf(m, fraction)
    /**
     * Unlike FILL, this wraps fillMaxSizeModifier in a FillModifier, a separate object that
     * delegates to it, so callers that need the FillModifier type can use it.
     */
    @JvmField val FILL_MAX_SIZE: FillModifier = FillModifier(fillMaxSizeModifier)
    /**
     * The unwrapped fillMaxSizeModifier itself.
     */
    @JvmField val FILL: Modifier = fillMaxSizeModifier
    /**
     * Uses the sizeOf overload with separate width and height; for example, rectSize(m, 160f, 90f)
     * gives a 16:9 box.
     */
    @JvmStatic fun rectSize(m: Modifier?, width: Float, height: Float): Modifier = sizeOf(m, width, height)
}
