package unnamed

import androidx.compose.ui.unit.dp

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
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
object Coroutines2 {
    // player: LaunchedEffect keyed on two values or on an array (PlayerComposables' tiles).
    @JvmStatic fun launchEffect2(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer): Unit = launchedEffectOf(composer, arrayOf(key1, key2), block)
    @JvmStatic fun launchEffectKeys(keys: Array<Any?>, block: Function2<*, *, *>, composer: Composer): Unit = launchedEffectOf(composer, keys, block)
    // The state collectAsState gives is a MutableState (produceState's), as the player screen declares it.
    @JvmStatic fun collectAsState(flow: StateFlow<*>, composer: Composer): MutableState<*> = composeValue(composer) { flow.collectAsState() } as MutableState<*>
    @JvmStatic fun launchEffect(block: Function2<*, *, *>, composer: Composer, key: Any?): Unit = launchedEffectOf(composer, arrayOf(key), block)
    @JvmStatic fun launchedEffect(block: Function2<*, *, *>, composer: Composer, key: Any?): Unit = launchedEffectOf(composer, arrayOf(key), block)
    @JvmStatic fun LaunchedEffect(block: Function2<*, *, *>, composer: Composer, key: Any?): Unit = launchedEffectOf(composer, arrayOf(key), block)
    @JvmStatic fun LaunchedEffect(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer): Unit = launchedEffectOf(composer, arrayOf(key1, key2), block)
    @JvmStatic fun launchedEffectTwoKeys(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer): Unit = launchedEffectOf(composer, arrayOf(key1, key2), block)
    @JvmStatic fun launchedEffectPair(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer): Unit = launchedEffectOf(composer, arrayOf(key1, key2), block)
    @JvmStatic fun launchEffectForPair(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer): Unit = launchedEffectOf(composer, arrayOf(key1, key2), block)
    @JvmStatic fun effect(block: Function2<*, *, *>, composer: Composer, key: Any?): Unit = launchedEffectOf(composer, arrayOf(key), block)
    @JvmStatic fun LaunchedEffectKeyed(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer): Unit = launchedEffectOf(composer, arrayOf(key1, key2), block)
    @JvmStatic fun launchedEffectArray(keys: Array<Any?>, block: Function2<*, *, *>, composer: Composer): Unit = launchedEffectOf(composer, keys, block)
    @JvmStatic fun launchEffectForKeys(keys: Array<Any?>, block: Function2<*, *, *>, composer: Composer): Unit = launchedEffectOf(composer, keys, block)
    /** DisposableEffect(key): the effect is a (DisposableEffectScope) -> DisposableEffectResult. */
    @JvmStatic fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer): Unit = composeValue(composer) {
        @Suppress("UNCHECKED_CAST")
        val onStart = effect as (androidx.compose.runtime.DisposableEffectScope) -> androidx.compose.runtime.DisposableEffectResult
        androidx.compose.runtime.DisposableEffect(key, effect = onStart)
    }
    // settings part: the recordings folder rows (SettingsScreen's network section) and the record dialog's focus effect.
    @JvmStatic fun saveDirField(value: String?, onChange: ProgressListener, composer: Composer, changed: Int): Unit = recordingFolderFieldOf(value, onChange, composer)
    @JvmStatic fun observeRecord(storage: Any?, recording: Any?, block: Function2<*, *, *>, composer: Composer): Unit = launchedEffectOf(composer, arrayOf(storage, recording), block)
    // The callers remember the scope themselves (first composition only): no group of its own (CompositionScopes).
    @JvmStatic fun rememberScope(composer: Composer): CoroutineScope = CompositionScopes.create(composer)
    @JvmStatic fun rememberCoroutineScope(composer: Composer): CoroutineScope = CompositionScopes.create(composer)
    /** flow.collectAsState(initial). */
    @JvmStatic fun collectFlow(flow: kotlinx.coroutines.flow.Flow<*>, initial: Any?, composer: Composer): State<*> = composeValue(composer) { flow.collectAsState(initial) }

    // root: LaunchedEffect keyed on the focus owner (ComposeLambda's focus binding, as launchedEffect).
    // root: LaunchedEffect(key1, key2, key3, block) as ColorPaletteKt's chip runs its contrast check.
    @JvmStatic fun installEffect(key1: Any?, key2: Any?, key3: Any?, block: Function2<*, *, *>, composer: Composer): Unit = launchedEffectOf(composer, arrayOf(key1, key2, key3), block)
    @JvmStatic fun focusEffect(block: Function2<*, *, *>, composer: Composer, key: Any?): Unit = launchedEffectOf(composer, arrayOf(key), block)
    // home: LaunchedEffect on two keys, and the modern home's live list (a LazyColumn over its scroll
    // state, with content padding and spacing; the other slots the caller leaves to their defaults).
    @JvmStatic fun launchEffectWithKeys(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer): Unit = launchedEffectOf(composer, arrayOf(key1, key2), block)
    @JvmStatic fun lazyGrid(
        modifier: androidx.compose.ui.Modifier, state: GridScrollState, contentPadding: androidx.compose.foundation.layout.PaddingValues,
        arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, unused4: Any?, unused5: Any?, unused6: Boolean, unused7: Any?,
        content: Function1<*, *>, composer: Composer, changed: Int, mask: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val body = content as Function1<androidx.compose.foundation.lazy.LazyListScope, Any?>
        compose(composer) {
            androidx.compose.foundation.lazy.LazyColumn(modifier, state.state, contentPadding, verticalArrangement = arrangement) { body(this) }
        }
    }
    // ---- The movie and series screens (VodScreens) ----

    /** LazyRow (modifier, state, padding, arrangement, ...; the content builds its items); mask leaves the others at their defaults. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun LazyRow(
        modifier: Modifier?, state: Any?, contentPadding: androidx.compose.foundation.layout.PaddingValues?,
        arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal?, alignment: Any?, fling: Any?, reverse: Boolean, overscroll: Any?,
        content: Function1<*, *>, composer: Composer, changed: Int, mask: Int,
    ) = compose(composer) {
        androidx.compose.foundation.lazy.LazyRow(
            modifier = modifier ?: Modifier,
            contentPadding = contentPadding ?: androidx.compose.foundation.layout.PaddingValues(0.dp),
            horizontalArrangement = arrangement ?: androidx.compose.foundation.layout.Arrangement.Start,
        ) { (content as Function1<androidx.compose.foundation.lazy.LazyListScope, Any?>).invoke(this) }
    }
}
