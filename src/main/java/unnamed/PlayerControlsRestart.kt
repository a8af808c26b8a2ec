/*
 * Holds one PlayerControls call's arguments and changed words, and composes PlayerControls again
 * with them when invoked as a restart.
 */
package unnamed

import androidx.compose.runtime.Composer

/** Restart lambda of ComposeUiKt.PlayerControls: composes it again with its arguments and the caller's changed word(s) (force bit set). */
class PlayerControlsRestart(
    @JvmField val replay: Replay,
    @JvmField val position: Long,
    @JvmField val paused: Boolean,
    @JvmField val onInteraction: () -> Unit,
    @JvmField val onSeekBy: (Long) -> Unit,
    @JvmField val onSeekTo: (Long) -> Unit,
    @JvmField val onTogglePlay: () -> Unit,
    @JvmField val onGoLive: () -> Unit,
    @JvmField val onGuide: () -> Unit,
    @JvmField val onClose: () -> Unit,
    @JvmField val modifier: androidx.compose.ui.Modifier,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming force argument is not read; every argument comes from the fields captured at
     * the original call.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Only the first changed word gets bit 1 set before zl5.a0; changed1 goes through zl5.a0
        // as captured.
        PlayerControls(replay, position, paused, onInteraction, onSeekBy, onSeekTo, onTogglePlay, onGoLive, onGuide, onClose, modifier, composer, zl5.a0(changed or 1), zl5.a0(changed1))
    }
}
