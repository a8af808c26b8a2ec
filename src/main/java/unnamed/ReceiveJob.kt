package unnamed

import android.content.BroadcastReceiver
import android.content.Intent
import com.lorreza.skyiptv.core.common.AppError
import com.lorreza.skyiptv.data.schedule.ScheduleReceiver
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A receiver's broadcast handled in a coroutine; kind 16 is ScheduleReceiver's `schedule.FIRE`:
 * the due reminder goes to the open activity (Store.firings) or, with the app in the
 * background, to a notification, and leaves the schedule; a due recording starts on the graph's
 * recorder. The broadcast is finished at the end.
 */
class ReceiveJob(
    private val intent: Intent,
    private val receiver: Any,
    private val pending: BroadcastReceiver.PendingResult,
    continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            16 -> try {
                fire((receiver as ScheduleReceiver).repository)
            } finally {
                pending.finish()
            }
            else -> throw AssertionError(kind)
        }
    }

    private suspend fun fire(store: Store) {
        if (intent.action != "com.lorreza.skyiptv.schedule.FIRE") return
        val id = intent.getStringExtra("id") ?: return
        // A broadcast may start the process: the saved entries are loaded first.
        store.loadJob.join()
        val entry = store.entries.value.firstOrNull { it.id == id } ?: return
        if (entry.kind == ScheduleKind.REMINDER) {
            // In the foreground the activity offers to switch to the channel; otherwise a notification.
            if (!(store.active && store._firings.tryEmit(entry))) {
                store.showReminder(entry)
            }
            store.remove(id)
        } else if (entry.kind == ScheduleKind.RECORDING) {
            store.startDueRecording(entry)
        }
    }
}

/**
 * A due recording starts now and stops at the programme's end; the entry keeps the outcome (DONE or
 * FAILED). The alarm's broadcast (ReceiveJob) and a recording scheduled within its first minute
 * (RecordingScheduleLambda through [startNow]) start it here.
 */
internal suspend fun Store.startDueRecording(entry: ScheduledEntry) {
    val channelId = DbCalls.query(repo.database, true, false, StableKeyQuery(entry.profileId, entry.channelKey, 0)) as Long?
    val started = if (channelId == null) Failure(AppError.Unknown("no channel"))
        else recordings.startRecording(channelId, entry.title, entry.endEpochMs)
    val error = (started as? Failure)?.error
    update(entry.id) { it.copy(status = if (error == null) ScheduleStatus.DONE else ScheduleStatus.FAILED, error = error?.toString()) }
}
