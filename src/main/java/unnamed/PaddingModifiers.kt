/*
 * Gives Java-callable static names for padding and border modifiers, each forwarding its arguments
 * unchanged to paddingOf or borderOf. Many names share one target: the eight members reach only
 * three paddingOf overloads (all sides, horizontal and vertical, and four sides with a mask) plus
 * borderOf, so a caller can use whichever name it was built against.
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
object PaddingModifiers {
    @JvmStatic fun padding(m: Modifier?, all: Float): Modifier = paddingOf(m, all)
    @JvmStatic fun padding(m: Modifier?, horizontal: Float, vertical: Float): Modifier = paddingOf(m, horizontal, vertical)
    /**
     * paddingWithDefaults, paddingEdges and paddingDefaults make the same forwarding call; only
     * their names differ.
     */
    @JvmStatic fun paddingWithDefaults(m: Modifier?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = paddingOf(m, start, top, end, bottom, mask)
    // player: the same under the name PlayerComposables.QualityLabel calls.
    @JvmStatic fun paddingEdges(m: Modifier?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = paddingOf(m, start, top, end, bottom, mask)
    // kcore: the padding forms ComposeUiKt calls: all sides, each side, the default-arguments form, and a border.
    @JvmStatic fun paddingAll(m: Modifier?, all: Float): Modifier = paddingOf(m, all)
    /**
     * This is the only four-side form without a mask parameter: it passes mask 0, which is the
     * same call as paddingDefaults(m, start, top, end, bottom, 0).
     */
    @JvmStatic fun paddingEach(m: Modifier?, start: Float, top: Float, end: Float, bottom: Float): Modifier = paddingOf(m, start, top, end, bottom, 0)
    @JvmStatic fun paddingDefaults(m: Modifier?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = paddingOf(m, start, top, end, bottom, mask)
    /**
     * width and color are handed to borderOf as the raw Float and packed Long they arrive as.
     */
    @JvmStatic fun border(m: Modifier?, width: Float, color: Long, shape: androidx.compose.ui.graphics.Shape): Modifier = borderOf(m, width, color, shape)
}
