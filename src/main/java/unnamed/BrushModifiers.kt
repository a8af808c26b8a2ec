package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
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
object BrushModifiers {
    // player: a brush background (PlayerComposables.QualityLabel's gradient).
    @JvmStatic fun background(m: Modifier?, brush: androidx.compose.ui.graphics.Brush): Modifier = backgroundOf(m, brush)
    /** The details screens' view model factory: the initializer makes the model from the creation extras (VodScreens). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun createFactory(fallback: androidx.lifecycle.ViewModelProvider.Factory?, initializer: Function1<*, *>): ViewModelFactory =
        InitializerFactory(fallback, initializer as Function1<Any?, Any?>)

    /** kotlinx delay called with its continuation (the state machines' form): COROUTINE_SUSPENDED or Unit. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun delay(timeMillis: Long, continuation: kotlin.coroutines.Continuation<*>): Any? =
        suspend { kotlinx.coroutines.delay(timeMillis) }
            .startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
    @JvmStatic fun background(m: Modifier?, color: Long, shape: Shape): Modifier = backgroundOf(m, color, shape)
    @JvmStatic fun clip(m: Modifier?, shape: Shape): Modifier = clipOf(m, shape)
    @JvmStatic fun padding(m: Modifier?, values: PaddingValues): Modifier = paddingOf(m, values)
    /** root: Modifier.clip(shape) under the name ColorPaletteKt calls it by (with MaterialTheme.dp's shapes). */
    @JvmStatic fun padding(m: Modifier?, shape: Shape): Modifier = clipOf(m, shape)
    /** root: minOf(a, b) under the name ComposeBlockLambda calls it by (the logo chip's side). */
    @JvmStatic fun <T : Comparable<T>> lerp(a: T, b: T): T = if (a <= b) a else b
    @JvmStatic fun offset(m: Modifier?, x: Float, y: Float, mask: Int): Modifier = offsetOf(m, x, y, mask)
    @JvmStatic fun backgroundBrush(m: Modifier?, brush: androidx.compose.ui.graphics.Brush): Modifier = backgroundOf(m, brush)
    @JvmStatic fun clipped(m: Modifier): Modifier = clipToBoundsOf(m)
    @JvmStatic fun coerceAtMost(value: DpValue, maximum: DpValue): Comparable<DpValue> = if (value > maximum) maximum else value

    // ---- The live player screen's calls (PlayerScreenKt). ----

    /** background(color) in the player screen's argument order. */
    @JvmStatic fun background(color: Long, m: Modifier?): Modifier = backgroundOf(m, color, androidx.compose.ui.graphics.RectangleShape)
    // vod: the VOD player's view model: the creation extras carry its initializer, which the factory runs.
    @JvmField val INITIALIZER_KEY = object : androidx.lifecycle.viewmodel.CreationExtras.Key<ProgressListener> {}

    @JvmStatic fun withInitializer(extras: androidx.lifecycle.viewmodel.CreationExtras, initializer: ProgressListener): androidx.lifecycle.viewmodel.CreationExtras =
        androidx.lifecycle.viewmodel.MutableCreationExtras(extras).apply { set(INITIALIZER_KEY, initializer) }

    @JvmStatic fun extrasInitializerFactory(fallback: androidx.lifecycle.ViewModelProvider.Factory): ViewModelFactory = object : ViewModelFactory {
        override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>, extras: androidx.lifecycle.viewmodel.CreationExtras): T {
            val initializer = extras[INITIALIZER_KEY] ?: return fallback.create(modelClass, extras)
            return modelClass.cast(initializer.invoke(extras))!!
        }
    }
    // vod: the VOD player's black backdrop.
    @JvmStatic fun backgroundColor(color: Long, m: Modifier?): Modifier = backgroundOf(m, color, androidx.compose.ui.graphics.RectangleShape)

    /** A factory that builds the view model with the initializer (given the creation extras). */
    @JvmStatic fun initializerFactory(@Suppress("UNUSED_PARAMETER") fallback: androidx.lifecycle.ViewModelProvider.Factory, initializer: ProgressListener):
        androidx.lifecycle.ViewModelProvider.Factory = object : androidx.lifecycle.ViewModelProvider.Factory {
        override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>, extras: androidx.lifecycle.viewmodel.CreationExtras): T =
            modelClass.cast(initializer.invoke(extras))!!
    }
}
