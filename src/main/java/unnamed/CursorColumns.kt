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
import androidx.lifecycle.findViewTreeLifecycleOwner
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
object CursorColumns {
    @JvmStatic fun findLifecycleOwner(view: android.view.View): androidx.lifecycle.LifecycleOwner? = view.findViewTreeLifecycleOwner()
    @JvmStatic fun set(setter: Function2<*, *, *>, composer: Composer, value: Any?): Unit = ComposeUpdates.set(setter, composer, value)
    @JvmStatic fun update(setter: Function2<*, *, *>, composer: Composer, value: Any?): Unit = ComposeUpdates.set(setter, composer, value)
    @JvmStatic fun updateNode(setter: Function2<*, *, *>, composer: Composer, value: Any?): Unit = ComposeUpdates.set(setter, composer, value)
    @JvmStatic fun completeSet(composer: Composer): Unit = ComposeUpdates.afterKeyHash(composer)
    @JvmStatic fun finish(composer: Composer): Unit = ComposeUpdates.afterKeyHash(composer)
    @JvmStatic fun updateKeyHash(composer: Composer): Unit = ComposeUpdates.afterKeyHash(composer)
    @JvmStatic fun applyKeyHash(composer: Composer): Unit = ComposeUpdates.afterKeyHash(composer)
    @JvmStatic fun commitKeyHash(composer: Composer): Unit = ComposeUpdates.afterKeyHash(composer)
    @JvmStatic fun endNode(composer: Composer): Unit = ComposeUpdates.afterKeyHash(composer)
    @JvmStatic fun mutableStateOf(value: Any?): MutableState<Any?> = mutableStateOf(value)
    @JvmStatic fun flagOf(value: Any?): MutableState<Any?> = mutableStateOf(value)
    @JvmStatic fun stateOf(value: Any?): MutableState<Any?> = mutableStateOf(value)
    @JvmStatic fun mutableValueOf(value: Any?): MutableState<Any?> = mutableStateOf(value)
    @JvmStatic fun mutableState(value: Any?): MutableState<Any?> = mutableStateOf(value)
    @JvmStatic fun createState(value: Any?): MutableState<Any?> = mutableStateOf(value)
    @JvmStatic fun columnIndex(statement: SQLiteStatement, name: String): Int = rk4.i(statement, name)
    @JvmStatic fun indexOf(statement: SQLiteStatement, name: String): Int = rk4.i(statement, name)
    @JvmStatic fun of(value: Any?): MutableState<Any?> = mutableStateOf(value)
    @JvmStatic fun updateCompositeKey(composer: Composer): Unit = ComposeUpdates.afterKeyHash(composer)
    /** The node's key hash applied (the onboarding options' column). */
    @JvmStatic fun apply(composer: Composer): Unit = ComposeUpdates.afterKeyHash(composer)
    @JvmStatic fun syncCompositeKey(composer: Composer): Unit = ComposeUpdates.afterKeyHash(composer)
    @JvmStatic fun markNode(composer: Composer): Unit = ComposeUpdates.afterKeyHash(composer)
    @JvmStatic fun finishUpdate(composer: Composer): Unit = ComposeUpdates.afterKeyHash(composer)

    /**
     * The classic home header's "last synced" time, relative to now (for example "5 minutes
     * ago"); with relative unset, the date and time.
     */
    @JvmStatic fun Timestamp(time: java.time.Instant, modifier: Modifier, relative: Boolean, composer: Composer, changed: Int) {
        val typography = composer.consume(ThemeLocals.typography)
        val colors = composer.consume(ThemeLocals.colors)
        val millis = time.toEpochMilli()
        val text = if (relative) android.text.format.DateUtils.getRelativeTimeSpanString(millis, System.currentTimeMillis(), android.text.format.DateUtils.MINUTE_IN_MILLIS).toString()
        else java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.MEDIUM, java.text.DateFormat.SHORT).format(java.util.Date(millis))
        compose(composer) {
            androidx.compose.material3.Text(text, modifier, color(colors.textTertiary), maxLines = 1, style = typography.body)
        }
    }
    // ---- The live player screen's dialogs (PlayerScreenKt; see LivePlayerUi). ----
    @JvmStatic fun aspectDialog(current: AspectRatio?, onPick: ProgressListener, onDismiss: ActionCallback, composer: Composer, changed: Int) =
        LivePlayerCalls.aspectDialog(current, onPick, onDismiss, composer)

    @JvmStatic fun tracksDialog(tracks: TrackList, onAudio: ProgressListener, onSubtitle: ProgressListener, onDismiss: ActionCallback, audioDelayMs: Int?,
        onAudioDelay: ProgressListener, onSubtitleSettings: ActionCallback, onTiming: ActionCallback, onPosition: ActionCallback, composer: Composer,
        changed: Int, defaults: Int) =
        LivePlayerCalls.tracksDialog(tracks, onAudio, onSubtitle, onDismiss, audioDelayMs, onAudioDelay, onSubtitleSettings, onTiming, onPosition, composer)

    // root: the end of a node's updates (ScreenContentLambda2 variant 6).
    @JvmStatic fun endUpdate(composer: Composer): Unit = ComposeUpdates.afterKeyHash(composer)

    // home: vod's UiContentLambda kind 1 packs two fractions (Compose's packFloats: x high, y low).
    @JvmStatic fun packFloatPair(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    // vod: the VOD player's tracks and picture sheets (the live player's dialogs; see VodPlayerParts).
    @JvmStatic fun tracksSheet(tracks: TrackState, onAudio: ProgressListener, onSubtitle: ProgressListener, onSubtitleStyle: ActionCallback,
        audioDelayMs: Int?, onAudioDelay: ProgressListener?, onDismiss: ActionCallback, onTiming: ActionCallback, onPosition: ActionCallback,
        composer: Composer, changed: Int, defaults: Int) =
        LivePlayerCalls.tracksDialog(tracks.tracks, onAudio, onSubtitle, onDismiss, audioDelayMs, onAudioDelay ?: ProgressListener { Unit },
            onSubtitleStyle, onTiming, onPosition, composer)

    @JvmStatic fun pictureSheet(current: AspectMode, onPick: ProgressListener, onDismiss: ActionCallback, composer: Composer, changed: Int) =
        LivePlayerCalls.aspectDialog(VodPlayerParts.aspectRatioOf(current), ProgressListener { picked ->
            onPick.invoke(if (picked is AspectRatio) VodPlayerParts.aspectModeOf(picked) else picked)
        }, onDismiss, composer)
}
