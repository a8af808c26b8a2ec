/*
 * Exposes Compose runtime steps as static calls. updateNode and reconcileNode hand their work to
 * ComposeUpdates, and mutableState creates snapshot state. shadow applies Modifier.shadow with
 * clipping set only when elevation is above zero. When no default colour is chosen, it reads each
 * colour's long bits as a packed Compose Color value.
 */
package unnamed

import androidx.compose.ui.draw.shadow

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
object RuntimeHelpers {
    /**
     * The setter's types are star-projected, so the compiler does not check that value fits it.
     */
    @JvmStatic fun updateNode(setter: Function2<*, *, *>, composer: Composer, value: Any?): Unit = ComposeUpdates.set(setter, composer, value)
    /**
     * Same target as RuntimeSupport.finishKeyHash, so either name makes the same call.
     */
    @JvmStatic fun reconcileNode(composer: Composer): Unit = ComposeUpdates.afterKeyHash(composer)
    /**
     * Uses the default structural-equality policy, so writing 3 over a state that already holds 3
     * does not schedule recomposition.
     */
    @JvmStatic fun mutableState(value: Any?): MutableState<Any?> = mutableStateOf(value)
    // kcore: Modifier.shadow(elevation, shape, ambient and spot colour) in its default-arguments form
    // (mask bit 2 clip = elevation > 0, bits 3 and 4 the default colours).
    @JvmStatic fun shadow(m: Modifier?, elevation: Float, shape: androidx.compose.ui.graphics.Shape, ambientColor: Long, spotColor: Long, mask: Int): Modifier =
        (m ?: Modifier).shadow(androidx.compose.ui.unit.Dp(elevation), shape, elevation > 0f,
            if (mask and 8 != 0) androidx.compose.ui.graphics.DefaultShadowColor else androidx.compose.ui.graphics.Color(ambientColor.toULong()),
            if (mask and 16 != 0) androidx.compose.ui.graphics.DefaultShadowColor else androidx.compose.ui.graphics.Color(spotColor.toULong()))
}
