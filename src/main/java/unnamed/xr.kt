/*
 * Modifier and padding helpers called by short names. Most of them forward the modifier and dp
 * floats as given to paddingOf, borderOf, verticalScrollOf or alphaOf, while a and b build
 * PaddingValues directly. In a, mask bit value 2 zeroes the vertical, so a(8f, 4f, 2) gives 8 dp
 * left and right and nothing above or below. q runs Flow.first under a caller-supplied
 * continuation, so the caller can await the first matching item.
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
import kotlinx.coroutines.flow.first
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
object xr {
    /** padding(values). */
    @JvmStatic fun K(m: Modifier, values: PaddingValues): Modifier = paddingOf(m, values)
    /**
     * The mask is passed on with the four sides, so paddingOf decides which sides take their
     * default; O makes the same call without a mask.
     */
    @JvmStatic fun P(m: Modifier?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = paddingOf(m, start, top, end, bottom, mask)
    @JvmStatic fun M(m: Modifier?, horizontal: Float, vertical: Float): Modifier = paddingOf(m, horizontal, vertical)
    @JvmStatic fun L(m: Modifier?, all: Float): Modifier = paddingOf(m, all)
    /**
     * Unlike M, this form also carries a default-arguments mask along with the two axis values.
     */
    @JvmStatic fun N(m: Modifier?, horizontal: Float, vertical: Float, mask: Int): Modifier = paddingOf(m, horizontal, vertical, mask)
    @JvmStatic fun d(m: Modifier?, width: Float, color: Long, shape: Shape): Modifier = borderOf(m, width, color, shape)
    /**
     * rememberScrollState keeps the scroll position across recompositions of this call site;
     * handing the result to S makes content scroll vertically.
     */
    @JvmStatic fun R(composer: Composer): androidx.compose.foundation.ScrollState = composeValue(composer) { androidx.compose.foundation.rememberScrollState() }
    @JvmStatic fun S(m: Modifier?, state: androidx.compose.foundation.ScrollState, enabled: Boolean): Modifier = verticalScrollOf(m, state, enabled)
    /** flow.first(predicate) with the caller's continuation (ResumableTask's last case). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun q(flow: kotlinx.coroutines.flow.Flow<*>, predicate: suspend (Any?) -> Boolean, continuation: Continuation<*>): Any? =
        callSuspend(continuation) { (flow as kotlinx.coroutines.flow.Flow<Any?>).first(predicate) }
    // kcore: PaddingValues in the default-arguments forms ComposeUtils calls: a(horizontal, vertical;
    // mask bit 1 no vertical), b(start, end, bottom; the top omitted).
    @JvmStatic fun a(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
        PaddingValues(horizontal = androidx.compose.ui.unit.Dp(horizontal), vertical = androidx.compose.ui.unit.Dp(if (mask and 2 != 0) 0f else vertical))
    /**
     * Builds PaddingValues(start, top, end, bottom) with the top fixed at 0 dp whatever mask
     * holds. For example, b(16f, 16f, 24f, 0) gives 16 dp on each side, no top and a 24 dp bottom.
     */
    @JvmStatic fun b(start: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
        PaddingValues(androidx.compose.ui.unit.Dp(start), androidx.compose.ui.unit.Dp(0f), androidx.compose.ui.unit.Dp(end), androidx.compose.ui.unit.Dp(bottom))
    // jshared:
    /** padding(start, top, end, bottom). */
    @JvmStatic fun O(m: Modifier?, start: Float, top: Float, end: Float, bottom: Float): Modifier = paddingOf(m, start, top, end, bottom)
    // settings: Modifier.alpha (the hero card's background picture).
    @JvmStatic fun c(m: Modifier?, alpha: Float): Modifier = alphaOf(m, alpha)
}
