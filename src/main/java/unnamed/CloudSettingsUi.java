package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The cloud backup settings' rows under the names the backup section (SwitchableComposeLambda
 * case 4) calls them by; each hands on to the app's UI kit in SkyUiKt.
 */
public final class CloudSettingsUi {
    private CloudSettingsUi() {
    }

    /** A section's upper-case label (SkyUiKt.UppercaseLabel). */
    public static void sectionLabel(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        SkyUiKt.UppercaseLabel(text, modifier, composer, changed, defaults);
    }

    /** A label and its value at the two ends of one row (SkyUiKt.TitleSubtitle). */
    public static void infoRow(String label, String value, Composer composer, int changed) {
        SkyUiKt.TitleSubtitle(label, value, composer, changed);
    }

    /** The backup's storage use (SkyUiKt.StorageUsageBar). */
    public static void backupStatus(CloudBackupStatus status, Composer composer, int changed) {
        SkyUiKt.StorageUsageBar(status, composer, changed);
    }

    /** A backup time as the settings show it (SkyUiKt.formatTimestamp). */
    public static String formatTimestamp(long time, Composer composer) {
        return SkyUiKt.formatTimestamp(time, composer);
    }
}
