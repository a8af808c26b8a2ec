package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Restart lambda of ComposeUtils.filterList: composes it again with its arguments and the caller's changed word. */
class e46(
    @JvmField val filters: List<*>,
    @JvmField val selected: rt6,
    @JvmField val onSelect: oz1,
    @JvmField val locked: Boolean,
    @JvmField val requestInitialFocus: Boolean,
    @JvmField val modifier: Modifier,
    @JvmField val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ComposeUtils.filterList(filters, selected, onSelect, locked, requestInitialFocus, modifier, composer, zl5.a0(changed or 1))
    }
}
