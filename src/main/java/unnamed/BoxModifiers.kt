/*
 * Forwards size modifiers to the shared helpers under the names the UI files call. Each one takes
 * a receiver modifier that may be null and returns the Modifier that the helper builds from it.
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
object BoxModifiers {
    /**
     * fraction is the share of the available width to fill; 1.0f fills all of it, the value that
     * fillMaxSize's one-argument overload supplies.
     */
    @JvmStatic fun fillMaxWidth(m: Modifier?, fraction: Float): Modifier = fillMaxWidthOf(m, fraction)
    /**
     * fraction passes through unchanged; the one-argument overload below calls the same helper
     * with 1.0f.
     */
    @JvmStatic fun fillMaxSize(m: Modifier?, fraction: Float): Modifier = fillMaxSizeOf(m, fraction)
    // vod: fillMaxSize() (VodPlayerKt).
    @JvmStatic fun fillMaxSize(m: Modifier?): Modifier = fillMaxSizeOf(m, 1.0f)
    /**
     * fraction passes unchanged to fillMaxHeightOf, the height counterpart of fillMaxWidth.
     */
    @JvmStatic fun fillMaxHeight(m: Modifier?, fraction: Float): Modifier = fillMaxHeightOf(m, fraction)
    /**
     * min, max and mask all go to widthInOf unchanged; this object does not read mask itself.
     */
    @JvmStatic fun widthIn(m: Modifier?, min: Float, max: Float, mask: Int): Modifier = widthInOf(m, min, max, mask)
    /**
     * height passes as a raw Float to heightOf, with no unit conversion done here.
     */
    @JvmStatic fun height(m: Modifier?, height: Float): Modifier = heightOf(m, height)
}
