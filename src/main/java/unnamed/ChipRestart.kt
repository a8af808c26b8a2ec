/*
 * Restarts the pill chip's composition: it calls SettingsItem again with the stored arguments and
 * the stored changed value.
 */
package unnamed

import androidx.compose.runtime.Composer

/** Restart lambdas (merged set). Case 1: ComposeUiKt.SettingsItem (the pill chip). */
class ChipRestart(@JvmField val label: String, @JvmField val selected: Boolean, @JvmField val onClick: () -> Unit, @JvmField val modifier: androidx.compose.ui.Modifier, @JvmField val changed: Int, mode: Byte) : (Composer, Int) -> Unit {
    @JvmField val mode: Int = mode.toInt()

    override fun invoke(composer: Composer, force: Int) {
        when (mode) {
            // The stored changed value is passed with its low bit set, through zl5.a0; any other
            // mode throws an IllegalStateException.
            1 -> SettingsItem(label, selected, onClick, modifier, composer, zl5.a0(changed or 1))
            else -> throw IllegalStateException("mode $mode")
        }
    }
}
