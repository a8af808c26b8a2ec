package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The cloud backup settings' view model (SkyUiKt.SettingsScreen): c the account's backup status,
 * e whether a backup job runs, g the last job's result (null once seen). The jobs run on the
 * graph's CloudBackupManager one at a time.
 */
open class sg0(application: Application) : AndroidViewModel(application) {
    @JvmField val manager: CloudBackupManager =
        (Queries.entryPointOf(application) as AppGraph).cloudBackupProvider.get() as CloudBackupManager
    private val busy = MutableStateFlow(false)
    private val result = MutableStateFlow<BackupResult?>(null)

    @JvmField val c: StateFlow<CloudBackupStatus> = manager.statusFlow
    @JvmField val e: StateFlow<Boolean> = busy
    @JvmField val g: StateFlow<BackupResult?> = result

    init {
        viewModelScope.launch { manager.refreshRemoteInfo() }
    }

    private fun runJob(job: suspend () -> BackupResult?) {
        if (busy.value) return
        busy.value = true
        viewModelScope.launch {
            try {
                result.value = job()
            } finally {
                busy.value = false
            }
        }
    }

    // The three jobs are RequestGroupRunner's modes: 0 backs up, 1 restores, 2 deletes the backup.
    fun backUpNow() = runJob { RequestGroupRunner(this, 0).run() as BackupResult? }
    fun restoreNow() = runJob { RequestGroupRunner(this, 1).run() as BackupResult? }
    fun deleteBackup() = runJob { RequestGroupRunner(this, 2).run() as BackupResult? }
    fun setAuto(enabled: Boolean) { viewModelScope.launch { manager.setAutoBackup(enabled) } }
    fun clearResult() { result.value = null }
}
