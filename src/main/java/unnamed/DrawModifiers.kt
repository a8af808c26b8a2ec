/*
 * Gives UI code static entry points for background, clip and graphics-layer modifiers, each
 * passing its arguments straight on to the matching backgroundOf, clipOf or graphicsLayerOf
 * helper.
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
object DrawModifiers {
    /**
     * The Long color and the shape reach backgroundOf unchanged, and m may be null. The Brush
     * forms below call a different backgroundOf overload.
     */
    @JvmStatic fun background(m: Modifier?, color: Long, shape: Shape): Modifier = backgroundOf(m, color, shape)
    @JvmStatic fun clip(m: Modifier?, shape: Shape): Modifier = clipOf(m, shape)
    /**
     * Unlike background and clip, this one takes a non-null modifier.
     */
    @JvmStatic fun graphicsLayer(m: Modifier): Modifier = graphicsLayerOf(m)
    // jshared:
    /** background(brush). */
    @JvmStatic fun brushBackground(m: Modifier?, brush: androidx.compose.ui.graphics.Brush): Modifier = backgroundOf(m, brush)
    // kcore: background(brush) under the name ComposeUiKt calls.
    @JvmStatic fun backgroundBrush(m: Modifier?, brush: androidx.compose.ui.graphics.Brush): Modifier = backgroundOf(m, brush)
}
