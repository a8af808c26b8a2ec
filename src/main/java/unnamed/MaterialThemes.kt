/*
 * Gives UI code static, Java-callable entry points to the app's theme values and its wide-screen
 * check; each takes the current Composer, passes it to SkyTheme or wideScreenOf and returns that
 * result unchanged.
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
object MaterialThemes {
    /**
     * The Composer is an explicit parameter so Java callers, which cannot call composable
     * functions by themselves, can pass the one they were handed.
     */
    @JvmStatic fun typography(composer: Composer): SkyTypography = SkyTheme.typography(composer)
    // settings part: whether the speed test lays its cards and details side by side.
    @JvmStatic fun compactWidth(composer: Composer): Boolean = wideScreenOf(composer)
    /**
     * Needs the Composer of the composition it is called from, the same as typography and dimens.
     */
    @JvmStatic fun colors(composer: Composer): SkyColors = SkyTheme.colors(composer)
    @JvmStatic fun dimens(composer: Composer): Dimens = SkyTheme.dimens(composer)
}
