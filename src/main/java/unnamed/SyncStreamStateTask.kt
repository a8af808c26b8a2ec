package unnamed

import androidx.room.util.performSuspending
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The live player's stream-limit check (run on the recorder's dispatcher): with the recordings
 * running on the same provider as channel [channelId], does a play of it go over the provider's
 * stream limit? Then the conflict names the first of them and how many run; else null (also
 * when the provider has no limit).
 */
class SyncStreamStateTask(
    private val recorder: RecordingManager,
    private val channelId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> StreamConflict? {

    override suspend fun invoke(scope: CoroutineScope): StreamConflict? {
        val providerId = providerOf(channelId) ?: return null
        val limit = recorder.getStreamLimit(providerId) ?: return null
        val running = recorder.recordings.value.filter {
            it.state == RecordingState.RECORDING && providerOf(it.channelId) == providerId
        }
        if (running.isEmpty() || running.size < limit) return null
        val first = running.first()
        return StreamConflict(ActiveStream(first.id, first.channelName), running.size)
    }

    private suspend fun providerOf(channel: Long): Long? = performSuspending(recorder.database, true, false) { c ->
        c.prepare("SELECT providerId FROM channel WHERE id = ?").use { s ->
            s.bindLong(1, channel)
            if (s.step()) s.getLong(0) else null
        }
    }
}
