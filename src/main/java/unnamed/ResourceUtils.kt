/*
 * Composable helpers for the home guide: a clock held as produced state, a time formatter kept per
 * context, and string lookups handed to stringOf. Each takes the caller's Composer and runs its
 * block through composeValue.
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
object ResourceUtils {
    // home: the player guide's clock and formatter.
    /** The current time in epoch ms, updated every 30 seconds while composed. */
    @JvmStatic fun rememberNowMs(composer: Composer): Long = composeValue(composer) {
        // The initial value is the time at first composition, so readers have a clock before the
        // first 30-second wait ends.
        androidx.compose.runtime.produceState(System.currentTimeMillis()) {
            // The loop has no exit of its own. It ends only when the producer coroutine is
            // cancelled, and delay is where that cancellation takes effect.
            while (true) {
                kotlinx.coroutines.delay(30_000L)
                // Each assignment updates readers of the state. Composed at 12:00:10, the clock
                // reads 12:00:10, then about 12:00:40. The wait counts from each update, so small
                // delays add up over time.
                value = System.currentTimeMillis()
            }
        }.value
    }
    /** The app's time formatter for this context, remembered. */
    @JvmStatic fun rememberTimeFormatter(composer: Composer): TimeFormatter = composeValue(composer) {
        val context = androidx.compose.ui.platform.LocalContext.current
        // The formatter is keyed on the context. The same instance survives recompositions, and a
        // new one is built only when the context changes.
        androidx.compose.runtime.remember(context) { TimeFormatter(context) }
    }
    @JvmStatic fun stringResource(id: Int, composer: Composer): String = stringOf(id, composer)
    /**
     * Same lookup as stringResource, with the args array handed to stringOf as given.
     */
    @JvmStatic fun stringResourceArgs(id: Int, args: Array<Any?>, composer: Composer): String = stringOf(id, args, composer)
}
