package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Restart lambdas of ComposeUtils' composables of five arguments (ComposeUtils imports it under the
 * name p61): case 2 downloadRow(item, status, onClick, onLongClick, modifier), case 12
 * vodScreen(contentType, onItemClick, onSearch, onBack, viewModel); each composed again with the
 * caller's changed word (force bit set).
 */
class ScreenRestarts(
    @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val e: Any?,
    @JvmField val changed: Int, mode: Byte,
) : (Composer, Int) -> Unit {
    @JvmField val mode: Int = mode.toInt()

    override fun invoke(composer: Composer, force: Int) {
        when (mode) {
            2 -> ComposeUtils.downloadRow(a as Download, b as String, c as mz1, d as mz1, e as Modifier, composer, zl5.a0(changed or 1))
            12 -> ComposeUtils.vodScreen(a as ContentType, b as oz1, c as mz1, d as mz1, e as os6?, composer, zl5.a0(changed or 1))
            else -> throw IllegalStateException("mode $mode")
        }
    }
}
