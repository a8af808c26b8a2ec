/*
 * Shape and row-layout helpers that forward to roundedOf, CircleShape or LayoutPolicies.row and
 * keep no state of their own. rowPolicy passes its composer and changed flags straight to
 * LayoutPolicies.row, so it has to be called inside a composition.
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
object ShapeFactory {
    /**
     * Despite its name, this is the circle shape, the same object that circle() returns.
     */
    @JvmField val DEFAULT_SHAPE: Shape = androidx.compose.foundation.shape.CircleShape
    /**
     * Both rounded and roundedShape pass the radius to roundedOf unchanged, so they give the same
     * shape for the same radius.
     */
    @JvmStatic fun rounded(radius: Float): Shape = roundedOf(radius)
    @JvmStatic fun roundedShape(radius: Float): Shape = roundedOf(radius)
    // kcore: the circle shape.
    @JvmStatic fun circle(): Shape = androidx.compose.foundation.shape.CircleShape
    // player2: a row's measure policy (DeckItemContent's selectable row and page dots).
    @JvmStatic fun rowPolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, alignment: androidx.compose.ui.Alignment.Vertical, composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.ui.layout.MeasurePolicy = LayoutPolicies.row(arrangement, alignment, composer, changed)
}
