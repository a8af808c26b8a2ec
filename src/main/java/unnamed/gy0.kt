/*
 * Static entry points that cast their untyped arguments to Compose types and pass them on to a
 * Compose call or a helper such as provideOf, graphicsLayerOf, ConfirmDialog or RoomFlows. Only z
 * builds UI itself, nesting a Dialog, a Surface, a Column and a title Row. The changed words these
 * functions take are never read, and only z reads its mask.
 */
package unnamed

import androidx.compose.ui.unit.dp

import androidx.compose.foundation.layout.padding

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.Composable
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
object gy0 {
    /**
     * The app's dialog: title, onDismiss, modifier, actions beside the title, then content under
     * it, in the theme's surface colour; the mask marks defaulted arguments (bit 2 modifier, 3
     * actions). Back or a tap outside dismisses it.
     */
    @JvmStatic fun z(
        title: String, onDismiss: Function0<*>, modifier: Modifier?, actions: Function2<*, *, *>?, unused4: Any?, unused5: Any?,
        content: Function2<*, *, *>, composer: Composer, changed: Int, mask: Int,
    ) {
        // Colours and typography are read on the caller's composer before compose runs, and the
        // lambdas below capture them.
        val colors = composer.consume(ThemeLocals.colors)
        val typography = composer.consume(ThemeLocals.typography)
        @Suppress("UNCHECKED_CAST") val body = content as Function2<Composer, Int, Any?>
        // Bit 8 of mask drops the actions even when a value was passed. For example, mask 12 (4 +
        // 8) drops both the modifier and the actions.
        @Suppress("UNCHECKED_CAST") val buttons = (if (mask and 8 != 0) null else actions) as Function2<Composer, Int, Any?>?
        compose(composer) {
            // The Function0 is wrapped so that Dialog gets a () -> Unit and the return value of
            // onDismiss is discarded.
            androidx.compose.ui.window.Dialog(onDismissRequest = { onDismiss.invoke() }) {
                // The passed modifier is used only when bit 4 of mask is clear and the modifier is
                // non-null. Otherwise a plain Modifier applies.
                androidx.compose.material3.Surface(
                    modifier = if (mask and 4 == 0 && modifier != null) modifier else Modifier,
                    shape = androidx.compose.foundation.shape.RoundedCornerShape(16.dp),
                    color = color(colors.surface),
                    contentColor = color(colors.textPrimary),
                ) {
                    androidx.compose.foundation.layout.Column(
                        Modifier.padding(24.dp),
                        verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(16.dp),
                    ) {
                        androidx.compose.foundation.layout.Row(verticalAlignment = Alignment.CenterVertically) {
                            // weight(1f) gives the title all the width the actions leave over,
                            // which pushes the actions to the row's end.
                            androidx.compose.material3.Text(title, Modifier.weight(1f), style = typography.title)
                            // With no actions, the row holds only the title.
                            buttons?.invoke(androidx.compose.runtime.currentComposer, 0)
                        }
                        // The content sits 16dp below the title row, because of spacedBy, and is
                        // composed with a changed value of 0.
                        body.invoke(androidx.compose.runtime.currentComposer, 0)
                    }
                }
            }
        }
    }
    /**
     * b wraps its single value in a one-element array so that b and c share provideOf. changed is
     * not passed on.
     */
    @JvmStatic fun b(value: androidx.compose.runtime.ProvidedValue<*>, content: Function2<*, *, *>, composer: Composer, changed: Int): Unit = provideOf(arrayOf(value), content, composer)
    @JvmStatic fun c(values: Array<androidx.compose.runtime.ProvidedValue<*>>, content: Function2<*, *, *>, composer: Composer, changed: Int): Unit = provideOf(values, content, composer)
    @JvmStatic fun W(m: Modifier?, block: Function1<*, *>): Modifier = graphicsLayerOf(m, block)
    // jshared:
    /** checkNonnegative(name, value): throws IllegalArgumentException for a negative value. */
    @JvmStatic fun M(name: String, value: Int): Int {
        // For example, M("count", -1) throws IllegalArgumentException with "count cannot be
        // negative but was: -1", while M("count", 0) returns 0.
        require(value >= 0) { "$name cannot be negative but was: $value" }
        return value
    }
    // kcore: the design system's confirm dialog (ConfirmDialog) in its compiled call form.
    @JvmStatic fun d(
        title: String, message: String, confirmLabel: String, onConfirm: Function0<*>, onDismiss: Function0<*>, destructive: Boolean,
        content: Function2<*, *, *>?, composer: Composer, changed: Int, mask: Int,
    ) = compose(composer) {
        // The content is cast to a nullable composable lambda, so a null content stays null and
        // ConfirmDialog gets no extra content. mask is not read.
        @Suppress("UNCHECKED_CAST")
        val extra = content as (@Composable () -> Unit)?
        ConfirmDialog(title, message, confirmLabel, { onConfirm.invoke() }, { onDismiss.invoke() }, destructive, extra)
    }
    // home: ProviderSuspendLambda's table observation (O) and its dispatcher (h0).
    @JvmStatic fun O(database: Any?, tables: Array<String>, task: Any?): kotlinx.coroutines.flow.Flow<Any?> = RoomFlows.observe(database, tables, task)
    /**
     * flow and dispatcher go to RoomFlows.on unchanged. The result is typed Flow<Any?> whatever
     * the input's element type.
     */
    @JvmStatic fun h0(flow: kotlinx.coroutines.flow.Flow<*>, dispatcher: Any?): kotlinx.coroutines.flow.Flow<Any?> = RoomFlows.on(flow, dispatcher)
}
