package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job

// RecordingScheduleLambda's names for the schedule store's members and the coroutine calls it makes
// in its compiled form (each call takes the lambda's continuation and may return COROUTINE_SUSPENDED).

typealias xv3 = kotlinx.coroutines.sync.Mutex

/** Mutex.lock(null). */
fun xv3.c(continuation: rr0): Any? = (suspend { lock(null) }).startCoroutineUninterceptedOrReturn(continuation)

/** Mutex.unlock(owner). */
fun xv3.i(owner: Any?) = unlock(owner)

/** Job.join(). */
fun Job.q(continuation: rr0): Any? = (suspend { join() }).startCoroutineUninterceptedOrReturn(continuation)

/** The load of the saved entries. */
val Store.initJob: Job get() = loadJob

/** Arms the entry's alarm. */
fun Store.scheduleAlarm(entry: ScheduledEntry) = arm(entry)

/** Starts the due recording of the entry with [id] as the alarm's broadcast does; the entry keeps the outcome. */
fun Store.startNow(id: String, continuation: rr0): Any? = (suspend {
    entries.value.firstOrNull { it.id == id }?.let { startDueRecording(it) }
}).startCoroutineUninterceptedOrReturn(continuation)
