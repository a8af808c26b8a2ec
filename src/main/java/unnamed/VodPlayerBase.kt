package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.lorreza.skyiptv.player.api.PlaybackError
import com.lorreza.skyiptv.player.api.PlaybackState
import com.lorreza.zapo.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import unnamed.vodplayer.BufferState
import unnamed.vodplayer.InteractionSource
import unnamed.vodplayer.VodItem

// The VOD player's types that its view model and the shared holders (CursorColumns, Measure,
// NodeUpdaters) name: they name no class of the round's target files, so built files may use them.

/** Which catalog item the VOD player plays: a movie or a series episode. */
enum class VodKind {
    MOVIE,
    EPISODE;

    fun contentType(): ContentType = if (this == MOVIE) ContentType.MOVIE else ContentType.SERIES
}

/**
 * Where the VOD player was opened from (its key tells apart the player's view models of one item): the key is a finished
 * download's file, which the player plays in place of the stream.
 */
class PlaybackHint(@JvmField val key: String)

/** Hands the stream to another player (the handoff URL): the URL and the position to start from (ms). */
interface HandoffCallback : Function2<Any?, Any?, Any?>

/** A cast device's session (none without the Cast framework): what the casting screen shows. */
class CastSession(@JvmField val status: CastStatus)

/** The engine facts of the VOD player as VodPlayerKt reads them: the tracks and the stream's stats. */
class VodEngine(controller: PlayerController?) {
    @JvmField val tracks: StateFlow<TrackState> =
        MappedStateFlow(controller?.trackInfoFlow as StateFlow<Any?>? ?: kotlinx.coroutines.flow.MutableStateFlow(TrackList())) {
            TrackState(it as TrackList? ?: TrackList())
        }
    @JvmField val stats: StateFlow<StreamStats> =
        MappedStateFlow(controller?.monitor?.stats as StateFlow<VideoInfo?>? ?: kotlinx.coroutines.flow.MutableStateFlow<VideoInfo?>(null)) {
            StreamStats(it)
        }
}

/** The VOD view model's player: its engine facts. */
class PlayerHolder(controller: PlayerController?) {
    @JvmField val engine = VodEngine(controller)
}

/** The player's audio and subtitle tracks (the tracks sheet). */
class TrackState(@JvmField val tracks: TrackList)

/** The stream's facts (the stats overlay and the diagnostics); null before the player reports any. */
class StreamStats(@JvmField val info: VideoInfo?) {
    override fun toString(): String = info?.toString() ?: ""
}

/** What the VOD player draws the picture on: the live player's [PlayerHandle] over the view model's controller. */
class PlayerSurface(controller: PlayerController, aspect: StateFlow<AspectRatio>) {
    @JvmField val handle = PlayerHandle(controller, aspect)
}

/** The subtitle timing panel's flag (shown while the viewer shifts the subtitles; the picture dims). */
class GestureState {
    @JvmField val shown: MutableState<Boolean> = mutableStateOf(false)
    fun isActive(): Boolean = shown.value
    fun show() { shown.value = true }
    fun close() { shown.value = false }
}

/** The subtitle position editor's state (the live player's [d26]): whether it shows and the position tried. */
class SubtitleEditState : d26() {
    @JvmField val offset: PositionValue = position
    fun isEditing(): Boolean = isActive()
}

/** Cast failures the VOD player shows (VodPlayerKt maps ordinal 0 and 1 to their messages). */
// (CastError, EntryList and EntryIterator are Java: VodPlayerKt reads CastError.entries as a field.)

/** A row's measure policy. */
class RowLayoutCache(base: MeasurePolicy) : MeasurePolicy by base

/** A box's measure policy. */
class MeasureRecord(base: MeasurePolicy) : MeasurePolicy by base

/** The VOD player's mapping between its picture modes and the live player's aspect ratios. */
object VodPlayerParts {
    @JvmStatic fun aspectRatioOf(mode: AspectMode): AspectRatio = when (mode) {
        AspectMode.FIT -> AspectRatio.FIT
        AspectMode.FILL -> AspectRatio.FILL
        AspectMode.ZOOM -> AspectRatio.ZOOM
        AspectMode.RATIO_16_9 -> AspectRatio.RATIO_16_9
        AspectMode.RATIO_4_3 -> AspectRatio.RATIO_4_3
    }

    @JvmStatic fun aspectModeOf(ratio: AspectRatio): AspectMode = when (ratio) {
        AspectRatio.FIT -> AspectMode.FIT
        AspectRatio.FILL -> AspectMode.FILL
        AspectRatio.ZOOM -> AspectMode.ZOOM
        AspectRatio.RATIO_16_9 -> AspectMode.RATIO_16_9
        AspectRatio.RATIO_4_3 -> AspectMode.RATIO_4_3
    }
}

/** VodScreens' Compose calls that Java cannot make directly (default colors of Modifier.shadow). */
object VodScreenCalls {
    /** Modifier.shadow(elevation, shape, clip, ambientColor, spotColor); mask bits 3 and 4 keep the default colors. */
    @JvmStatic fun shadow(modifier: Modifier, elevation: Float, shape: androidx.compose.ui.graphics.Shape, ambientColor: Long, spotColor: Long,
        mask: Int): Modifier {
        val ambient = if (mask and 8 != 0) androidx.compose.ui.graphics.DefaultShadowColor else Color(ambientColor.toULong())
        val spot = if (mask and 16 != 0) androidx.compose.ui.graphics.DefaultShadowColor else Color(spotColor.toULong())
        return modifier.shadow(elevation.dp, shape, elevation > 0f, ambient, spot)
    }
}

/** The transparent color (packed) under the name VodDetailsRenderer reads. */
object ScopesJvm {
    @JvmField val transparent: Long = Color.Transparent.value.toLong()
}

/**
 * A card's click: the listener gets the card's item (kind 8: VodDetailsRenderer's programme card;
 * kind 4: DeckItemContent's VOD card, which passes it on as an Action0).
 */
class ItemClickLambda(private val listener: ProgressListener, private val item: Any?, @Suppress("unused") private val kind: Byte) : ActionCallback,
    Action0 {
    override fun invoke(): Any? {
        listener.invoke(item)
        return Unit
    }
}
