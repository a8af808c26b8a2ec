package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.unit.dp

/** Border strokes under the names PlayerUtils2 calls. */
object Borders {
    /** A border of the width (dp) in one colour (packed). */
    @JvmStatic fun solidStroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, color(color))
}
