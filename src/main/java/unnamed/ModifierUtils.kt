/*
 * Maps the Float-and-mask calls the UI files make onto Compose size, fill, padding and input
 * modifiers. Nearly every entry forwards to a helper named after its modifier (widthOf, sizeOf,
 * fillMaxWidthOf, widthInOf, paddingOf), with a nullable modifier to extend as the first argument.
 * Many names share one helper, so a change to a helper reaches all of its aliases. sizeIn is the
 * exception: it builds Modifier.widthIn itself and reads mask bit 1 on its own.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.widthIn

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
object ModifierUtils {
    /**
     * widthOf is shared with sizedWidth below.
     */
    @JvmStatic fun width(m: Modifier?, width: Float): Modifier = widthOf(m, width)
    // root: a Row child's weight (UiLambdaDispatcher's colour stop row).
    @JvmStatic fun weight(m: Modifier?, weight: Float): Modifier = rowWeightOf(m, weight)
    // root: padding on all sides (UiLambdaDispatcher's uncalled swatch case).
    @JvmStatic fun padding(m: Modifier?, all: Float): Modifier = paddingOf(m, all)
    // settings part: the speed test's modifiers.
    @JvmField val baseModifier: Modifier = speedTestBaseModifier
    /**
     * Despite its name, this bounds the width only, through widthInOf, just as widthIn,
     * widthInWithDefaults and widthRange do.
     */
    @JvmStatic fun sizeRange(m: Modifier?, min: Float, max: Float, mask: Int): Modifier = widthInOf(m, min, max, mask)
    /**
     * Only the maximum comes from the caller. For example, widthLimit(m, 320f) becomes
     * widthInOf(m, 0f, 320f, 1).
     */
    @JvmStatic fun widthLimit(m: Modifier?, max: Float): Modifier = widthInOf(m, 0f, max, 1)
    /**
     * A single value goes to sizeOf's one-size overload, and sizeDp is the same call.
     */
    @JvmStatic fun size(m: Modifier?, size: Float): Modifier = sizeOf(m, size)
    /**
     * Width and height go separately to sizeOf's two-value overload, which sized also uses.
     */
    @JvmStatic fun size(m: Modifier?, width: Float, height: Float): Modifier = sizeOf(m, width, height)
    /**
     * fillMaxWidthOf sits behind five names: fraction, fillFraction, fillMaxWidth,
     * fillMaxWidthFraction and fillWidth.
     */
    @JvmStatic fun fraction(m: Modifier?, fraction: Float): Modifier = fillMaxWidthOf(m, fraction)
    // vod: VodScreens' backdrop height (a fraction of the screen's).
    @JvmStatic fun heightFraction(m: Modifier?, fraction: Float): Modifier = fillMaxHeightOf(m, fraction)
    @JvmStatic fun fillFraction(m: Modifier?, fraction: Float): Modifier = fillMaxWidthOf(m, fraction)
    @JvmStatic fun fillMaxWidth(m: Modifier?, fraction: Float): Modifier = fillMaxWidthOf(m, fraction)
    /**
     * This takes a min, max and mask, so it is a different overload from the one-value widthIn
     * below.
     */
    @JvmStatic fun widthIn(m: Modifier?, min: Float, max: Float, mask: Int): Modifier = widthInOf(m, min, max, mask)
    // player: a row's height (Modifier.height: the compiled one-size call) under the name PlayerControls calls it by (the
    // programme window's time and entries rows, the clock); a minimum alone let the entries row fill the screen.
    @JvmStatic fun widthIn(m: Modifier?, minHeight: Float): Modifier = heightOf(m, minHeight)
    /**
     * The full four-side padding, with the mask passed to paddingOf unchanged.
     */
    @JvmStatic fun padding(m: Modifier?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = paddingOf(m, start, top, end, bottom, mask)
    /**
     * The fraction is fixed at 1f, so the modifier takes the whole available width and height.
     */
    @JvmStatic fun fillMaxSize(m: Modifier?): Modifier = fillMaxSizeOf(m, 1f)
    /**
     * Uses requiredSizeOf rather than sizeOf, so it is kept apart from size and sizeDp.
     */
    @JvmStatic fun requiredSize(m: Modifier?, size: Float): Modifier = requiredSizeOf(m, size)
    @JvmStatic fun fillMaxWidthFraction(m: Modifier?, fraction: Float): Modifier = fillMaxWidthOf(m, fraction)
    @JvmStatic fun fillWidth(m: Modifier?, fraction: Float): Modifier = fillMaxWidthOf(m, fraction)
    /**
     * fillMaxHeightOf is shared with heightFraction above.
     */
    @JvmStatic fun fillMaxHeight(m: Modifier?, fraction: Float): Modifier = fillMaxHeightOf(m, fraction)
    @JvmStatic fun height(m: Modifier?, height: Float): Modifier = heightOf(m, height)
    /**
     * Bounds the height the way widthIn bounds the width, and the mask is passed through.
     */
    @JvmStatic fun heightIn(m: Modifier?, min: Float, max: Float, mask: Int): Modifier = heightInOf(m, min, max, mask)
    @JvmStatic fun paddingAll(m: Modifier?, all: Float): Modifier = paddingOf(m, all)
    @JvmStatic fun paddingSymmetric(m: Modifier?, horizontal: Float, vertical: Float): Modifier = paddingOf(m, horizontal, vertical)
    /**
     * FILL_MAX_SIZE and FILL_MAX each wrap fillMaxSizeModifier in their own FillModifier, so they
     * hold the same modifier but are two separate objects. fillMaxSize exposes that modifier
     * unwrapped.
     */
    @JvmField val FILL_MAX_SIZE: FillModifier = FillModifier(fillMaxSizeModifier)
    @JvmField val FILL_MAX: FillModifier = FillModifier(fillMaxSizeModifier)
    @JvmField val fillMaxSize: Modifier = fillMaxSizeModifier
    @JvmStatic fun widthInWithDefaults(m: Modifier?, min: Float, max: Float, mask: Int): Modifier = widthInOf(m, min, max, mask)
    @JvmStatic fun widthRange(m: Modifier?, min: Float, max: Float, mask: Int): Modifier = widthInOf(m, min, max, mask)
    @JvmStatic fun sizeDp(m: Modifier?, size: Float): Modifier = sizeOf(m, size)
    @JvmStatic fun sizedWidth(m: Modifier?, width: Float): Modifier = widthOf(m, width)
    @JvmStatic fun sized(m: Modifier?, width: Float, height: Float): Modifier = sizeOf(m, width, height)
    /**
     * A null modifier starts from the empty Modifier, and the handler is attached through
     * onKeyEventOf.
     */
    @JvmStatic fun drawModifier(m: Modifier?, handler: ProgressListener, composer: Composer, changed: Int, mask: Int): Modifier = onKeyEventOf(m ?: Modifier, handler)
    /**
     * Unlike drawModifier, this builds edgeSwipe inside composeValue with the caller's composer; a
     * null modifier again starts from the empty Modifier.
     */
    @JvmStatic fun edgeModifier(m: Modifier?, edge: Float, handler: ProgressListener, composer: Composer, changed: Int, mask: Int): Modifier =
        composeValue(composer) { edgeSwipe(m ?: Modifier, edge, handler) }
    /**
     * The floats are wrapped in Dp and given to PaddingValues(horizontal, vertical). For example,
     * contentPadding(16f, 8f, 0) gives 16.dp at the start and end and 8.dp at the top and bottom.
     */
    @JvmStatic fun contentPadding(horizontal: Float, vertical: Float, mask: Int): androidx.compose.foundation.layout.PaddingValues =
        androidx.compose.foundation.layout.PaddingValues(androidx.compose.ui.unit.Dp(horizontal), androidx.compose.ui.unit.Dp(vertical))

    // ---- The movie and series screens (VodScreens) ----

    /** widthIn(min, max); mask bit 1 leaves the minimum unspecified. */
    @JvmStatic fun sizeIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.widthIn(if (mask and 1 != 0) androidx.compose.ui.unit.Dp.Unspecified else min.dp, max.dp)
}
