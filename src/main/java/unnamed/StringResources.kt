/*
 * String lookups for composable callers. It reads quantity strings through the composition's
 * context, formats elapsed times, and offers several alias names that all pass an id, optional
 * format arguments and the composer to stringOf.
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
object StringResources {
    /** A quantity string with the count as its argument. */
    @JvmStatic fun plural(id: Int, count: Int, composer: Composer): String {
        // The value is thrown away. The read is there so the current composition scope also
        // depends on the configuration, so it recomposes when the configuration changes, for
        // example the locale.
        composer.consume(androidx.compose.ui.platform.LocalConfiguration)
        // count is passed twice: once as the quantity that picks the plural form and once as the
        // only format argument. So a "%d items" plural with 3 gives "3 items".
        return composer.consume(androidx.compose.ui.platform.LocalContext).resources.getQuantityString(id, count, count)
    }
    /** A time in milliseconds as [h:]mm:ss. */
    @JvmStatic fun formatTime(millis: Long): String = android.text.format.DateUtils.formatElapsedTime(millis / 1000)
    /**
     * get, stringResource and stringRes do the same lookup under different names. The four
     * variants below differ only in name and pass args on for substitution.
     */
    @JvmStatic fun get(id: Int, composer: Composer): String = stringOf(id, composer)
    @JvmStatic fun stringResource(id: Int, composer: Composer): String = stringOf(id, composer)
    @JvmStatic fun format(id: Int, args: Array<Any?>, composer: Composer): String = stringOf(id, args, composer)
    @JvmStatic fun stringRes(id: Int, composer: Composer): String = stringOf(id, composer)
    @JvmStatic fun stringResourceFormat(id: Int, args: Array<Any?>, composer: Composer): String = stringOf(id, args, composer)
    @JvmStatic fun stringResourceArgs(id: Int, args: Array<Any?>, composer: Composer): String = stringOf(id, args, composer)
    @JvmStatic fun stringResArgs(id: Int, args: Array<Any?>, composer: Composer): String = stringOf(id, args, composer)
}
