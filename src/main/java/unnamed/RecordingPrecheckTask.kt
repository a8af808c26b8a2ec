package unnamed

import androidx.room.util.performSuspending
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The record dialog's precheck (KeyAndSubtitleHandler kind 10, PlayerViewModel2's
 * recordingPrecheck): the free space of the recordings folder and whether the channel's provider
 * allows a single connection (a recording would then stop the live picture).
 */
class RecordingPrecheckTask(
    private val recordings: RecordingManager,
    private val channelId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> StorageResult {
    override suspend fun invoke(scope: CoroutineScope): StorageResult {
        val freeSpace = runCatching { recordings.recordingsDirectory.usableSpace }.getOrNull()
        val providerId = performSuspending(recordings.database, true, false) { connection ->
            connection.prepare("SELECT providerId FROM channel WHERE id = ?").use { statement ->
                statement.bindLong(1, channelId)
                if (statement.step() && !statement.isNull(0)) statement.getLong(0) else null
            }
        }
        val limit = providerId?.let { recordings.getStreamLimit(it) }
        return StorageResult(freeSpace, limit == 1)
    }
}
