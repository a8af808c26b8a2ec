/*
 * Draws a pill chip's label with 16dp of horizontal padding on one line, coloured onAccent when
 * the chip is selected and textPrimary otherwise.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The label of ComposeUiKt.SettingsItem's pill chip, in the chip's content colour (onPrimary when selected). */
class ChipContent(@JvmField val selected: Boolean, @JvmField val colors: SkyColors, @JvmField val label: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer is skipping, the label's group
        // is skipped without redrawing it.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        compose(composer) {
            Text(label, Modifier.padding(horizontal = 16.dp), style = ThemeLocals.typography.current.label,
                color = color(if (selected) colors.onAccent else colors.textPrimary), maxLines = 1)
        }
    }
}
