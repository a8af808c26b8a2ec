package unnamed

import kotlinx.serialization.KSerializer

/**
 * The cloud backup: the library as a local backup sees it ([LocalBackup], kind "skyiptv-backup"),
 * under the names the cloud code reads. It is sealed as a whole (BackupCodec), so the playlists'
 * logins travel in it.
 */
class BackupPayload(@JvmField val backup: LocalBackup) {
    @JvmField val kind: String = backup.format
    @JvmField val version: Int = backup.version
    val createdAt: Long get() = backup.exportedAt
    val device: String? get() = backup.profileId
    val playlists: List<BackupSource> get() = backup.sources
    val history: List<BackupHistory> get() = backup.history
    val recents: List<BackupProgress> get() = backup.progress

    fun copy(history: List<BackupHistory> = this.history, recents: List<BackupProgress> = this.recents) =
        BackupPayload(backup.copy(history = history, progress = recents))

    companion object Statics {
        /** The serializable class's companion as the Java callers reach it (BackupCodec's BackupPayload.Companion.serializer()). */
        @JvmField val Companion = SerializerProvider()

        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<BackupPayload> = Companion.serializer() as KSerializer<BackupPayload>

        /** The payload without its creation time and password seal: what the library hash covers. */
        @JvmStatic
        fun copy(payload: BackupPayload, exportedAt: Long?, encrypted: String?, mask: Int) =
            BackupPayload(payload.backup.copy(exportedAt = exportedAt ?: 0L, encrypted = encrypted))
    }
}

val BackupHistory.timestamp: Long get() = lastWatchedAt
val BackupProgress.timestamp: Long get() = updatedAt

/** The outcome of a cloud backup action, shown by the cloud settings. */
sealed interface BackupResult
object SuccessResult : BackupResult
object NothingToBackup : BackupResult
data class ErrorResult(@JvmField val message: String?) : BackupResult
data class RestoredResult(@JvmField val summary: RestoreCounts) : BackupResult

/** The cloud files of the account with its quota; premium accounts only are synced. */
data class BackupListing(
    val files: List<BackupSectionItem>,
    val premium: Boolean,
    val usedBytes: Long,
    val quotaBytes: Long,
    val deletesAt: Long?,
)

data class BackupSectionItem(val name: String, val sha: String, val updatedAt: Long?)

/** The remote backup as loaded this session: from which device, when, how many playlists. */
data class QuotaInfo(val device: String?, val updatedAt: Long, val playlists: Int)

/** The library a cloud backup carries, read for an upload. */
suspend fun SyncEngine.snapshot(device: String): BackupPayload = BackupPayload(BackupCollector(this, device).run())

/** A downloaded backup brought into the library: its playlists with their logins, the rest replaced. */
suspend fun SyncEngine.importPayload(payload: BackupPayload): RestoreCounts =
    sync(payload.backup, payload.backup.favorites, true)

/** The status before the first listing: not loaded, signed out, auto backup on. */
fun CloudBackupStatus(): CloudBackupStatus = CloudBackupStatus(false, false, null, null, null, 0L, 0L, null, false, 0x7ff)

/** The status of a listing of the signed-in account. */
fun CloudBackupStatus(
    premium: Boolean, exists: Boolean, updatedAt: Long?, fromDevice: String?, playlists: Int?,
    usedBytes: Long, quotaBytes: Long, deletesAt: Long?, auto: Boolean,
): CloudBackupStatus = CloudBackupStatus(premium, exists, updatedAt, fromDevice, playlists, usedBytes, quotaBytes, deletesAt, auto, 0)

fun CloudBackupStatus.copy(auto: Boolean): CloudBackupStatus = CloudBackupStatus.copy(this, auto)
