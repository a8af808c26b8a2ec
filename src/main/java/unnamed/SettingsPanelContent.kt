@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import com.lorreza.zapo.R

/**
 * The settings screen's main list (the MAIN section; a ColumnScope content: scope, composer,
 * changed): one row per section, with the premium state, the playlists' count and the PIN's state
 * as their values; the playlists' add row, the speed test (onSpeedTest), the storage rows, the
 * website and the licences (dialogs) and the version. Coming back from a section, its row takes
 * the focus again.
 */
class SettingsPanelContent(
    private val state: SettingsState,
    private val details: PinState,
    private val brand: PremiumState,
    private val premiumLabel: String,
    private val onSpeedTest: ActionCallback,
    private val isTv: Boolean,
    private val dialogState: MutableState<Any?>,
    private val brandName: String,
    private val lastSection: MutableState<Any?>,
    private val sectionState: MutableState<Any?>,
    private val focusMap: Map<*, *>,
) : d02 {
    override fun e(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        for (section in SettingsSection.values()) {
            if (section == SettingsSection.MAIN) continue
            val subtitle: String? = when (section) {
                SettingsSection.PREMIUM -> if (brand.active) stringOf(R.string.premium_status_active, c) else premiumLabel
                SettingsSection.PLAYLISTS -> stringOf(R.string.settings_playlists_count, arrayOf(state.providers.size, 10), c)
                SettingsSection.PARENTAL -> stringOf(
                    when {
                        !details.pinSet -> R.string.settings_pin_none
                        details.unlocked -> R.string.settings_pin_unlocked
                        else -> R.string.settings_pin_locked
                    }, c,
                )
                else -> null
            }
            SettingsScreenKt.sectionRow(sectionState, lastSection, focusMap, section, iconOf(section), subtitle, 0L, c, 8)
        }
        ToastKt.settingsRow(
            stringOf(R.string.settings_speed_title, c), onSpeedTest, null, stringOf(R.string.settings_speed_subtitle, c),
            R.drawable.ic_sky_refresh, 0L, false, c, 0, 100,
        )
        SettingsScreenKt.storageSettings(0, c)
        ToastKt.settingsRow(
            stringOf(R.string.settings_website, c), ActionCallback { dialogState.value = PinDialogAction.WEBSITE; Unit }, null, null,
            R.drawable.ic_sky_link, 0L, false, c, 0, 108,
        )
        ToastKt.settingsRow(
            stringOf(R.string.settings_oss_licenses, c), ActionCallback { dialogState.value = PinDialogAction.PLUGINS; Unit }, null, null,
            R.drawable.ic_sky_info, 0L, false, c, 0, 108,
        )
        ToastKt.settingsRow(brandName, ActionCallback { Unit }, null, VERSION, null, 0L, false, c, 0, 116)
        // Back from a section: its row takes the focus again.
        launchedEffectOf(c, arrayOf(lastSection.value), RefocusSection(lastSection, focusMap))
        return Unit
    }

    private fun iconOf(section: SettingsSection): Int = when (section) {
        SettingsSection.PREMIUM -> R.drawable.ic_sky_premium
        SettingsSection.APPEARANCE -> R.drawable.ic_sky_grid_view
        SettingsSection.PLAYBACK -> R.drawable.ic_sky_play
        SettingsSection.PLAYLISTS -> R.drawable.ic_sky_playlist
        SettingsSection.PARENTAL -> R.drawable.ic_sky_lock
        SettingsSection.NETWORK -> R.drawable.ic_sky_link
        SettingsSection.BACKUP -> R.drawable.ic_sky_cloud
        SettingsSection.MAIN -> R.drawable.ic_sky_settings
    }

    companion object {
        /** The app's version as settingsRoute and settingsContent name it. */
        const val VERSION = "0.4.34"
    }
}

/** The main list's effect: the row of the section last left takes the focus. */
private class RefocusSection(private val lastSection: MutableState<Any?>, private val focusMap: Map<*, *>) : SuspendFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val requester = focusMap[lastSection.value] as FocusRequester?
        if (requester != null) {
            try {
                requester.requestFocus()
            } catch (e: IllegalStateException) {
                // The row is not laid out yet.
            }
        }
        return Unit
    }
}
