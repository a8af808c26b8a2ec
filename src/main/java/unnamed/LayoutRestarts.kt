package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Restart lambdas of ComposeUtils' composables of two arguments (a merged set; ComposeUtils imports
 * it under the name f52): case 2 layout(modifier, content), case 16 hiddenChannelsScreen(onBack,
 * viewModel); each composes it again with the caller's changed word (force bit set).
 */
class LayoutRestarts(mode: Byte, @JvmField val changed: Int, @JvmField val first: Any?, @JvmField val second: Any?) : (Composer, Int) -> Unit {
    @JvmField val mode: Int = mode.toInt()

    override fun invoke(composer: Composer, force: Int) {
        when (mode) {
            2 -> ComposeUtils.layout(first as Modifier, second as c02, composer, zl5.a0(changed or 1))
            16 -> ComposeUtils.hiddenChannelsScreen(first as mz1, second as n82?, composer, zl5.a0(changed or 1))
            else -> throw IllegalStateException("mode $mode")
        }
    }
}
