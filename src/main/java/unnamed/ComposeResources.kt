/*
 * Loads painters by resource id and builds infinite-transition float animations inside
 * composition, wrapping each result in this project's holder types. The animateFloat method takes
 * the transition that rememberTransition returns, and both run their library call through
 * composeValue with the given composer.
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
import androidx.compose.animation.core.animateFloat
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** Compose calls under the names the UI files use (see ComposeCalls.kt). */
object ComposeResources {
    /**
     * Each call wraps painterOf's result in a new PainterRef.
     */
    @JvmStatic fun painter(id: Int, composer: Composer, changed: Int): PainterRef = PainterRef(painterOf(id, composer))

    // home: the phone setup screen's pulsing dot (an infinite transition's float).
    @JvmStatic fun animateFloat(
        transition: androidx.compose.animation.core.InfiniteTransition, initial: Float, target: Float,
        spec: androidx.compose.animation.core.InfiniteRepeatableSpec<Float>, label: String, composer: Composer, changed: Int, mask: Int,
    ): FloatAnimation = FloatAnimation(composeValue(composer) { transition.animateFloat(initial, target, spec, label) })
    /**
     * Runs rememberInfiniteTransition under the label through composeValue. The library remembers
     * the transition across recompositions, so every animateFloat on it shares one running clock:
     * with initial 0f and target 1f, the float keeps moving between 0 and 1 as the spec repeats.
     */
    @JvmStatic fun rememberTransition(label: String, composer: Composer, changed: Int): androidx.compose.animation.core.InfiniteTransition = composeValue(composer) { androidx.compose.animation.core.rememberInfiniteTransition(label) }
}
