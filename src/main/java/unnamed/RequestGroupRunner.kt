/*
 * Runs one backup service call chosen by mode: 0 backs up, 1 restores, any other value syncs. It
 * returns that call's result.
 */
package unnamed

import unnamed.sg0 as CloudBackupManager

class RequestGroupRunner(
    private val gate: CloudBackupManager,
    private val mode: Int,
) {
    suspend fun run(): Any? {
        return when (mode) {
            0 -> gate.backupService.backupNow()
            1 -> gate.backupService.restoreBackup()
            else -> gate.backupService.syncInternal()
        }
    }
}
