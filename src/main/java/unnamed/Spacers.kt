/*
 * Spacer entry points for the Java UI code, all rendering through spacerOf. The seven-argument
 * spacer makes a space of a fixed size: it uses widthOf when horizontal is true and bit 8 of
 * defaults is clear, and heightOf otherwise. For example, horizontal true with defaults 8 still
 * gives a height, and defaults 9 also drops the passed modifier.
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
object Spacers {
    /**
     * spacer and Spacer are identical and pass a possibly null modifier through.
     */
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier?): Unit = spacerOf(composer, modifier)
    @JvmStatic fun Spacer(composer: Composer, modifier: Modifier?): Unit = spacerOf(composer, modifier)

    // root: a space of size dp (ScreenContentLambda2 variant 6; defaults bit 0 drops the modifier, bit 3 makes it vertical).
    @JvmStatic fun spacer(modifier: Modifier?, size: Float, unused: Any?, horizontal: Boolean, composer: Composer, changed: Int, defaults: Int): Unit =
        spacerOf(composer, if (horizontal && defaults and 8 == 0) widthOf(if (defaults and 1 != 0) null else modifier, size) else heightOf(if (defaults and 1 != 0) null else modifier, size))
}
