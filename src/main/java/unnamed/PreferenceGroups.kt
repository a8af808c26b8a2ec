package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The settings' grouped rows under the names an icon list (SwitchableComposeLambda case 3) calls. */
object PreferenceGroups {
    /** A group's header: the title, and the subtitle under it when there is one. */
    @JvmStatic fun sectionHeader(title: String, subtitle: String?, composer: Composer, changed: Int, mask: Int) {
        val colors = composer.consume(ThemeLocals.colors)
        val typography = composer.consume(ThemeLocals.typography)
        compose(composer) {
            Column(Modifier.padding(top = 8.dp, bottom = 4.dp)) {
                Text(title, style = typography.title, color = color(colors.textPrimary))
                if (subtitle != null) {
                    Text(subtitle, style = typography.body, color = color(colors.textSecondary))
                }
            }
        }
    }

    /**
     * A row of the group: icon, title and subtitle (SkyUiKt.SettingsItem). The flag after the
     * icon and the trailing content come as the callers pass them (false, none); mask bit 5 leaves
     * the trailing content out.
     */
    @JvmStatic fun settingItem(
        title: String, subtitle: String?, modifier: Modifier?, icon: Int, selected: Boolean, trailing: c02?,
        composer: Composer, changed: Int, mask: Int,
    ) {
        SkyUiKt.SettingsItem(icon, title, subtitle ?: "", modifier ?: Modifier, if (mask and 32 != 0) null else trailing, composer, 0, if (trailing == null) 16 else 0)
    }
}
