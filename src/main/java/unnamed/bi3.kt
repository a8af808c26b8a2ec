package unnamed

import androidx.compose.material3.MenuItemColors
import androidx.compose.ui.graphics.Color

/** The colours of a drop-down menu item (material3 MenuItemColors): text, leading and trailing icon, enabled or not. */
class bi3(@JvmField val colors: MenuItemColors) {
    fun textColor(enabled: Boolean): Color = if (enabled) colors.textColor else colors.disabledTextColor
    fun leadingIconColor(enabled: Boolean): Color = if (enabled) colors.leadingIconColor else colors.disabledLeadingIconColor
    fun trailingIconColor(enabled: Boolean): Color = if (enabled) colors.trailingIconColor else colors.disabledTrailingIconColor
}
