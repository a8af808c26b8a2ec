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
import unnamed.VodPlayerKt
import unnamed.VodPlayerViewModel

/**
 * The VOD player screen's keys (VodPlayerKt puts it on the screen's root): while the gesture
 * overlay, the subtitle position editor or a sheet shows, the keys are theirs. Otherwise left and
 * right seek by ten seconds (accumulated, committed after a pause), centre and enter pause or play
 * (and show the controls), up and down show the controls, and the media keys pause, play and seek.
 */
class PlayerKeyHandler(
    private val gesture: GestureState,
    private val viewModel: VodPlayerViewModel,
    private val subtitleEdit: SubtitleEditState,
    private val openSheet: MutableState<Any?>,
    private val uiState: State<*>,
    private val controlsVisible: MutableState<Any?>,
    private val hideTick: MutableIntState,
    private val seekAccumulator: MutableState<Any?>,
    private val seekTick: MutableIntState,
    private val previewPosition: MutableState<Any?>,
) : ProgressListener {
    override fun invoke(p1: Any?): Any? {
        val event = p1 as KeyEvent
        if (event.type != KeyEventType.KeyDown) return false
        if (gesture.isActive() || subtitleEdit.isEditing() || openSheet.value != null) return false
        @Suppress("UNCHECKED_CAST")
        val visible = controlsVisible.value as Boolean
        return when (event.key) {
            Key.DirectionLeft, Key.MediaRewind -> {
                if (visible && event.key == Key.DirectionLeft) false else { seek(-10_000L); true }
            }
            Key.DirectionRight, Key.MediaFastForward -> {
                if (visible && event.key == Key.DirectionRight) false else { seek(10_000L); true }
            }
            Key.DirectionCenter, Key.Enter, Key.NumPadEnter -> {
                if (visible) false else { VodPlayerKt.showControls(controlsVisible, hideTick); true }
            }
            Key.DirectionUp, Key.DirectionDown -> {
                if (visible) { hideTick.intValue = hideTick.intValue + 1; false } else { VodPlayerKt.showControls(controlsVisible, hideTick); true }
            }
            Key.MediaPlayPause, Key.Spacebar -> { viewModel.togglePlayPause(); VodPlayerKt.showControls(controlsVisible, hideTick); true }
            Key.MediaPlay -> { viewModel.play(); true }
            Key.MediaPause -> { viewModel.pause(); VodPlayerKt.showControls(controlsVisible, hideTick); true }
            else -> false
        }
    }

    private fun seek(delta: Long) {
        @Suppress("UNCHECKED_CAST")
        VodPlayerKt.accumulateSeek(seekAccumulator, seekTick, uiState, previewPosition, hideTick, delta)
    }

    @Suppress("unused")
    private fun sheetOpen(): Boolean = openSheet.value is OverlayMode
}
