package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The settings row (settingsRowOf) under the name SettingsScreenKt calls. */
object SettingRows {
    @JvmStatic fun row(
        title: String, onClick: Function0<*>, modifier: Modifier?, subtitle: String?, icon: Int?, tint: Long, flag: Boolean,
        composer: Composer, changed: Int, mask: Int,
    ): Unit = settingsRowOf(title, onClick, modifier, subtitle, icon, tint, flag, composer, mask)
}
