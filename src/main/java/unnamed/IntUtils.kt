/*
 * Gathers string-resource lookups, the changed-flags update and two remembered values under the
 * names callers use. Every string method ends in the top-level stringOf, with or without an array
 * of format arguments. rememberNow keeps a wall-clock time that a running coroutine refreshes once
 * a minute.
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
object IntUtils {
    @JvmStatic fun stringResource(id: Int, composer: Composer): String = stringOf(id, composer)
    @JvmStatic fun stringResourceWithArgs(id: Int, args: Array<Any?>, composer: Composer): String = stringOf(id, args, composer)
    /**
     * Qualified as unnamed.stringOf to reach the top-level function. Inside this object, the bare
     * name with these arguments would resolve to this method and call itself.
     */
    @JvmStatic fun stringOf(id: Int, composer: Composer): String = unnamed.stringOf(id, composer)
    @JvmStatic fun formattedString(id: Int, args: Array<Any?>, composer: Composer): String = stringOf(id, args, composer)
    @JvmStatic fun getString(id: Int, composer: Composer): String = stringOf(id, composer)
    @JvmStatic fun updateChangedFlags(flags: Int): Int = ChangedFlags.update(flags)
    @JvmStatic fun formatString(id: Int, args: Array<Any?>, composer: Composer): String = stringOf(id, args, composer)
    // home: the modern home's clock (the wall-clock time, moving each minute) and its time formatter.
    @JvmStatic fun rememberNow(composer: Composer): Long = composeValue(composer) {
        // produceState starts from the current time. Its loop runs only while the calling
        // composable stays in the composition, which cancels it on leaving.
        val now = androidx.compose.runtime.produceState(System.currentTimeMillis()) {
            while (true) {
                // Waits 60 seconds from whenever the loop started, not from the start of a clock
                // minute. Started 30 s into a minute, the value updates 30 s into each following
                // minute.
                kotlinx.coroutines.delay(60_000L)
                value = System.currentTimeMillis()
            }
        }
        // Returns the latest time the loop has stored, or the starting time before the first
        // minute has passed.
        now.value
    }
    /**
     * Builds the formatter through rememberTimeFormatter inside composeValue, using the caller's
     * composer.
     */
    @JvmStatic fun rememberCatchupWindow(composer: Composer): TimeFormatter = composeValue(composer) { rememberTimeFormatter() }
}
