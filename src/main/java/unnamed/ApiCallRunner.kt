/*
 * Wraps Compose modifiers, scroll state, animation specs and coroutine failure reporting as static
 * calls on one object, so UI code can reach them by the names it uses. Most padding entries
 * forward to the shared paddingOf helper with one value, a horizontal and vertical pair, or four
 * sides, some with a mask, so many names end in the same call. Entries that must remember a value
 * across recompositions, such as the scroll state and the edge swipe, run their work through
 * composeValue with the caller's composer.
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
object ApiCallRunner {
    /** A coroutine failure that no handler took: the current thread's uncaught exception handler gets it. */
    @JvmStatic fun reportUncaught(context: kotlin.coroutines.CoroutineContext, exception: Throwable) {
        // Reports on the thread the failure surfaced on.
        val thread = Thread.currentThread()
        // Thread's getter falls back to the thread group when no handler is set, so the null case
        // arises only for a terminated thread, and then the report is skipped.
        thread.uncaughtExceptionHandler?.uncaughtException(thread, exception)
    }
    /**
     * Forwards the four sides and the mask to paddingOf unchanged; sidePadding and the other
     * four-side variants with a mask make exactly this call.
     */
    @JvmStatic fun withPadding(m: Modifier?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = paddingOf(m, start, top, end, bottom, mask)
    /** withPadding under the name the classic home's header calls. */
    @JvmStatic fun sidePadding(m: Modifier?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = paddingOf(m, start, top, end, bottom, mask)
    /**
     * These three overloads are chosen by argument count and reach paddingOf's matching overload
     * with no mask.
     */
    @JvmStatic fun padding(m: Modifier?, all: Float): Modifier = paddingOf(m, all)
    @JvmStatic fun padding(m: Modifier?, horizontal: Float, vertical: Float): Modifier = paddingOf(m, horizontal, vertical)
    @JvmStatic fun padding(m: Modifier?, start: Float, top: Float, end: Float, bottom: Float): Modifier = paddingOf(m, start, top, end, bottom)
    @JvmStatic fun padding(m: Modifier?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = paddingOf(m, start, top, end, bottom, mask)
    /**
     * paddingSymmetric, paddingAll, symmetricPadding, paddingXY and paddingHv are further names
     * for the mask-free overloads above.
     */
    @JvmStatic fun paddingSymmetric(m: Modifier?, horizontal: Float, vertical: Float): Modifier = paddingOf(m, horizontal, vertical)
    @JvmStatic fun paddingAll(m: Modifier?, all: Float): Modifier = paddingOf(m, all)
    /**
     * The width is in the same float units as the paddings, and the color comes as a Long; both go
     * to borderOf with the shape.
     */
    @JvmStatic fun border(m: Modifier?, width: Float, color: Long, shape: Shape): Modifier = borderOf(m, width, color, shape)
    /**
     * A horizontal and vertical pair with its mask goes to paddingOf's pair-with-mask overload.
     */
    @JvmStatic fun horizontalPadding(m: Modifier?, horizontal: Float, vertical: Float, mask: Int): Modifier = paddingOf(m, horizontal, vertical, mask)
    @JvmStatic fun symmetricPadding(m: Modifier?, horizontal: Float, vertical: Float): Modifier = paddingOf(m, horizontal, vertical)
    @JvmStatic fun paddingXY(m: Modifier?, horizontal: Float, vertical: Float): Modifier = paddingOf(m, horizontal, vertical)
    @JvmStatic fun paddingLTRB(m: Modifier?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = paddingOf(m, start, top, end, bottom, mask)
    @JvmStatic fun paddingHorizontal(m: Modifier?, horizontal: Float, vertical: Float, mask: Int): Modifier = paddingOf(m, horizontal, vertical, mask)
    /**
     * Remembered through the caller's composer, so the same ScrollState, and its scroll position,
     * survives recompositions of the calling screen.
     */
    @JvmStatic fun rememberScrollState(composer: Composer): androidx.compose.foundation.ScrollState = composeValue(composer) { androidx.compose.foundation.rememberScrollState() }
    /**
     * The spec starts with tween's default zero delay; an easing that is null or of another type
     * falls back to FastOutSlowInEasing, so tween(300, 0, null) eases over 300 ms with
     * FastOutSlowIn.
     */
    @JvmStatic fun tween(duration: Int, mask: Int, easing: Any?): androidx.compose.animation.core.TweenSpec<Float> =
        androidx.compose.animation.core.tween(duration, easing = (easing as? androidx.compose.animation.core.Easing) ?: androidx.compose.animation.core.FastOutSlowInEasing)
    /**
     * Like horizontalPadding and paddingHorizontal, each of these names forwards either the pair
     * and mask or the four sides and mask to paddingOf, so picking one over another does not
     * change the result.
     */
    @JvmStatic fun symmetricPaddingWithDefaults(m: Modifier?, horizontal: Float, vertical: Float, mask: Int): Modifier = paddingOf(m, horizontal, vertical, mask)
    @JvmStatic fun paddingDefaults(m: Modifier?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = paddingOf(m, start, top, end, bottom, mask)
    @JvmStatic fun paddingWithDefaults(m: Modifier?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = paddingOf(m, start, top, end, bottom, mask)
    @JvmStatic fun paddingSides(m: Modifier?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = paddingOf(m, start, top, end, bottom, mask)
    @JvmStatic fun paddingModifier(m: Modifier?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = paddingOf(m, start, top, end, bottom, mask)
    @JvmStatic fun paddingEach(m: Modifier?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = paddingOf(m, start, top, end, bottom, mask)
    @JvmStatic fun paddingHv(m: Modifier?, horizontal: Float, vertical: Float): Modifier = paddingOf(m, horizontal, vertical)
    /**
     * With enabled false, user drags no longer scroll the content, but the state can still be
     * scrolled from code.
     */
    @JvmStatic fun horizontalScroll(m: Modifier?, state: androidx.compose.foundation.ScrollState, enabled: Boolean): Modifier = horizontalScrollOf(m, state, enabled)
    @JvmStatic fun onFocusChanged(m: Modifier?, block: Function1<androidx.compose.ui.focus.FocusState, Any?>): Modifier = onFocusChangedOf(m, block)
    /**
     * Uses the same horizontal inset for start and end and the same vertical inset for top and
     * bottom, as Dp; for example, (16, 8) gives 16 dp left and right and 8 dp above and below.
     */
    @JvmStatic fun paddingValues(horizontal: Float, vertical: Float, mask: Int): ContentPadding =
        ContentPadding(PaddingValues(androidx.compose.ui.unit.Dp(horizontal), androidx.compose.ui.unit.Dp(vertical)))
    /**
     * A null modifier is replaced by the empty Modifier, so onKeyEventOf always has a chain to
     * extend.
     */
    @JvmStatic fun onKeyEvent(m: Modifier?, handler: ProgressListener, composer: Composer, changed: Int, mask: Int): Modifier =
        onKeyEventOf(m ?: Modifier, handler)
    /**
     * Unlike onKeyEvent, the modifier is built inside composeValue with the caller's composer, and
     * a null modifier again becomes the empty Modifier.
     */
    @JvmStatic fun edgeScroll(m: Modifier?, edge: Float, handler: ProgressListener, composer: Composer, changed: Int, mask: Int): Modifier =
        composeValue(composer) { edgeSwipe(m ?: Modifier, edge, handler) }
    // home: the phone setup screen's view-model factory key and its pulsing dot's repeat.
    @JvmStatic fun rememberKey(factory: androidx.lifecycle.ViewModelProvider.Factory?, composer: Composer): unnamed.phone.OwnerKey =
        composeValue(composer) { androidx.compose.runtime.remember(factory) { unnamed.phone.OwnerKey(factory) } }
    /**
     * Repeats the spec forever with RepeatMode.Reverse, so each pass runs back from where the last
     * one ended; an alpha going from 0 to 1 then returns from 1 to 0, which gives a pulse.
     */
    @JvmStatic fun infiniteRepeat(spec: androidx.compose.animation.core.DurationBasedAnimationSpec<Float>, offset: Long, mask: Int): androidx.compose.animation.core.InfiniteRepeatableSpec<Float> =
        androidx.compose.animation.core.infiniteRepeatable(spec, androidx.compose.animation.core.RepeatMode.Reverse)

    // root: symmetric padding with the mask of its defaults (UiLambdaDispatcher kind 5).
    @JvmStatic fun inset(m: Modifier?, horizontal: Float, vertical: Float, mask: Int): Modifier = paddingOf(m, horizontal, vertical, mask)
}
