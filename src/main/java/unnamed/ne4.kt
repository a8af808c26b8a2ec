/*
 * Converts plain numbers to packed TextUnit values, checks that a packed TextUnit has a type, and
 * forwards the app's text field arguments to skyTextFieldOf in that function's own order. Each
 * conversion returns the TextUnit as its raw Long.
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
object ne4 {
    /**
     * The Int becomes a Float first, so r(14) passes 14.0f to spOf.
     */
    @JvmStatic fun r(value: Int): Long = spOf(value.toFloat())
    /**
     * The Double narrows to Float before spOf, so digits beyond Float precision are lost.
     */
    @JvmStatic fun q(value: Double): Long = spOf(value.toFloat())
    @JvmStatic fun x(value: Float, type: Long): Long = textUnitOf(value, type)
    // jshared:
    /** The app's text field (see skyTextFieldOf), in FocusChecks.textField's argument order. */
    @JvmStatic fun b(
        value: String, onValueChange: Any?, label: String?, modifier: Modifier?, placeholder: String?, helper: String?, error: String?,
        icon: Int?, keyboardType: Int, imeAction: Int, onImeAction: Function0<*>?, password: Boolean, readOnly: Boolean, autoFocus: Boolean,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ): Unit = skyTextFieldOf(value, onValueChange, label, modifier, placeholder, helper, error, icon, keyboardType, imeAction, onImeAction, password, composer, mask, readOnly, autoFocus)

    /** TextUnit's arithmetic check: a packed TextUnit must not be unspecified. */
    @JvmStatic fun e(packed: Long) {
        // The mask keeps bits 32 to 39, where Compose keeps a TextUnit's type. For an sp value
        // that type is 1, so the mask gives 0x100000000 and the check passes. An unspecified value
        // masks to 0, and require throws IllegalArgumentException.
        require(packed and 0xFF00000000L != 0L) { "Cannot perform operation for Unspecified type." }
    }
}
