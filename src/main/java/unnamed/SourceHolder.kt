package unnamed

import android.app.Application
import kotlinx.coroutines.flow.StateFlow

/**
 * The cloud backup settings' view model (sg0) under the name and field names that
 * PlayerUtils2.CloudSettings uses: the account's backup status, whether a job runs, the last result.
 */
class SourceHolder(application: Application) : sg0(application) {
    @JvmField val cloudStatus: StateFlow<CloudBackupStatus> = c
    @JvmField val busy: StateFlow<Boolean> = e
    @JvmField val backupResult: StateFlow<BackupResult?> = g
}
