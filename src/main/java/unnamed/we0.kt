/*
 * Draws the cloud backup block as a three-argument composable lambda: first the Column's modifier,
 * then the composer. Status, the busy flag and the last result are read from MutableState fields
 * on each run. The toggle and the button only call the view model and never write these states.
 */
@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import com.lorreza.zapo.R

/**
 * The backup settings' header (SkyUiKt.SettingsScreen): without an account the sign-in prompt;
 * with one the state of the cloud copy, the storage used, the automatic backup switch under its label, the
 * "back up now" button and the outcome of the last job.
 */
class we0(
    @JvmField val colors: SkyColors, @JvmField val onPremium: mz1, @JvmField val focusRequester: FocusRequester,
    @JvmField val viewModel: sg0, @JvmField val statusState: MutableState<*>, @JvmField val busyState: MutableState<*>,
    @JvmField val dialogState: MutableState<*>, @JvmField val resultState: MutableState<*>,
) : d02 {
    override fun e(p0: Any?, p1: Any?, p2: Any?): Any? {
        val modifier = p0 as Modifier
        val composer = p1 as Composer
        // The status state must hold a CloudBackupStatus and the result state a BackupResult or
        // null, otherwise these casts throw. Busy counts only when its value equals true, so null
        // reads as idle.
        val status = statusState.value as CloudBackupStatus
        val busy = busyState.value == true
        val result = resultState.value as BackupResult?
        compose(composer) {
            Column(modifier, verticalArrangement = Arrangement.spacedBy(10.dp)) {
                // Nested calls use the composer current inside Column's content rather than the
                // outer one.
                val c = currentComposer
                if (!status.signedIn) {
                    SkyUiKt.CloudSignInPrompt(onPremium, focusRequester, c, 0)
                } else {
                    val updatedAt = status.updatedAt
                    // A status marked as existing but lacking updatedAt shows the same line as
                    // having no copy at all.
                    val line = if (status.exists && updatedAt != null) {
                        val device = status.fromDevice
                        if (device != null) stringOf(R.string.settings_cloud_last_device, arrayOf(SkyUiKt.formatRelativeTime(updatedAt, c), device), c)
                        else stringOf(R.string.settings_cloud_last, arrayOf(SkyUiKt.formatRelativeTime(updatedAt, c)), c)
                    } else {
                        stringOf(R.string.settings_cloud_none_title, c)
                    }
                    SkyUiKt.TitleSubtitle(stringOf(R.string.settings_cloud_in_cloud, c), line, c, 0)
                    SkyUiKt.StorageUsageBar(status, c, 0)
                    SkyUiKt.TitleSubtitle(stringOf(R.string.settings_cloud_auto, c), stringOf(R.string.settings_cloud_auto_body, c), c, 0)
                    SkyUiKt.SkyToggleRow(status.auto, object : oz1 {
                        override fun b(p0: Any?): Any? { viewModel.setAuto(p0 as Boolean); return kotlin.Unit }
                    }, focusRequesterOf(Modifier, focusRequester), c, 0)
                    // The button is disabled while busy, so another backup cannot start from here
                    // until the flag clears.
                    skyButtonOf(stringOf(R.string.settings_cloud_backup_now, c), { viewModel.backUpNow() }, Modifier, ButtonStyle.PRIMARY,
                        R.drawable.ic_sky_cloud, !busy, false, c, 0)
                    // A null result shows no banner. An error without a message uses the generic
                    // failure text, and any result other than an error or nothing-to-backup counts
                    // as done.
                    val outcome = when (result) {
                        null -> null
                        is ErrorResult -> result.message ?: stringOf(R.string.settings_cloud_failed, c)
                        is NothingToBackup -> stringOf(R.string.settings_cloud_nothing, c)
                        else -> stringOf(R.string.settings_cloud_done, c)
                    }
                    if (outcome != null) {
                        // Only an error gets the danger tone; nothing-to-backup is shown as
                        // success.
                        SkyUiKt.StatusBanner(if (result is ErrorResult) g04.DANGER else g04.SUCCESS, outcome, null, null, null, null, c, 6, 60)
                    }
                }
            }
        }
        return kotlin.Unit
    }
}
