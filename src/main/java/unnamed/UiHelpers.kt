package unnamed

import androidx.compose.ui.graphics.graphicsLayer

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
object UiHelpers {
    @JvmStatic fun stringResource(id: Int, composer: Composer): String = stringOf(id, composer)
    @JvmStatic fun stringResourceFormatted(id: Int, args: Array<Any?>, composer: Composer): String = stringOf(id, args, composer)
    // player: the time of the composition's clock (ticking each minute) and the clock's format (PlayerControls).
    @JvmStatic fun currentTimeMillis(composer: Composer): Long = SkyClock.now(composer)
    @JvmStatic fun currentClock(composer: Composer): SkyClock = SkyClock.current(composer)
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = ModifierMaterializer.materialize(composer, modifier)
    /** A sync that is connecting, parsing or saving (not idle, not failed). */
    @JvmStatic fun isInProgress(state: ProgressSyncState): Boolean =
        state === SyncStates.CONNECTING || state is SyncParsing || state === SyncStates.SAVING

    // ---- The movie and series screens (VodScreens) ----

    /** graphicsLayer with the block. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun graphicsLayer(modifier: Modifier, block: Function1<*, *>): Modifier =
        modifier.graphicsLayer { (block as Function1<Any?, Any?>).invoke(this) }

    /** CompositionLocalProvider(value) around composable content. */
    @JvmStatic fun provide(value: androidx.compose.runtime.ProvidedValue<*>, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        provideOf(arrayOf(value), content, composer)

    /** The details screens' person dialog: the person and the stored titles of their credits; a title opens it, dismissing closes. */
    @JvmStatic fun personDialog(credits: PersonCredits, onItem: Function1<*, *>, onClose: Function0<*>, composer: Composer, changed: Int) =
        VodPersonDialog.show(credits, onItem, onClose, composer)
}
