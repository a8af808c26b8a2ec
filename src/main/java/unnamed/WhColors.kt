/*
 * Keeps the cast controls' two colors as packed Longs and hands alpha changes on to Color2, so
 * callers pass and receive colors as plain Longs rather than Color objects.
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
object WhColors {
    /** The cast controls' backdrop (black) and foreground (white), packed. */
    @JvmField val BACKDROP: Long = 0xFF000000L shl 32
    /**
     * The 32-bit ARGB value is shifted into the upper half of the Long, the layout Compose uses
     * for packed sRGB colors: opaque white here, opaque black in BACKDROP above.
     */
    @JvmField val FOREGROUND: Long = 0xFFFFFFFFL shl 32
    /**
     * Delegates to Color2 with the alpha first and the packed color second, and returns a Long as
     * well.
     */
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color2.withAlpha(alpha, color)
}
