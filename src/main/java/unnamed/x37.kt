/*
 * Thin wrappers that let Java-side UI code call Compose runtime and lazy-list APIs by short names.
 * Each one takes the caller's Composer and runs the library call inside compose or composeValue.
 * Erased function types are cast back to the scope-typed lambdas Compose expects. The effect
 * helpers cover a disposable effect with one key or many, a launched effect with one or two keys,
 * and a side effect that runs after composition. LazyColumn and LazyRow are rebuilt from their
 * default-arguments form: a set mask bit or a null argument falls back to the library's default.
 * The object holds no state of its own.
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
object x37 {
    /** collectAsState of a StateFlow (its current value first). */
    @JvmStatic fun F(flow: StateFlow<*>, composer: Composer): MutableState<Any?> =
        @Suppress("UNCHECKED_CAST") (composeValue(composer) { flow.collectAsState() } as MutableState<Any?>)
    /** DisposableEffect(key) { onDispose(effect(scope)) }: effect returns the DisposableEffectResult. */
    @JvmStatic fun c(key: Any?, effect: Function1<*, *>, composer: Composer) {
        // The effect arrives with erased generics, and this unchecked cast restores the
        // DisposableEffectScope receiver type that DisposableEffect needs; the cast itself does
        // not check the lambda's types.
        @Suppress("UNCHECKED_CAST")
        val block = effect as Function1<androidx.compose.runtime.DisposableEffectScope, androidx.compose.runtime.DisposableEffectResult>
        // With a single key, the effect is disposed and started again whenever key changes between
        // compositions, and it is disposed when this call leaves the composition.
        compose(composer) { androidx.compose.runtime.DisposableEffect(key, effect = block) }
    }
    /**
     * j and k differ only in how many keys they put into the array handed to launchedEffectOf: one
     * here, two in k.
     */
    @JvmStatic fun j(block: Function2<*, *, *>, composer: Composer, key: Any?): Unit = launchedEffectOf(composer, arrayOf(key), block)
    @JvmStatic fun k(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer): Unit = launchedEffectOf(composer, arrayOf(key1, key2), block)
    // jshared:
    /** DisposableEffect(*keys) { effect(this) }: effect returns the DisposableEffectResult. */
    @JvmStatic fun e(keys: Array<Any?>, effect: Function1<*, *>, composer: Composer) {
        @Suppress("UNCHECKED_CAST")
        val block = effect as Function1<androidx.compose.runtime.DisposableEffectScope, androidx.compose.runtime.DisposableEffectResult>
        // keys is spread into DisposableEffect's vararg, so a change in any one element restarts
        // the effect; an empty array gives an effect that is disposed only when the call leaves
        // the composition.
        compose(composer) { androidx.compose.runtime.DisposableEffect(*keys, effect = block) }
    }

    /**
     * LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment,
     * flingBehavior, reverseLayout, overscroll, content) in its default-arguments form: mask bit 1
     * remembers a new list state, 2 no padding, 4 the top arrangement, 5 start alignment, 6 the
     * default fling. The state is a LazyListState or a ListState holding one.
     */
    @JvmStatic fun n(
        modifier: Modifier?, state: Any?, contentPadding: androidx.compose.foundation.layout.PaddingValues?,
        arrangement: androidx.compose.foundation.layout.Arrangement.Vertical?, horizontalAlignment: androidx.compose.ui.Alignment.Horizontal?,
        flingBehavior: Any?, reverseLayout: Boolean, overscroll: Any?, content: Function1<*, *>, composer: Composer, changed: Int, mask: Int,
    ) = compose(composer) {
        // A LazyListState is used as given and a ListState is unwrapped to the state it holds;
        // anything else, null included, gets a list state remembered at this call site, so the
        // scroll position survives recomposition.
        val listState = when (state) {
            is androidx.compose.foundation.lazy.LazyListState -> state
            is ListState -> state.state
            else -> androidx.compose.foundation.lazy.rememberLazyListState()
        }
        @Suppress("UNCHECKED_CAST")
        val body = content as Function1<androidx.compose.foundation.lazy.LazyListScope, Unit>
        // Padding, arrangement and alignment each fall back to their default when the argument is
        // null or its mask bit is set. For example, mask 4 gives zero padding even when
        // contentPadding is given, 16 forces Arrangement.Top and 32 forces Alignment.Start, while
        // mask 0 with a non-null contentPadding uses that padding. A flingBehavior value that is
        // not a FlingBehavior gets the default fling.
        androidx.compose.foundation.lazy.LazyColumn(
            modifier = modifier ?: Modifier,
            state = listState,
            contentPadding = if (mask and 4 != 0 || contentPadding == null) androidx.compose.foundation.layout.PaddingValues(androidx.compose.ui.unit.Dp(0f)) else contentPadding,
            reverseLayout = reverseLayout,
            verticalArrangement = if (mask and 16 != 0 || arrangement == null) androidx.compose.foundation.layout.Arrangement.Top else arrangement,
            horizontalAlignment = if (mask and 32 != 0 || horizontalAlignment == null) androidx.compose.ui.Alignment.Start else horizontalAlignment,
            flingBehavior = (flingBehavior as? androidx.compose.foundation.gestures.FlingBehavior) ?: androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior(),
        ) { body.invoke(this) }
    }

    // kcore: SideEffect (ComposeUtils' dialog).
    @JvmStatic fun v(effect: Function0<*>, composer: Composer) {
        // recordSideEffect queues the effect to run after the current composition is applied, as
        // SideEffect does, so it never runs while composing.
        composer.recordSideEffect { effect.invoke() }
    }
    // kcore: LazyRow in its default-arguments form (as n for LazyColumn: mask bit 2 no padding, 4 the
    // start arrangement, 5 the top alignment).
    @JvmStatic fun o(
        modifier: Modifier?, state: Any?, contentPadding: androidx.compose.foundation.layout.PaddingValues?,
        arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal?, verticalAlignment: androidx.compose.ui.Alignment.Vertical?,
        flingBehavior: Any?, reverseLayout: Boolean, overscroll: Any?, content: Function1<*, *>, composer: Composer, changed: Int, mask: Int,
    ) = compose(composer) {
        // Only a LazyListState is used as given; any other value gets a list state remembered at
        // this call site.
        val listState = (state as? androidx.compose.foundation.lazy.LazyListState) ?: androidx.compose.foundation.lazy.rememberLazyListState()
        @Suppress("UNCHECKED_CAST")
        val body = content as Function1<androidx.compose.foundation.lazy.LazyListScope, Unit>
        // The masks work as in n: 4 gives zero padding, 16 Arrangement.Start and 32 Alignment.Top,
        // and a null argument falls back the same way.
        androidx.compose.foundation.lazy.LazyRow(
            modifier = modifier ?: Modifier,
            state = listState,
            contentPadding = if (mask and 4 != 0 || contentPadding == null) androidx.compose.foundation.layout.PaddingValues(androidx.compose.ui.unit.Dp(0f)) else contentPadding,
            reverseLayout = reverseLayout,
            horizontalArrangement = if (mask and 16 != 0 || arrangement == null) androidx.compose.foundation.layout.Arrangement.Start else arrangement,
            verticalAlignment = if (mask and 32 != 0 || verticalAlignment == null) androidx.compose.ui.Alignment.Top else verticalAlignment,
            flingBehavior = (flingBehavior as? androidx.compose.foundation.gestures.FlingBehavior) ?: androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior(),
        ) { body.invoke(this) }
    }
    /** rememberCoroutineScope(). */
    @JvmStatic fun J(composer: Composer): kotlinx.coroutines.CoroutineScope = composeValue(composer) { androidx.compose.runtime.rememberCoroutineScope() }
    // jshared:
    /** Job() (createScope adds one when the context has none). */
    @JvmStatic fun g(): kotlinx.coroutines.Job = kotlinx.coroutines.Job()
}
