package unnamed

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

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
object bq5 {
    /** heightIn(min = minHeight); NaN leaves the height free. */
    @JvmStatic fun l(m: Modifier, minHeight: Float): Modifier = heightInOf(m, minHeight, Float.NaN, 2)
    /** defaultMinSize(minWidth, minHeight); mask bit 0 leaves the width free, bit 1 the height. */
    @JvmStatic fun b(m: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier =
        m.defaultMinSize(if (mask and 1 != 0) Dp.Unspecified else minWidth.dp, if (mask and 2 != 0) Dp.Unspecified else minHeight.dp)
    @JvmStatic fun e(m: Modifier?, fraction: Float): Modifier = fillMaxWidthOf(m, fraction)
    @JvmStatic fun j(m: Modifier?, size: Float): Modifier = sizeOf(m, size)
    @JvmStatic fun f(m: Modifier?, height: Float): Modifier = heightOf(m, height)
    @JvmStatic fun m(m: Modifier?, width: Float): Modifier = widthOf(m, width)
    @JvmStatic fun n(m: Modifier?, min: Float, max: Float, mask: Int): Modifier = widthInOf(m, min, max, mask)
    @JvmStatic fun h(m: Modifier?, min: Float, max: Float, mask: Int): Modifier = heightInOf(m, min, max, mask)
    @JvmStatic fun c(m: Modifier?, fraction: Float): Modifier = fillMaxSizeOf(m, fraction)
    // kcore: typed gr1 (a Modifier) so that the compiled screens' `gr1 fill = bq5.c` reads it as it is.
    @JvmField val c: gr1 = gr1(fillMaxSizeModifier)
}
