package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * The import's progress record (ProgressUpdateCoroutine): the provider's status and when it was
 * written, with the batch's counts; [providerId] is the row it goes to.
 */
class ProgressInfo(
    @JvmField val attempt: Int,
    @JvmField val batchSize: Int,
    @JvmField val savedCount: Int,
    @JvmField val totalCount: Int,
    @JvmField val store: ContentProvider,
    @JvmField val status: ProviderStatus,
    @JvmField val writtenAt: Long,
    @JvmField val providerId: Long,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        connection.exec("UPDATE provider SET status = ?, lastSyncAt = ? WHERE id = ?", status.name, writtenAt, providerId)
    }
}
