/*
 * Forwards the settings screen's row calls to the settingsToggleOf, sectionHeaderOf and
 * settingsRowOf helpers. toggle and toggleRow hand the same arguments to the same helper, so the
 * two names behave alike.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The settings row (settingsRowOf) under the name SettingsScreenKt calls. */
object SettingRows {
    /**
     * changed is not passed on: only mask reaches settingsToggleOf, after the title, state and
     * labels in their given order.
     */
    @JvmStatic fun toggle(
        title: String, checked: Boolean, onChange: Function1<Boolean, *>, modifier: Modifier?, subtitle: String?,
        onLabel: String?, offLabel: String?, composer: Composer, changed: Int, mask: Int,
    ): Unit = settingsToggleOf(title, checked, onChange, modifier, subtitle, onLabel, offLabel, composer, mask)

    /** toggle under the name startOnBootSetting calls. */
    @JvmStatic fun toggleRow(
        title: String, checked: Boolean, onChange: Function1<Boolean, *>, modifier: Modifier?, subtitle: String?,
        onLabel: String?, offLabel: String?, composer: Composer, changed: Int, mask: Int,
    ): Unit = settingsToggleOf(title, checked, onChange, modifier, subtitle, onLabel, offLabel, composer, mask)

    /**
     * Takes no mask and drops changed, so sectionHeaderOf gets only the title, modifier and
     * composer.
     */
    @JvmStatic fun header(title: String, modifier: Modifier?, composer: Composer, changed: Int): Unit = sectionHeaderOf(title, modifier, composer)
    /**
     * As in toggle, changed stops here and mask goes on after the row's arguments.
     */
    @JvmStatic fun row(
        title: String, onClick: Function0<*>, modifier: Modifier?, subtitle: String?, icon: Int?, tint: Long, flag: Boolean,
        composer: Composer, changed: Int, mask: Int,
    ): Unit = settingsRowOf(title, onClick, modifier, subtitle, icon, tint, flag, composer, mask)
}
