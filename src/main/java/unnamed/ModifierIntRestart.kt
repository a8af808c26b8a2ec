/*
 * Re-runs LoadingIndicator with the stored modifier and changed flags when the composer restarts
 * it. Only mode 3 is handled; any other mode throws.
 */
package unnamed

import androidx.compose.runtime.Composer

/** Restart lambdas (merged set). Case 3: ComposeUiKt.LoadingIndicator(modifier). */
class ModifierIntRestart(@JvmField val modifier: androidx.compose.ui.Modifier, @JvmField val changed: Int, mode: Byte) : (Composer, Int) -> Unit {
    @JvmField val mode: Int = mode.toInt()

    override fun invoke(composer: Composer, force: Int) {
        when (mode) {
            // changed has its low bit set before it passes through zl5.a0.
            3 -> LoadingIndicator(zl5.a0(changed or 1), composer, modifier)
            else -> throw IllegalStateException("mode $mode")
        }
    }
}
