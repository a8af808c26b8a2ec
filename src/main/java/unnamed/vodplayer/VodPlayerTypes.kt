@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed.vodplayer

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import com.lorreza.skyiptv.player.api.PlaybackError
import com.lorreza.skyiptv.player.api.PlaybackState
import unnamed.ActionCallback
import unnamed.GestureState
import unnamed.OverlayMode
import unnamed.ProgressListener
import unnamed.SubtitleEditState
import unnamed.SubtitleSettings
import unnamed.SubtitleSize
import unnamed.VodPlaybackItem
import unnamed.VodPlayerViewModel

// The VOD player screen's types whose simple names other classes of package unnamed already carry
// (VodPlayerKt imports these): its UI state, its item, its key handler, its seek buttons, ...

/**
 * The VOD player screen's state (VodPlayerViewModel.uiState, read by VodPlayerKt): the item, its
 * duration and position (ms), the player's state and error, buffering and stall flags, the retries
 * so far, the end of playback, the next episode (offered while playing and as the up-next card
 * once the item ended: upNextId), the handoff URL (an external player takes the stream) and the
 * subtitle timing offset (ms; the timing panel's value, gestureLevel).
 */
class BufferState(
    @JvmField val item: VodItem?,
    @JvmField val durationMs: Long?,
    @JvmField val positionMs: Long,
    @JvmField val playbackState: PlaybackState,
    @JvmField val error: PlaybackError?,
    @JvmField val buffering: Boolean,
    @JvmField val stalled: Boolean,
    @JvmField val retryCount: Int,
    @JvmField val ended: Boolean,
    @JvmField val nextEpisode: VodItem?,
    @JvmField val upNextId: Long?,
    @JvmField val handoffUrl: String?,
    @JvmField val gestureLevel: Int,
) {
    fun copy(
        item: VodItem? = this.item, durationMs: Long? = this.durationMs, positionMs: Long = this.positionMs,
        playbackState: PlaybackState = this.playbackState, error: PlaybackError? = this.error, buffering: Boolean = this.buffering,
        stalled: Boolean = this.stalled, retryCount: Int = this.retryCount, ended: Boolean = this.ended,
        nextEpisode: VodItem? = this.nextEpisode, upNextId: Long? = this.upNextId, handoffUrl: String? = this.handoffUrl,
        gestureLevel: Int = this.gestureLevel,
    ) = BufferState(item, durationMs, positionMs, playbackState, error, buffering, stalled, retryCount, ended, nextEpisode, upNextId,
        handoffUrl, gestureLevel)

    override fun equals(other: Any?): Boolean = other is BufferState && other.item == item && other.durationMs == durationMs &&
        other.positionMs == positionMs && other.playbackState == playbackState && other.error == error && other.buffering == buffering &&
        other.stalled == stalled && other.retryCount == retryCount && other.ended == ended && other.nextEpisode == nextEpisode &&
        other.upNextId == upNextId && other.handoffUrl == handoffUrl && other.gestureLevel == gestureLevel

    override fun hashCode(): Int = listOf(item, durationMs, positionMs, playbackState, error, buffering, stalled, retryCount, ended,
        nextEpisode, upNextId, handoffUrl, gestureLevel).hashCode()

    companion object {
        /** Before the item is resolved: nothing plays yet. */
        @JvmField val INITIAL = BufferState(null, null, 0L, PlaybackState.Idle.INSTANCE, null, true, false, 0, false, null, null, null, 0)
    }
}

/**
 * A movie or episode as the VOD player shows it (its title bar, the casting screen and the
 * diagnostics): the resolved [VodPlaybackItem]'s names and numbers.
 */
class VodItem(
    @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val season: Int?,
    @JvmField val episode: Int?,
    @JvmField val episodeTitle: String?,
    @JvmField val playback: VodPlaybackItem?,
) {
    override fun equals(other: Any?): Boolean = other is VodItem && other.id == id && other.title == title && other.playback == playback
    override fun hashCode(): Int = id.hashCode() * 31 + title.hashCode()

    companion object {
        @JvmStatic
        fun of(item: VodPlaybackItem): VodItem =
            VodItem(item.id, item.title, item.subtitle, item.season, item.episode, item.episodeTitle, item)
    }
}

/**
 * The VOD player's subtitle look: the settings' [SubtitleSettings] under the name VodPlayerKt reads
 * (copy replaces the position while the position is being edited).
 */
class SubtitleStyle(size: SubtitleSize, style: unnamed.SubtitleStyle, position: Int) : SubtitleSettings(size, style, position) {
    companion object {
        @JvmStatic
        fun of(settings: SubtitleSettings): SubtitleStyle =
            settings as? SubtitleStyle ?: SubtitleStyle(settings.size, settings.style, settings.position)

        /** A copy with the set mask bits keeping this one's values (1 size, 2 style, 4 position). */
        @JvmStatic
        fun copy(source: SubtitleStyle, size: SubtitleSize?, style: unnamed.SubtitleStyle?, position: Int, mask: Int): SubtitleStyle =
            of(SubtitleSettings.copy(source, size, style, position, mask))
    }
}

/** The interaction source the progress bar and the tap surface remember (a MutableInteractionSource). */
class InteractionSource private constructor(base: MutableInteractionSource) : MutableInteractionSource by base {
    constructor() : this(MutableInteractionSource())
}

/** Box content's scope (BoxScopeInstance) under the name VodPlayerKt reads. */
object BoxScope : androidx.compose.foundation.layout.BoxScope by androidx.compose.foundation.layout.BoxScopeInstance

/** The up-next countdown's seconds: an int state (mutableIntStateOf) made with its start value. */
class ItemList private constructor(base: MutableIntState) : MutableIntState by base {
    constructor(value: Int) : this(mutableIntStateOf(value))
}

/** The VOD controls' seek buttons: mode 3 back ten seconds, 4 forward ten seconds (onSeek takes ms). */
class SeekAction(private val onSeek: ProgressListener, private val mode: Byte) : ActionCallback {
    override fun invoke(): Any? {
        onSeek.invoke(if (mode.toInt() == 3) -10_000L else 10_000L)
        return Unit
    }
}

/** VodDetailsRenderer's no-op click (the licence lines are cards that do nothing when clicked). */
object Dispatcher2 {
    @JvmField val NOOP: ActionCallback = ActionCallback { Unit }
}
