@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * A settings row: an optional leading icon, the title with an optional value or subtitle under it,
 * the whole row clickable. Arguments as the settings screens pass them: title, onClick, modifier,
 * subtitle, icon resource, icon tint (packed; unspecified takes the theme's), a flag the callers
 * always leave at its default, then the composer, changed flags and the default-arguments mask
 * (bit 2 modifier, 3 subtitle, 4 icon, 5 tint, 6 the flag).
 */
internal fun settingsRowOf(
    title: String, onClick: Function0<*>, modifier: Modifier?, subtitle: String?, icon: Int?, tint: Long,
    @Suppress("UNUSED_PARAMETER") flag: Boolean, composer: Composer, mask: Int,
) {
    val colors = composer.consume(ThemeLocals.colors)
    val typography = composer.consume(ThemeLocals.typography)
    val iconRes = if (mask and 16 != 0) null else icon
    val iconTint = if (mask and 32 != 0 || color(tint) == Color.Unspecified) color(colors.textSecondary) else color(tint)
    val value = if (mask and 8 != 0) null else subtitle
    compose(composer) {
        Row(
            modifier = (if (mask and 4 == 0 && modifier != null) modifier else Modifier)
                .fillMaxWidth()
                .clickable { onClick.invoke() }
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            if (iconRes != null) {
                Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(22.dp), tint = iconTint)
            }
            Column {
                Text(title, color = color(colors.textPrimary), style = typography.body)
                if (value != null) {
                    Text(value, color = color(colors.textSecondary), style = typography.label)
                }
            }
        }
    }
}

/**
 * A settings row with a switch: title, checked, onChange(Boolean), modifier, subtitle, the labels
 * of the on and off states, then the composer, changed flags and the default-arguments mask (bit 3
 * modifier). The row and the switch both flip the value.
 */
internal fun settingsToggleOf(
    title: String, checked: Boolean, onChange: Function1<Boolean, *>, modifier: Modifier?, subtitle: String?,
    onLabel: String?, offLabel: String?, composer: Composer, mask: Int,
) {
    val colors = composer.consume(ThemeLocals.colors)
    val typography = composer.consume(ThemeLocals.typography)
    compose(composer) {
        Row(
            modifier = (if (mask and 8 == 0 && modifier != null) modifier else Modifier)
                .fillMaxWidth()
                .clickable { onChange.invoke(!checked) }
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Column(Modifier.weight(1f)) {
                Text(title, color = color(colors.textPrimary), style = typography.body)
                if (subtitle != null) {
                    Text(subtitle, color = color(colors.textSecondary), style = typography.label)
                }
            }
            val state = if (checked) onLabel else offLabel
            if (state != null) {
                Text(state, color = color(colors.textSecondary), style = typography.label)
            }
            Switch(checked = checked, onCheckedChange = { onChange.invoke(it) })
        }
    }
}
