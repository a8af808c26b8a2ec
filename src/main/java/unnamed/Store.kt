/*
 * Keeps scheduled reminders and recordings as a list in a StateFlow, loads it once from a JSON
 * file in app storage when constructed, and rewrites that file after each change. remove and
 * update change the list and save under saveMutex, so writes reach the file one at a time. arm
 * sets an alarm shortly before an entry's start that sends the broadcast from fireIntent, and
 * remove cancels that same alarm. showReminder posts the entry's notification with a tap action
 * that opens the app through a zapo URI.
 */
package unnamed

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.lorreza.skyiptv.data.schedule.ScheduleReceiver
import com.lorreza.zapo.R
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Scheduled reminders & programme recordings: keeps the entries in memory, persists them
 * as JSON to [scheduleFile], arms an alarm before each entry's start and posts the
 * reminder notification.
 */
class Store(
    private val context: Context,
    val repo: Repo,
    val recordings: DaiService,
    private val prefs: Prefs,
    scope: CoroutineScope,
    val io: CoroutineDispatcher,
) : ScheduleStore {
    /**
     * The two leads decide how long before an entry's startEpochMs its alarm goes off; arm picks
     * between them.
     */
    private companion object {
        /** Lead before start for a reminder, or for any entry when exact alarms are allowed. */
        const val SCHEDULE_LEAD_MS = 60_000L
        /** Lead before start for a recording when only an inexact alarm can be set. */
        const val RECORD_LEAD_MS = 180_000L
        /**
         * The action on the broadcast built by fireIntent, so that intent names both
         * ScheduleReceiver and this action.
         */
        const val FIRE_ACTION = "com.lorreza.skyiptv.schedule.FIRE"
        /**
         * The same id creates the notification channel and builds each notification, so the two
         * must stay equal.
         */
        const val CHANNEL = "reminders"
    }

    @Volatile
    @JvmField var active = false

    /** In-memory store of the entries. */
    private val _entries = MutableStateFlow<List<ScheduledEntry>>(emptyList())
    val entries: MutableStateFlow<List<ScheduledEntry>> = _entries

    /**
     * With 4 extra buffer slots, an emit can go through while slow collectors lag by up to 4
     * entries; with no collectors the entry is dropped, since nothing is replayed.
     */
    internal val _firings = MutableSharedFlow<ScheduledEntry>(extraBufferCapacity = 4)
    val firings: SharedFlow<ScheduledEntry> = _firings.asSharedFlow()

    /**
     * Held across the list change and the file write, so the file always matches one finished
     * list.
     */
    private val saveMutex = Mutex()

    /** The same lock, which RecordingScheduleLambda takes around its change and save. */
    val lock: Mutex get() = saveMutex

    private val scheduleFile = File(context.filesDir, "schedule.json")
    private val json = Json { ignoreUnknownKeys = true }

    /** Loads the persisted entries on [io]. */
    val loadJob: Job = scope.launch(io) {
        // Any failure, such as an unreadable file or bad JSON, gives an empty list, so no
        // exception leaves the load coroutine.
        val loaded = runCatching {
            if (scheduleFile.exists())
                json.decodeFromString(
                    ListSerializer(ScheduledEntry.serializer()),
                    scheduleFile.readText(),
                )
            else emptyList()
        }.getOrElse { emptyList() }
        // Replaces the whole list at once, even if a change was made before the load finished.
        _entries.value = loaded
    }

    /** Removes the entry with [id] and cancels its alarm. */
    override suspend fun remove(id: String) {
        // Runs on io because save writes the file.
        withContext(io) {
            loadJob.join()
            saveMutex.withLock {
                // Drops every entry with this id; an unknown id leaves the list as it was, but the
                // file is still rewritten.
                _entries.update { list -> list.filterNot { it.id == id } }
                save()
            }
            // fireIntent builds a PendingIntent with the same request code, component and action
            // as the one arm set. Extras are not part of that match, so this cancel finds the
            // armed alarm.
            context.getSystemService(AlarmManager::class.java)!!.cancel(fireIntent(id))
        }
    }

    /** Posts the reminder notification for [qd]; does nothing without the notification permission. */
    fun showReminder(qd: ScheduledEntry) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip this
        // check.
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") !=
            PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val manager = context.getSystemService(NotificationManager::class.java)!!
        // Channels exist from API 26. Creating one again with the same id is allowed, so this runs
        // on every reminder.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(
                NotificationChannel(
                    CHANNEL,
                    context.getString(R.string.schedule_reminder_channel),
                    NotificationManager.IMPORTANCE_HIGH,
                ),
            )
        }
        // Tapping the notification opens the app on the entry's channel.
        val uri = Uri.Builder()
            .scheme("zapo")
            .authority("open")
            .appendQueryParameter("kind", "channel")
            .appendQueryParameter("p", qd.profileId.toString())
            .appendQueryParameter("k", qd.channelKey)
            .build()
        // setPackage limits the view intent to this app's own activities.
        val intent = Intent(Intent.ACTION_VIEW, uri)
            .setPackage(context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The id's hash is both the request code and the notification id, so a repeat reminder for
        // the same entry replaces the earlier one.
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(android.R.drawable.ic_lock_idle_alarm)
            .setContentTitle(qd.title)
            .setContentText(context.getString(R.string.schedule_reminder_text, qd.channelName))
            .setCategory(NotificationCompat.CATEGORY_REMINDER)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(
                PendingIntent.getActivity(
                    context,
                    qd.id.hashCode(),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                ),
            )
            .build()
        manager.notify(qd.id.hashCode(), notification)
    }

    /** The broadcast that fires the entry with [id] through [ScheduleReceiver]. */
    fun fireIntent(id: String): PendingIntent =
        PendingIntent.getBroadcast(
            context,
            id.hashCode(),
            Intent(context, ScheduleReceiver::class.java)
                .setAction(FIRE_ACTION)
                .putExtra("id", id),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )

    /** Writes the current entries to [scheduleFile]; failures are ignored. */
    fun save() {
        // Callers hold saveMutex; any write or encode error is swallowed, which leaves the
        // previous file contents.
        try {
            scheduleFile.writeText(
                json.encodeToString(
                    ListSerializer(ScheduledEntry.serializer()),
                    _entries.value,
                ),
            )
        } catch (_: Throwable) {
        }
    }

    /**
     * Arms the alarm for [qd] a lead before its start: an exact alarm when allowed, else an
     * inexact one, with a longer lead for a recording.
     */
    fun arm(qd: ScheduledEntry) {
        val alarmManager = context.getSystemService(AlarmManager::class.java)!!
        // Exact is true below API 31, and from 31 on only while canScheduleExactAlarms allows it.
        val exact = !(Build.VERSION.SDK_INT >= 31 && !alarmManager.canScheduleExactAlarms())
        // Example: an entry starting at 20:00:00 fires at 19:59:00 with an exact alarm, and at
        // 19:57:00 if it is a recording that can only get an inexact one.
        val lead = if (!exact && qd.kind == ScheduleKind.RECORDING) RECORD_LEAD_MS else SCHEDULE_LEAD_MS
        // If the start is less than a lead away, fireAt is already past, and the alarm goes off
        // right away.
        val fireAt = qd.startEpochMs - lead
        try {
            if (exact) {
                // AllowWhileIdle lets the alarm wake the device in Doze; the return keeps a
                // second, inexact alarm from being set.
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, fireAt, fireIntent(qd.id))
                return
            }
            // The system may deliver an inexact alarm late, which is why recordings get the longer
            // lead.
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, fireAt, fireIntent(qd.id))
        } catch (_: Throwable) {
        }
    }

    /** Replaces the entry with [id] by [transform] of it and saves the store. */
    override suspend fun update(id: String, transform: (ScheduledEntry) -> ScheduledEntry) {
        // MutableStateFlow.update may run its lambda again on contention, so transform can run
        // more than once. An unknown id leaves the list unchanged but still saves it.
        loadJob.join()
        saveMutex.withLock {
            _entries.update { list -> list.map { if (it.id == id) transform(it) else it } }
            save()
        }
    }
}
