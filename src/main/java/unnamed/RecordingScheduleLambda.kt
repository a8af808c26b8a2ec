/*
 * Creates a reminder or recording entry for a program on a channel as a resumable suspend state
 * machine. A fresh run waits for the scheduler's initJob, drops programs whose time has passed,
 * builds an entry with a random UUID and takes the scheduler lock. Under the lock it rejects
 * duplicates, appends and saves the entry and looks for an overlapping recording, then releases
 * the lock. Afterwards it either starts the recording at once or sets an alarm, and returns the
 * entry with any conflict. The fields keep locals across each suspension, keyed by label.
 */
package unnamed

import java.util.UUID
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class RecordingScheduleLambda(
    val scheduler: ReminderScheduler,
    val kind: ScheduleKind,
    val program: ProgramEntry,
    val channel: ScheduleChannel,
    completion: rr0?,
) : v36(2, completion), c02 {

    var timestamp: Long = 0L
    var result: ScheduledEntry? = null
    var saved: Any? = null
    var owner: ReminderScheduler? = null
    var lastType: ScheduleKind? = null
    /**
     * label marks the resume point: 0 fresh, 1 after initJob, 2 after taking the lock, 3 after
     * startNow.
     */
    var label: Byte = 0

    override fun o(o: Any?, o1: Any?): Any? {
        val scope = o as bt0
        return (q(o1 as rr0, scope) as RecordingScheduleLambda).s(Unit)
    }

    override fun q(rr: rr0, o: Any?): rr0 {
        return RecordingScheduleLambda(scheduler, kind, program, channel, rr)
    }

    override fun s(value: Any?): Any? {
        val self = program
        val startTime = self.startTime
        val b = label.toInt()
        val status = ScheduleStatus.SCHEDULED
        val recording = ScheduleKind.RECORDING
        val a = scheduler
        val suspended = COROUTINE_SUSPENDED
        var conflict: ScheduledEntry? = null
        val entry: ScheduledEntry
        // After startNow only the entry and the conflict are needed, so the result is built from
        // them directly.
        if (b == 3) {
            conflict = saved as ScheduledEntry?
            entry = result!!
            dd4.r(value)
        } else {
            val now: Long
            val lock: xv3
            val type: ScheduleKind
            val target: ReminderScheduler
            // Resuming with the lock held restores everything the locked section and the later
            // scheduling step use.
            if (b == 2) {
                now = timestamp
                type = lastType!!
                target = owner!!
                lock = saved as xv3
                entry = result!!
                dd4.r(value)
            } else {
                when (b) {
                    1 -> dd4.r(value)
                    0 -> {
                        dd4.r(value)
                        val n = a.initJob
                        label = 1
                        // After initJob the label 1 case falls through to the same path as a fresh
                        // run.
                        if (n.q(this) == suspended) return suspended
                    }
                    else -> {
                        oo.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                now = System.currentTimeMillis()
                // Nothing to schedule once a reminder's program has started or a recording's program has ended
                if ((kind == ScheduleKind.REMINDER && startTime <= now) || (kind == recording && self.endTime <= now)) {
                    // The caller gets EmptyMap.INSTANCE here rather than a ScheduleOutcome.
                    return EmptyMap.INSTANCE
                }
                val id = UUID.randomUUID().toString()
                val self2 = channel
                entry = ScheduledEntry(
                    id,
                    kind,
                    self2.id,
                    self2.name,
                    self2.url,
                    self2.logo,
                    self.title,
                    self.startTime,
                    self.endTime,
                    status,
                    null,
                )
                val k = a.lock
                lock = k
                result = entry
                saved = lock
                owner = a
                lastType = kind
                timestamp = now
                // The fields and label are stored before calling k.c, so a suspended acquire can
                // resume at label 2 with the same entry.
                label = 2
                if (k.c(this) == suspended) return suspended
                target = a
                type = kind
            }
            try {
                val entries = target.entries.value as List<ScheduledEntry>
                // A duplicate has the same kind, scheduled status, channel name and start time;
                // its existing entry is returned with no conflict, nothing is saved, and the
                // finally block still releases the lock.
                val duplicate = entries.firstOrNull {
                    it.kind == type && it.status == status && it.channelName == entry.channelName && it.startTime == entry.startTime
                }
                if (duplicate != null) {
                    return ScheduleOutcome(duplicate, null)
                }
                target.entries.value = entries + entry
                target.save()
                // A new recording reports the first scheduled recording whose time range overlaps it
                conflict = if (type == recording) {
                    // The search runs over the list from before the append, so the new entry is
                    // never matched against itself; the bounds are strict, so an existing 100–200
                    // entry does not conflict with a new 200–300 one.
                    entries.firstOrNull {
                        it.kind == recording && it.status == status && it.startTime < entry.endTime && entry.startTime < it.endTime
                    }
                } else {
                    null
                }
            } finally {
                // The lock is released on every exit from the try, including the duplicate return
                // and exceptions from save.
                lock.i(null)
            }
            // A recording due within the next minute is started right away
            if (kind == recording && startTime - 60000L <= now) {
                result = entry
                saved = conflict
                owner = null
                lastType = null
                timestamp = now
                label = 3
                if (a.startNow(entry.id, this) == suspended) return suspended
            } else {
                a.scheduleAlarm(entry)
            }
        }
        return ScheduleOutcome(entry, conflict)
    }
}
