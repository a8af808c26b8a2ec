/*
 * Gives the UI files one-line Compose modifier calls. Most members pass a possibly null modifier
 * and their arguments straight on to a matching helper. clipToBounds and offsetBy instead append
 * their element to the given chain with then, so it applies after everything already in it. FILL
 * is built once, when the object is first loaded, and every caller shares it.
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
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** Compose calls under the names the UI files use (see ComposeCalls.kt). */
object Modifiers {
    /**
     * The color arrives as a Long and the shape sets the painted outline; a null modifier is
     * handed on to the helper as it is.
     */
    @JvmStatic fun background(m: Modifier?, color: Long, shape: Shape): Modifier = backgroundOf(m, color, shape)
    @JvmStatic fun padding(m: Modifier?, values: PaddingValues): Modifier = paddingOf(m, values)
    @JvmStatic fun paddingSymmetric(m: Modifier?, horizontal: Float, vertical: Float): Modifier = paddingOf(m, horizontal, vertical)
    @JvmStatic fun clip(m: Modifier?, shape: Shape): Modifier = clipOf(m, shape)
    @JvmStatic fun alpha(m: Modifier?, alpha: Float): Modifier = alphaOf(m, alpha)
    @JvmStatic fun border(m: Modifier?, width: Float, color: Long, shape: Shape): Modifier = borderOf(m, width, color, shape)
    // root: typed as the FillModifier ComposeBlockLambda declares it (a Modifier).
    @JvmField val FILL: FillModifier = FillModifier(fillMaxSizeModifier)
    /**
     * Runs rememberScrollState through composeValue with the caller's composer, so the remembered
     * ScrollState comes back on each recomposition at that call site.
     */
    @JvmStatic fun rememberScrollState(composer: Composer): androidx.compose.foundation.ScrollState = composeValue(composer) { androidx.compose.foundation.rememberScrollState() }
    @JvmStatic fun verticalScroll(m: Modifier?, state: androidx.compose.foundation.ScrollState, enabled: Boolean): Modifier = verticalScrollOf(m, state, enabled)
    @JvmStatic fun verticalGradient(stops: Array<*>, startY: Float, endY: Float, mask: Int): androidx.compose.ui.graphics.Brush = verticalGradientOf(stops, startY, endY, mask)
    /**
     * The same padding as paddingSymmetric, plus a mask that is passed on unchanged.
     */
    @JvmStatic fun paddingDefaults(m: Modifier?, horizontal: Float, vertical: Float, mask: Int): Modifier = paddingOf(m, horizontal, vertical, mask)
    // home: the guide timeline's clip and offset (an offset lambda: Density -> IntOffset).
    @JvmStatic fun clipToBounds(m: Modifier): Modifier = m.then(Modifier.clipToBounds())
    @JvmStatic fun offsetBy(m: Modifier, offset: Function1<*, *>): Modifier {
        // The cast is unchecked, so any Function1 gets in here; one with other parameter or result
        // types fails with a ClassCastException only when the offset is computed.
        @Suppress("UNCHECKED_CAST")
        val block = offset as Function1<androidx.compose.ui.unit.Density, androidx.compose.ui.unit.IntOffset>
        // The offset lambda runs during placement with Density as its receiver, so this is handed
        // on as the density, and state read inside it moves the layout without a recomposition.
        return m.then(Modifier.offset { block.invoke(this) })
    }
    // home: padding on every side in dp (the phone setup's frames).
    @JvmStatic fun padding(m: Modifier?, all: Float): Modifier = paddingOf(m, all)
}
