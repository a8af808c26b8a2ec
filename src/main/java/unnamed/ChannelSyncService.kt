package unnamed

import kotlin.Lazy
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.lorreza.zapo.R
import java.text.DateFormat
import java.util.Date
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

/**
 * The trial-end reminder, started by SkyApplication (WorkerTaskCoroutine kind 8): it follows the
 * premium state's trial end and, two days before it (ResumableTask kind 18), publishes the end in
 * [reminderAt] unless the reminder was dismissed for that time, and notifies once per end time.
 */
class ChannelSyncService(
    @JvmField val context: Context,
    @JvmField val config: PremiumManager,
    @JvmField val scope: CoroutineScope,
) {
    /** The trial end that the reminder shows now; null when there is none. */
    @JvmField val reminderAt = MutableStateFlow<Long?>(null)

    /** Holds "dismissed_for" and "notified_for": the trial ends already dismissed or notified. */
    @JvmField val preferences: Lazy<SharedPreferences> =
        lazy { context.getSharedPreferences("trial_reminder", Context.MODE_PRIVATE) }

    /** Posts "Trial ends <date>"; does nothing without the notification permission. */
    fun notifyReminder(time: Long) {
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") !=
            PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL, context.getString(R.string.premium_status_trial), NotificationManager.IMPORTANCE_DEFAULT),
            )
        }
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(android.R.drawable.ic_lock_idle_alarm)
            .setContentTitle(context.getString(R.string.premium_trial_ends, DateFormat.getDateInstance().format(Date(time))))
            .setAutoCancel(true)
            .build()
        manager.notify(CHANNEL, 1, notification)
    }

    private companion object {
        const val CHANNEL = "trial"
    }
}

/** WorkerTaskCoroutine kind 8 names the reminder by this name. */
typealias ItemWatcher = ChannelSyncService

/**
 * Mapped flows of the hubs: kind 18 turns the premium state into its trial end (null off trial),
 * kind 13 (WorkerTaskCoroutine kind 7) into whether premium is active.
 */
class MappedValueFlow(private val upstream: Flow<*>, private val kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind.toInt()) {
            13 -> upstream.map { (it as PremiumState).isPremium }.collect(collector)
            else -> upstream.map { (it as PremiumState).let { state -> if (state.onTrial) state.trialEnd else null } }.collect(collector)
        }
    }
}

/** Collecting a flow by the hubs' name for it. */
object FlowCollecting {
    /** Runs [action] for each value, cancelling the run for the previous value (collectLatest). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun collectWith(flow: Flow<Any?>, action: Function2<Any?, Continuation<Unit>, Any?>) {
        flow.collectLatest(action as suspend (Any?) -> Unit)
    }
}
