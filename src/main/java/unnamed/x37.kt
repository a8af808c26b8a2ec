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
    @JvmStatic fun F(flow: StateFlow<*>, composer: Composer): MutableState<*> =
        composeValue(composer) { flow.collectAsState() } as MutableState<*>
    /** DisposableEffect(key) { onDispose(effect(scope)) }: effect returns the DisposableEffectResult. */
    @JvmStatic fun c(key: Any?, effect: Function1<*, *>, composer: Composer) {
        @Suppress("UNCHECKED_CAST")
        val block = effect as Function1<androidx.compose.runtime.DisposableEffectScope, androidx.compose.runtime.DisposableEffectResult>
        compose(composer) { androidx.compose.runtime.DisposableEffect(key, effect = block) }
    }
    @JvmStatic fun j(block: Function2<*, *, *>, composer: Composer, key: Any?): Unit = launchedEffectOf(composer, arrayOf(key), block)
    @JvmStatic fun k(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer): Unit = launchedEffectOf(composer, arrayOf(key1, key2), block)
}
