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
object MaterialTheme {
    /** The player panels' clip: a plain rectangle. */
    @JvmField val panelShape: Shape = RectangleShape
    /** root: a rounded corner shape of the radius in dp (ColorPaletteKt's cards clip to it, BrushModifiers.padding). */
    @JvmStatic fun dp(radius: Float): Shape = roundedOf(radius)
    @JvmStatic fun roundedShape(radius: Float): Shape = roundedOf(radius)

    /** The stream conflict overlay's dot shape (a circle). */
    @JvmField val DEFAULT_SHAPE: androidx.compose.ui.graphics.Shape = androidx.compose.foundation.shape.CircleShape
}
