package unnamed

import androidx.compose.ui.input.key.onKeyEvent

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
object a17 {
    @JvmStatic fun q(m: Modifier?, ratio: Float): Modifier = aspectRatioOf(m, ratio)
    // kcore: Modifier.onKeyEvent with a compiled key handler (KeyEvent to Boolean).
    @JvmStatic fun R(m: Modifier?, handler: oz1): Modifier =
        (m ?: Modifier).then(Modifier.onKeyEvent { event -> handler.b(event) as Boolean })
    /** settings part: a tile at a row's start hands the left key to onLeft (LineChartRenderer). */
    @JvmStatic fun R(m: Modifier?, onLeft: Function0<*>): Modifier = onLeftEdgeOf(m, onLeft)
    // root: BackHandler(enabled, onBack) in its compiled form (changed flags, defaults mask: bit 0 leaves enabled at its default, true), as the trailer player (CoroutineFunctions) calls it.
    @JvmStatic fun b(enabled: Boolean, onBack: mz1, composer: Composer, changed: Int, mask: Int) {
        val on = if (mask and 1 != 0) true else enabled
        compose(composer) { androidx.activity.compose.BackHandler(on) { onBack.a() } }
    }
    // settings: the discover list's end footer (SettingsListLambda2; a stand-in, see stubs SettingsListLambda2Cases.kt).
    @JvmField val a: Function3<Any?, Any?, Any?, Any?> = DiscoverEndFooter
}
