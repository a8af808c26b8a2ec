package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

/**
 * The player screen's cast calls and idle focus under the names it uses (the composables are
 * PlayerUtils2's): the discovery while casting is available, the cast controls, and the root's
 * focus requester.
 */
object ToggleSwitch {
    /** Looks for cast devices while casting is available (PlayerUtils2.ToggleSwitch). */
    @JvmStatic
    fun castConnector(available: Boolean, onStart: ActionCallback, onStop: ActionCallback, composer: Composer, changed: Int) =
        PlayerUtils2.ToggleSwitch(available, onStart, onStop, composer, changed)

    /** The screen while casting (PlayerUtils2.CastPlayerControls). */
    @JvmStatic
    fun castScreen(status: CastStatus, title: String, subtitle: String?, onPlayPause: ActionCallback, onStop: ActionCallback, onClose: ActionCallback,
        onSeek: ProgressListener?, onPrevious: ActionCallback, onNext: ActionCallback, composer: Composer, changed: Int, defaults: Int) =
        PlayerUtils2.CastPlayerControls(status, title, subtitle, onPlayPause, onStop, onClose, onSeek, onPrevious, onNext, composer, changed, defaults)

    /** The player root's focus requester, which the idle watcher moves the focus back to. */
    @JvmStatic
    fun idleDetection(modifier: Modifier, focusRequester: FocusRequester): Modifier = focusRequesterOf(modifier, focusRequester)
}
