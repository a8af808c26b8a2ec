/*
 * A Kotlin object whose @JvmStatic members let Java callers use Kotlin string extensions as static
 * methods. It also passes string-resource ids and the composer to stringOf and formats playback
 * times. The members share no state.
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
object StringOps {
    // vod: a time in ms as the VOD progress bar shows it ("1:02:03", "4:05").
    @JvmStatic fun formatDuration(ms: Long): String {
        // Negative times become zero, and integer division drops any part of a second, so 999 ms
        // shows as "0:00".
        val total = (if (ms < 0L) 0L else ms) / 1000L
        // Example: 3,723,000 ms is 3723 s, which gives h 1, m 2 and s 3, shown as "1:02:03".
        val h = total / 3600L
        val m = total % 3600L / 60L
        val s = total % 60L
        // Locale.ROOT keeps the digits ASCII on every device locale. Minutes are zero-padded only
        // after an hour field, and the hour field is left out when it is zero, so 245,000 ms gives
        // "4:05". Hours have no upper cap.
        return if (h > 0L) String.format(java.util.Locale.ROOT, "%d:%02d:%02d", h, m, s) else String.format(java.util.Locale.ROOT, "%d:%02d", m, s)
    }

    @JvmStatic fun isBlank(text: String): Boolean = text.isBlank()
    @JvmStatic fun contains(text: String, c: Char): Boolean = text.contains(c)
    /**
     * Cuts after the last delimiter and returns missing when the delimiter is absent.
     */
    @JvmStatic fun substringAfterLast(delimiter: Char, text: String, missing: String): String = text.substringAfterLast(delimiter, missing)
    @JvmStatic fun trim(text: String): CharSequence = text.trim()
    @JvmStatic fun take(text: String, n: Int): String = text.take(n)
    /**
     * Both resource methods hand the id, and any format arguments, to stringOf with this composer.
     */
    @JvmStatic fun stringResource(id: Int, composer: Composer): String = stringOf(id, composer)
    @JvmStatic fun stringResourceFormatted(id: Int, args: Array<Any?>, composer: Composer): String = stringOf(id, args, composer)
    @JvmStatic fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
    @JvmStatic fun removePrefix(text: String, prefix: String): String = text.removePrefix(prefix)
}
