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
object TextUnits {
    @JvmStatic fun sp(value: Int): Long = spOf(value.toFloat())
    /** settings part: an em unit (the speed test's letter spacing). */
    @JvmStatic fun em(value: Double): Long = emOf(value.toFloat())
    @JvmStatic fun pack(value: Float, type: Long): Long = textUnitOf(value, type)
    /** Fails for TextUnit.Unspecified (type bits 0), as TextUnit arithmetic does. */
    @JvmStatic fun check(packed: Long) { require(packed and 0xFF00000000L != 0L) { "Cannot perform operation for Unspecified type." } }

    // ---- The movie and series screens (VodScreens) ----

    /** A style's font size and line height, packed (TextUnit's raw value). */
    @JvmStatic fun fontSize(style: androidx.compose.ui.text.TextStyle): Long = packedOf(style.fontSize)

    @JvmStatic fun lineHeight(style: androidx.compose.ui.text.TextStyle): Long = packedOf(style.lineHeight)

    private fun packedOf(unit: androidx.compose.ui.unit.TextUnit): Long = when {
        unit.isSp -> textUnitOf(unit.value, 0x100000000L)
        unit.isEm -> textUnitOf(unit.value, 0x200000000L)
        else -> 0L
    }

    /** Requires a sized unit (sp or em) to scale, as TextUnit's arithmetic does. */
    @JvmStatic fun validate(packed: Long) = check(packed and 0xff00000000L != 0L) { "Cannot perform operation for Unspecified type." }
}
