/*
 * Static adapters that give the UI files fixed signatures for Compose work: key-hash setters
 * routed into ComposeUpdates.set, ending groups, remembered focus and view-model helpers, a tween
 * builder and a string-append helper. Each method only forwards, and none holds a field, so any
 * state lives in the composer's slots through remember.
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
object ComposeSupport {
    /**
     * The hash is the value compared with the slot's remembered value by ComposeUpdates.set, so an
     * unchanged hash skips the setter. The update goes through the first composer argument.
     */
    @JvmStatic fun setKeyHash(hash: Int, composer: Composer, setter: Function2<*, *, *>, composer2: Composer): Unit = ComposeUpdates.set(setter, composer, hash)
    /**
     * Takes the same path as setKeyHash under the other name, so both behave alike when swapped.
     */
    @JvmStatic fun setCompositeKeyHash(hash: Int, composer: Composer, setter: Function2<*, *, *>, composer2: Composer): Unit = ComposeUpdates.set(setter, composer, hash)
    @JvmStatic fun endNodes(composer: Composer, first: Boolean, second: Boolean, third: Boolean): Unit = endGroupsOf(composer, first, second, third)
    /**
     * A remember with no keys builds the FocusTarget on the first composition and returns that
     * same instance afterwards, as long as the call keeps its place in the composition.
     */
    @JvmStatic fun rememberFocusTarget(composer: Composer): FocusTarget = composeValue(composer) { androidx.compose.runtime.remember { FocusTarget() } }
    // settings part: a view-model factory, remembered, under the screens' type (SettingsBaseJoins.kt).
    @JvmStatic fun rememberFactory(factory: androidx.lifecycle.ViewModelProvider.Factory, composer: Composer): ViewModelFactory =
        composeValue(composer) { androidx.compose.runtime.remember(factory) { ScreenViewModelFactory(factory) } }
    /**
     * Any easing that is not an Easing, null included, falls back to FastOutSlowInEasing. For
     * example, tween(300, 0, null) gives a 300 ms float tween with FastOutSlowInEasing.
     */
    @JvmStatic fun tween(duration: Int, mask: Int, easing: Any?): androidx.compose.animation.core.TweenSpec<Float> =
        androidx.compose.animation.core.tween(duration, easing = (easing as? androidx.compose.animation.core.Easing) ?: androidx.compose.animation.core.FastOutSlowInEasing)
    // kcore: StringBuilder.append(prefix).append(number) as Guava's messages build it, and a remembered focus requester.
    @JvmStatic fun appendNumber(number: Int, prefix: String, builder: StringBuilder): String = builder.append(prefix).append(number).toString()
    @JvmStatic fun newFocusHandle(composer: Composer): androidx.compose.ui.focus.FocusRequester = rememberedFocusRequesterOf(composer)
}
