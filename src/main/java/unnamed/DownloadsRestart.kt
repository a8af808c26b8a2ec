package unnamed

import androidx.compose.runtime.Composer

/**
 * Restart lambdas of ComposeUtils' screens of three arguments (ComposeUtils imports it under the
 * name a6): case 7 downloadsScreen(onOpen, onBack, viewModel), composed again with the caller's
 * changed word (force bit set).
 */
class DownloadsRestart(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val changed: Int, mode: Byte) :
    (Composer, Int) -> Unit {
    @JvmField val mode: Int = mode.toInt()

    override fun invoke(composer: Composer, force: Int) {
        when (mode) {
            7 -> ComposeUtils.downloadsScreen(first as c02, second as mz1, third as sa1?, composer, zl5.a0(changed or 1))
            else -> throw IllegalStateException("mode $mode")
        }
    }
}
