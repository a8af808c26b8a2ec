/*
 * Maps the plain Float calls of the UI files onto Compose padding, border, scroll and window-inset
 * modifiers. Most entries hand off to a shared helper (paddingOf, borderOf, verticalScrollOf,
 * horizontalScrollOf), taking a nullable modifier to extend as the first argument. Several names
 * here therefore resolve to one paddingOf overload, so a change to that overload reaches all of
 * them. The calls that take a composer run their remembered or composable reads in composeValue,
 * so they belong inside composition.
 */
package unnamed

import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.systemBars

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
object ModifierExt {
    /** padding(start, top, end, bottom), mask marking the sides left at 0 (the player guide's panel). */
    @JvmStatic fun paddingSidesDefault(m: Modifier?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = paddingOf(m, start, top, end, bottom, mask)
    /**
     * No mask here: paddingOf's three-argument overload gets horizontal and vertical as given, and
     * paddingHorizontalVertical below takes the same path.
     */
    @JvmStatic fun paddingSymmetric(m: Modifier?, horizontal: Float, vertical: Float): Modifier = paddingOf(m, horizontal, vertical)
    /**
     * This is the form that takes a mask, also reached through paddingSymmetricDefault; the mask
     * goes to paddingOf unchanged.
     */
    @JvmStatic fun paddingSymmetric(m: Modifier?, horizontal: Float, vertical: Float, mask: Int): Modifier = paddingOf(m, horizontal, vertical, mask)
    /**
     * The width and colour arrive as plain Float and Long values rather than Dp and Color, and go
     * to borderOf together with the shape.
     */
    @JvmStatic fun border(m: Modifier?, width: Float, color: Long, shape: Shape): Modifier = borderOf(m, width, color, shape)
    /**
     * padding and paddingAll are one call under two names.
     */
    @JvmStatic fun padding(m: Modifier?, all: Float): Modifier = paddingOf(m, all)
    @JvmStatic fun paddingAll(m: Modifier?, all: Float): Modifier = paddingOf(m, all)
    /**
     * Forwards the same way as paddingSidesDefault and paddingSides, and passes the mask through
     * untouched.
     */
    @JvmStatic fun paddingEdges(m: Modifier?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = paddingOf(m, start, top, end, bottom, mask)
    /**
     * Runs foundation's rememberScrollState through composeValue, so the state starts at 0 and is
     * kept for this call site across recompositions. Pass that same state to verticalScroll or
     * horizontalScroll.
     */
    @JvmStatic fun rememberScrollState(composer: Composer): androidx.compose.foundation.ScrollState = composeValue(composer) { androidx.compose.foundation.rememberScrollState() }
    /**
     * With enabled false the position is kept, but user gestures no longer scroll it.
     */
    @JvmStatic fun verticalScroll(m: Modifier?, state: androidx.compose.foundation.ScrollState, enabled: Boolean): Modifier = verticalScrollOf(m, state, enabled)
    @JvmStatic fun paddingSymmetricDefault(m: Modifier?, horizontal: Float, vertical: Float, mask: Int): Modifier = paddingOf(m, horizontal, vertical, mask)
    @JvmStatic fun paddingSides(m: Modifier?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = paddingOf(m, start, top, end, bottom, mask)
    @JvmStatic fun paddingHorizontalVertical(m: Modifier?, horizontal: Float, vertical: Float): Modifier = paddingOf(m, horizontal, vertical)
    @JvmStatic fun horizontalScroll(m: Modifier?, state: androidx.compose.foundation.ScrollState, enabled: Boolean): Modifier = horizontalScrollOf(m, state, enabled)

    // ---- The movie and series screens (VodScreens) ----

    /** The window's system bar insets. */
    @JvmStatic fun windowInsets(composer: Composer): InsetsValues = composeValue(composer) {
        // WindowInsets.systemBars is a composable read, so it has to sit inside composeValue.
        InsetsValues(androidx.compose.foundation.layout.WindowInsets.systemBars)
    }

    /** Padding by the insets (only when [apply]). */
    @JvmStatic fun insetsPadding(modifier: Modifier, insets: InsetsValues, apply: Boolean): Modifier =
        if (apply) modifier.windowInsetsPadding(insets.insets) else modifier

    /** The series' episode to play next, with its position (see nextEpisodeOf). */
    @JvmStatic fun selectEpisode(episodes: List<*>): kotlin.Pair<*, *>? = nextEpisodeOf(episodes)
}
