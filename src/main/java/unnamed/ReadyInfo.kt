package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * The import's guide record (ProgressUpdateCoroutine): the guide's programme count, with its time
 * and text; [providerId] is the row it goes to.
 */
class ReadyInfo(
    @JvmField val updatedAt: Long?,
    @JvmField val count: Int,
    @JvmField val text: String?,
    @JvmField val providerId: Long,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        connection.exec("UPDATE provider SET epgProgramCount = ? WHERE id = ?", count, providerId)
    }
}
