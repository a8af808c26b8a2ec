/*
 * Holds every argument of one LockedLabel call, so that the composition can run that call again
 * when it restarts the scope. invoke hands them back unchanged, together with the composer it is
 * given.
 */
package unnamed

import androidx.compose.runtime.Composer

/** Restart lambda of ComposeUiKt.LockedLabel: composes it again with its arguments and the caller's changed word(s) (force bit set). */
class LockedLabelRestart(
    @JvmField val text: String,
    @JvmField val subtitle: String?,
    @JvmField val caption: String?,
    @JvmField val onClick: () -> Unit,
    @JvmField val modifier: androidx.compose.ui.Modifier,
    @JvmField val highlighted: Boolean,
    @JvmField val progress: Float?,
    @JvmField val onLongClick: (() -> Unit)?,
    @JvmField val locked: Boolean,
    @JvmField val textStyle: androidx.compose.ui.text.TextStyle?,
    @JvmField val textStyle2: androidx.compose.ui.text.TextStyle?,
    @JvmField val maxLines: Int,
    @JvmField val f1: Float?,
    @JvmField val height: ControlSize?,
    @JvmField val animateChanges: Boolean,
    @JvmField val elevation: Float?,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
    @JvmField val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming force value is not read. Every restart replays the words captured when this
     * object was built.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Only the first changed word gets bit 0 ORed in (a captured 6 becomes 7, and 7 stays 7).
        // changed1 and defaults pass through as captured.
        LockedLabel(text, subtitle, caption, onClick, modifier, highlighted, progress, onLongClick, locked, textStyle, textStyle2, maxLines, f1, height, animateChanges, elevation, composer, zl5.a0(changed or 1), zl5.a0(changed1), defaults)
    }
}
