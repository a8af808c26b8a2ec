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
object Strings {
    // ---- player2: the VOD player's view model (PlayerViewModel: recording paths) ----
    @JvmStatic fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
    @JvmStatic fun endsWith(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)

    // home: the guide timeline's form.
    @JvmStatic fun resolve(id: Int, composer: ComposeContext): String = stringOf(id, composer.composer)
    @JvmStatic fun resource(id: Int, composer: Composer): String = stringOf(id, composer)
    @JvmStatic fun format(id: Int, args: Array<Any?>, composer: Composer): String = stringOf(id, args, composer)
    /** media3 Util's device string; reading it starts Util's class (media3 copies read it so). */
    @JvmField val TAG: String = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO
    /** media3 Util.postOrRun: runs at once on the handler's thread, else posts. */
    @JvmStatic fun postOrRun(handler: android.os.Handler, runnable: Runnable): Boolean =
        androidx.media3.common.util.Util.postOrRun(handler, runnable)

    // ---- The movie and series screens (VodScreens) ----

    /** A duration in seconds as hours and minutes ("1 h 35 min", "48 min"); null without one. */
    @JvmStatic fun formatDuration(composer: Composer, seconds: Int?): String? {
        if (seconds == null || seconds <= 0) return null
        val minutes = (seconds + 30) / 60
        return if (minutes >= 60) "${minutes / 60} h ${minutes % 60} min" else "$minutes min"
    }
}
