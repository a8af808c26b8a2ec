package unnamed

import android.view.KeyEvent as AndroidKeyEvent
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType

import androidx.compose.ui.input.key.type
import androidx.paging.compose.LazyPagingItems

/**
 * The live player screen's remote and keyboard keys (PlayerScreenKt puts it on the screen's root):
 * while a panel, dialog, the subtitle timing panel or the position adjuster shows, the keys are
 * theirs. Otherwise on live playback up and down (and the channel keys) step through the channel
 * list, centre opens the channel list (or shows the controls first), left opens the watch history,
 * right the replay browser, menu the options, digits enter a channel number, and the media keys
 * pause and play; on a replay left and right seek by ten seconds in seek mode. Back is the back
 * handler's (the dispatcher is kept for keys that mean back on some remotes).
 */
class PlayerKeyHandler(
    private val backDispatcher: BackDispatcher?,
    private val timingPanel: BooleanStateHolder,
    private val viewModel: PlayerViewModel2,
    private val subtitlePosition: SubtitlePositionState,
    private val keyRepeat: MutableState<Any?>,
    private val overlayMode: MutableState<Any?>,
    private val session: MutableState<Any?>,
    private val channelList: MutableState<Any?>,
    private val guide: MutableState<Any?>,
    private val replayBrowser: MutableState<Any?>,
    private val seekMode: MutableState<Any?>,
    private val seekPosition: MutableState<Any?>,
    private val seekTick: MutableIntState,
    private val history: LazyPagingItems<*>,
    private val overlayState: OverlayState,
    private val historyEmptyText: String,
    private val controlsTick: MutableIntState,
    private val message: MutableState<Any?>,
) : ProgressListener {
    override fun invoke(p1: Any?): Any? {
        val event = p1 as KeyEvent
        val code = event.nativeKeyEvent.keyCode
        if (event.type == KeyEventType.KeyUp) {
            keyRepeat.value = false
            return false
        }
        if (event.type != KeyEventType.KeyDown) return false
        viewModel.settings.onInteraction()
        // Panels and dialogs handle their own keys.
        if (overlayMode.value != null || channelList.value == true || guide.value == true || replayBrowser.value == true ||
            timingPanel.isShown() || subtitlePosition.isActive()
        ) {
            return false
        }
        val state = session.value as PlayerSessionState
        if (code in AndroidKeyEvent.KEYCODE_0..AndroidKeyEvent.KEYCODE_9 && state.replay == null) {
            val digit = code - AndroidKeyEvent.KEYCODE_0
            val text = (message.value as String?).orEmpty()
            message.value = if (text.length >= 4 || !text.all { it.isDigit() }) digit.toString() else text + digit
            return true
        }
        when (code) {
            AndroidKeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, AndroidKeyEvent.KEYCODE_MEDIA_PLAY, AndroidKeyEvent.KEYCODE_MEDIA_PAUSE -> {
                viewModel.togglePause()
                bumpControls()
                return true
            }
            AndroidKeyEvent.KEYCODE_MENU -> {
                overlayMode.value = OverlayMode.MORE
                return true
            }
            AndroidKeyEvent.KEYCODE_INFO -> {
                bumpControls()
                return true
            }
            AndroidKeyEvent.KEYCODE_LAST_CHANNEL -> {
                viewModel.previousChannel()
                return true
            }
            AndroidKeyEvent.KEYCODE_ESCAPE -> {
                backDispatcher?.onBackPressed()
                return backDispatcher != null
            }
        }
        if (state.replay != null) return replayKey(code, state)
        return when (code) {
            AndroidKeyEvent.KEYCODE_DPAD_UP, AndroidKeyEvent.KEYCODE_CHANNEL_DOWN -> {
                viewModel.skipTrack(-1)
                true
            }
            AndroidKeyEvent.KEYCODE_DPAD_DOWN, AndroidKeyEvent.KEYCODE_CHANNEL_UP -> {
                viewModel.skipTrack(1)
                true
            }
            AndroidKeyEvent.KEYCODE_DPAD_CENTER, AndroidKeyEvent.KEYCODE_ENTER, AndroidKeyEvent.KEYCODE_NUMPAD_ENTER -> {
                if (keyRepeat.value == true) return true
                keyRepeat.value = true
                channelList.value = true
                true
            }
            AndroidKeyEvent.KEYCODE_DPAD_LEFT -> {
                if (history.itemCount == 0) overlayState.show(historyEmptyText) else guide.value = true
                true
            }
            AndroidKeyEvent.KEYCODE_DPAD_RIGHT -> {
                replayBrowser.value = true
                true
            }
            else -> false
        }
    }

    /** Keys on a replay: left and right seek, centre toggles seek mode. */
    private fun replayKey(code: Int, state: PlayerSessionState): Boolean {
        return when (code) {
            AndroidKeyEvent.KEYCODE_DPAD_LEFT, AndroidKeyEvent.KEYCODE_MEDIA_REWIND -> {
                seekMode.value = true
                PlayerScreenKt.seekBy(session, seekPosition, seekTick, -SEEK_STEP_MS)
                true
            }
            AndroidKeyEvent.KEYCODE_DPAD_RIGHT, AndroidKeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> {
                seekMode.value = true
                PlayerScreenKt.seekBy(session, seekPosition, seekTick, SEEK_STEP_MS)
                true
            }
            AndroidKeyEvent.KEYCODE_DPAD_CENTER, AndroidKeyEvent.KEYCODE_ENTER, AndroidKeyEvent.KEYCODE_NUMPAD_ENTER -> {
                if (seekMode.value == true) {
                    seekMode.value = false
                } else {
                    seekMode.value = true
                    seekTick.intValue = seekTick.intValue + 1
                }
                true
            }
            AndroidKeyEvent.KEYCODE_DPAD_UP, AndroidKeyEvent.KEYCODE_DPAD_DOWN -> {
                if (state.channel != null) replayBrowser.value = true
                true
            }
            else -> false
        }
    }

    private fun bumpControls() {
        controlsTick.intValue = controlsTick.intValue + 1
    }

    companion object {
        const val SEEK_STEP_MS = 10_000L
    }
}
