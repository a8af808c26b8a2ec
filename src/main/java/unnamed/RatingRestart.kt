package unnamed

import androidx.compose.runtime.Composer

/** Restart lambda of ComposeUiKt.RatingBadge: composes it again with its arguments and the caller's changed word(s) (force bit set). */
class RatingRestart(
    @JvmField val rating: Float,
    @JvmField val modifier: androidx.compose.ui.Modifier,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        RatingBadge(rating, modifier, composer, zl5.a0(changed or 1), defaults)
    }
}
