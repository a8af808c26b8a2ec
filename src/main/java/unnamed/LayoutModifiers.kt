/*
 * Modifier helpers for Java callers, each taking a possibly null modifier and giving back a chain
 * with one more element. onPositioned and onKey start from the empty Modifier when given null.
 * onPositioned forwards each layout's coordinates to the listener. onKey hands each key event to
 * the handler, whose result must be a Boolean, with true telling Compose the event was consumed,
 * since anything else fails the cast. padding, border and aspectRatio pass straight to paddingOf,
 * borderOf and aspectRatioOf.
 */
package unnamed

import androidx.compose.ui.layout.onGloballyPositioned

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
object LayoutModifiers {
    // player: onGloballyPositioned with a listener of the coordinates (PlayerComposables' tiles).
    @JvmStatic fun onPositioned(m: Modifier?, listener: ProgressListener): Modifier =
        (m ?: Modifier).onGloballyPositioned { listener.invoke(it) }
    /**
     * Both sizes are Float, so swapping horizontal and vertical still compiles; horizontal comes
     * first.
     */
    @JvmStatic fun padding(m: Modifier?, horizontal: Float, vertical: Float): Modifier = paddingOf(m, horizontal, vertical)
    // player: Modifier.border(width, color, shape) (PlayerControls.ActionButton).
    @JvmStatic fun border(m: Modifier?, width: Float, color: Long, shape: Shape): Modifier = borderOf(m, width, color, shape)
    // kcore: onKeyEvent with a compiled key handler, and aspectRatio.
    @JvmStatic fun onKey(m: Modifier?, handler: Function1<*, *>): Modifier =
        (m ?: Modifier).then(Modifier.onKeyEvent { event -> @Suppress("UNCHECKED_CAST") ((handler as Function1<Any?, Any?>).invoke(event) as Boolean) })
    /**
     * A null modifier is passed on as is, for aspectRatioOf to handle.
     */
    @JvmStatic fun aspectRatio(m: Modifier?, ratio: Float): Modifier = aspectRatioOf(m, ratio)
}
