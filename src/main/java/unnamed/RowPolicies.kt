/*
 * Returns a row's MeasurePolicy under several names, each forwarding to LayoutPolicies.row with a
 * horizontal arrangement and a vertical alignment. The two measurePolicy overloads differ only in
 * the composer argument. One takes a ComposeContext and passes its composer field on, and the
 * other takes a Composer directly. Kotlin picks the overload from the argument's static type, so a
 * caller holding a ComposeContext needs no unwrapping.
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
object RowPolicies {
    // home: the guide timeline's form.
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: ComposeContext, changed: Int): MeasurePolicy = LayoutPolicies.row(arrangement, alignment, composer.composer, changed)
    /**
     * This overload takes a Composer directly and passes it on unchanged.
     */
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy = LayoutPolicies.row(arrangement, alignment, composer, changed)
    /**
     * create and rowPolicy are further names for the same forwarding call, with the same arguments
     * in the same order.
     */
    @JvmStatic fun create(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy = LayoutPolicies.row(arrangement, alignment, composer, changed)
    @JvmStatic fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy = LayoutPolicies.row(arrangement, alignment, composer, changed)
}
