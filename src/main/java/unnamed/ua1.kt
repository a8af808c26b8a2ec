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

/**
 * A Dp value boxed (ua1(value), its value u; the files compare and pick them as objects) and the
 * Compose calls on Dp values under the names the UI files use (see ComposeCalls.kt).
 */
class ua1(@JvmField val u: Float) : Comparable<ua1> {
    override fun compareTo(other: ua1): Int = u.compareTo(other.u)

    override fun equals(other: Any?): Boolean = other is ua1 && other.u == u

    override fun hashCode(): Int = u.hashCode()

    override fun toString(): String = "${u}.dp"

    companion object {
        /** The value of a Dp that a composition local holds. */
        @JvmStatic fun u(dp: Any?): Float = (dp as androidx.compose.ui.unit.Dp).value
        /** A provided Dp (local provides value.dp). */
        @JvmStatic fun provide(local: androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.unit.Dp>, value: Float): androidx.compose.runtime.ProvidedValue<androidx.compose.ui.unit.Dp> =
            local provides androidx.compose.ui.unit.Dp(value)
        @JvmStatic fun a(a: Float, b: Float): Int = a.compareTo(b)
    }
}
