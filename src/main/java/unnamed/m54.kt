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
object m54 {
    @JvmStatic fun q(hash: Int, composer: Composer, setter: Function2<*, *, *>, composer2: Composer): Unit = ComposeUpdates.set(setter, composer, hash)
    /** remember { FocusRequester() } as the compiled code writes it: a new requester, remembered. */
    @JvmStatic fun f(composer: Composer): androidx.compose.ui.focus.FocusRequester = rememberedFocusRequesterOf(composer)
    @JvmStatic fun t(composer: Composer, first: Boolean, second: Boolean, third: Boolean): Unit = endGroupsOf(composer, first, second, third)
    // jshared:
    /** prefix + key + suffix (a focus key's string template). */
    @JvmStatic fun l(key: Any?, prefix: String, suffix: String): String = prefix + key + suffix
    /** prefix + a + middle + b (a message's string template). */
    @JvmStatic fun j(a: Int, b: Int, prefix: String, middle: String): String = prefix + a + middle + b
}
