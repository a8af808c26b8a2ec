package unnamed

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.savedstate.serialization.SavedStateConfiguration
import androidx.savedstate.serialization.decodeFromSavedState
import androidx.savedstate.serialization.encodeToSavedState
import kotlinx.serialization.KSerializer

// Compose and saved-state calls under the names BrowseNavigation uses (see ComposeCalls.kt).

/** LaunchedEffect with one or three keys. */
object Effects {
    // home: the player guide's effects (PlayerGuideKt).
    /** LaunchedEffect(key1, key2) { block }. */
    @JvmStatic fun launchedEffectKeys(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer): Unit = launchedEffectOf(composer, arrayOf(key1, key2), block)
    /** LaunchedEffect(key) { block }. */
    @JvmStatic fun launchedEffectKey(block: Function2<*, *, *>, composer: Composer, key: Any?): Unit = launchedEffectOf(composer, arrayOf(key), block)

    @JvmStatic fun launchEffect(block: Function2<*, *, *>, composer: Composer, key: Any?): Unit = launchedEffectOf(composer, arrayOf(key), block)

    @JvmStatic fun launchEffect3(key1: Any?, key2: Any?, key3: Any?, block: Function2<*, *, *>, composer: Composer): Unit =
        launchedEffectOf(composer, arrayOf(key1, key2, key3), block)
    // kcore: LaunchedEffect(key) under the name ComposeUiKt calls.
    @JvmStatic fun launchedEffect(block: Function2<*, *, *>, composer: Composer, key: Any?): Unit = launchedEffectOf(composer, arrayOf(key), block)
    // jshared:
    /** DisposableEffect(key) { effect(this) }: effect returns the DisposableEffectResult. */
    @JvmStatic fun disposable(key: Any?, effect: Function1<*, *>, composer: Composer): Unit = x37.c(key, effect, composer)
}

/** rememberSaveable, with a saver or with the default one. */
object Saveables {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun rememberSaveable(inputs: Array<Any?>, saver: Saver<*, *>, init: Function0<*>, composer: Composer, changed: Int): Any? =
        composeValue(composer) { androidx.compose.runtime.saveable.rememberSaveable(*inputs, saver = saver as Saver<Any, Any>) { init.invoke()!! } }

    @JvmStatic fun rememberSaveableValue(inputs: Array<Any?>, init: Function0<*>, composer: Composer, changed: Int): Any? = saveableOf(inputs, init, composer)
    // vod: the VOD player's stats flag (no saver).
    @JvmStatic fun rememberSaveable(inputs: Array<Any?>, init: Function0<*>, composer: Composer, changed: Int): Any? = saveableOf(inputs, init, composer)
}

/** CompositionLocalProvider(value) around composable content. */
object LocalProviders {
    @JvmStatic fun provide(value: ProvidedValue<*>, content: Function2<*, *, *>, composer: Composer, changed: Int): Unit = provideOf(arrayOf(value), content, composer)
}

/** Kind 8: a value saved as a SavedState bundle through its serializer. */
class SaveLambda(private val codec: KSerializer<*>, private val format: SavedStateConfiguration, private val kind: Byte) : Function2<SaverScope, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: SaverScope, value: Any?): Any? = encodeToSavedState(codec as KSerializer<Any>, value!!, format)
}

/** Kind 10: a value read back from its SavedState bundle. */
class RestoreLambda(private val codec: KSerializer<*>, private val format: SavedStateConfiguration, private val kind: Byte) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(saved: Any?): Any? = decodeFromSavedState(codec as KSerializer<Any>, saved as Bundle, format)
}

/** Kind 23: Saver(save, restore). */
class StateSaver(private val save: Function2<SaverScope, Any?, Any?>, private val restore: Function1<Any?, Any?>, private val kind: Byte) : Saver<Any?, Any> {
    override fun SaverScope.save(value: Any?): Any? = save.invoke(this, value)

    override fun restore(value: Any): Any? = restore.invoke(value)
}

/** Kind 20: a new back stack holding the start routes. */
class RouteArrayLambda(private val routes: Array<Route>, private val kind: Byte) : NoArgFunction {
    override fun invoke(): Any = BackStack(*routes)
}
