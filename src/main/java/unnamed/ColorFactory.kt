/*
 * Gathers Compose colour construction for Java callers, with colours passed as packed longs. Six
 * converters hand an ARGB Int or Long to argbOf. solidColor keeps a packed long's bits as a Color
 * through toULong and wraps it in a SolidColor brush. create builds a Color from float components
 * in the colour space a ColorSpaceRef carries, then packs it back through packed.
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** Compose calls under the names the UI files use (see ComposeCalls.kt). */
object ColorFactory {
    /**
     * The Long converters differ only in name, and each returns whatever argbOf gives for its
     * argument.
     */
    @JvmStatic fun colorOf(argb: Long): Long = argbOf(argb)
    @JvmStatic fun fromLong(argb: Long): Long = argbOf(argb)
    @JvmStatic fun fromArgb(argb: Long): Long = argbOf(argb)
    /**
     * The Int converters differ only in name as well.
     */
    @JvmStatic fun colorOfInt(argb: Int): Long = argbOf(argb)
    @JvmStatic fun fromInt(argb: Int): Long = argbOf(argb)
    @JvmStatic fun seedOf(argb: Int): Long = argbOf(argb)
    /** SolidColor(Color(packed)), the brush that the files build as st5. */
    @JvmStatic fun solidColor(packed: Long): androidx.compose.ui.graphics.SolidColor =
        androidx.compose.ui.graphics.SolidColor(Color(packed.toULong()))
    // jshared:
    /** Color(red, green, blue, alpha, colorSpace), packed (vod's VodScreens.seededColor). */
    @JvmStatic fun create(red: Float, green: Float, blue: Float, alpha: Float, space: ColorSpaceRef): Long =
        packed(Color(red, green, blue, alpha, space.space))
}
