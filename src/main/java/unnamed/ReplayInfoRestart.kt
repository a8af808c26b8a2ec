package unnamed

import androidx.compose.runtime.Composer

/** Restart lambda of ComposeUiKt.ReplayControls: composes it again with its arguments and the caller's changed word(s) (force bit set). */
class ReplayInfoRestart(
    @JvmField val fallbackTitle: String,
    @JvmField val replay: Replay,
    @JvmField val position: Long,
    @JvmField val showProgress: Boolean,
    @JvmField val onGoLive: () -> Unit,
    @JvmField val modifier: androidx.compose.ui.Modifier,
    @JvmField val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ReplayControls(fallbackTitle, replay, position, showProgress, onGoLive, modifier, composer, zl5.a0(changed or 1))
    }
}
