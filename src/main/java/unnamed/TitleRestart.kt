package unnamed

import androidx.compose.runtime.Composer

/** Restart lambda of ComposeUiKt.TitleWithSubtitle: composes it again with its arguments and the caller's changed word(s) (force bit set). */
class TitleRestart(
    @JvmField val title: String?,
    @JvmField val subtitle: String,
    @JvmField val modifier: androidx.compose.ui.Modifier,
    @JvmField val scaleMode: androidx.compose.ui.layout.ContentScale?,
    @JvmField val alternateTitle: String?,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        TitleWithSubtitle(title, subtitle, modifier, scaleMode, alternateTitle, composer, zl5.a0(changed or 1), defaults)
    }
}
