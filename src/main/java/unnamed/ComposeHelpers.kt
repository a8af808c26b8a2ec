/*
 * Static entry points for a settings screen's composition: building a keyed content lambda,
 * framing content with a title and back action, writing a composite key hash through a node
 * setter, closing groups, and remembering a focus requester. Each method is a single hand-off to a
 * Kotlin helper, so any ordering rules belong to those helpers.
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
object ComposeHelpers {
    // settings part: the premium screen's content lambda and frame.
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer): androidx.compose.runtime.internal.ComposableLambda = Scope2.composableLambda(key, block, composer)
    /**
     * The modifier may be null and is handed on as given; the title, back action, content and
     * composer go to settingsFrameOf in that order.
     */
    @JvmStatic fun screenScaffold(title: String, modifier: androidx.compose.ui.Modifier?, onBack: Function0<*>, content: Function3<*, *, *, *>, composer: Composer, changed: Int) =
        settingsFrameOf(title, modifier, onBack, content, composer)
    /**
     * The hash comes first here but is passed last to ComposeUpdates.set, after the setter and the
     * first composer; setCompositeKeyHash below is the same call.
     */
    @JvmStatic fun setKeyHash(hash: Int, composer: Composer, setter: Function2<*, *, *>, composer2: Composer): Unit = ComposeUpdates.set(setter, composer, hash)
    @JvmStatic fun setCompositeKeyHash(hash: Int, composer: Composer, setter: Function2<*, *, *>, composer2: Composer): Unit = ComposeUpdates.set(setter, composer, hash)
    /**
     * The three flags reach endGroupsOf in the order given, so swapping arguments at a call site
     * changes which flag means what.
     */
    @JvmStatic fun endNestedGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean): Unit = endGroupsOf(composer, first, second, third)
    /**
     * Returns a remembered FocusRequester, not a timer; it is the same call as rememberFocusHandle
     * below.
     */
    @JvmStatic fun createDelayTimer(composer: Composer): androidx.compose.ui.focus.FocusRequester = rememberedFocusRequesterOf(composer)
    @JvmStatic fun rememberFocusHandle(composer: Composer): androidx.compose.ui.focus.FocusRequester = rememberedFocusRequesterOf(composer)
}
