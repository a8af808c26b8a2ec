package unnamed

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.lorreza.skyiptv.data.sync.PlaylistSyncWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope

/**
 * Schedules playlist syncs: one now (`playlist-sync-<id>`, PlaylistSyncScheduler) and the
 * periodic refresh of each provider at the playlist refresh interval (EpgScheduler mode 0).
 */
class SyncScheduler(
    @JvmField val context: Context,
    @JvmField val source: ArchiveLoader,
    @JvmField val scope: CoroutineScope,
    // The settings: the stale check reads the playlist refresh interval from them.
    @JvmField val preferences: SettingsRepository,
) {
    /** A playlist file on the device needs no network; every other source does. */
    fun toConstraints(provider: PlaylistSource?): Constraints =
        if (provider is ArchiveSource) Constraints.NONE
        else Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

    /** Syncs the provider's playlist now, unless a sync of it is already queued. */
    suspend fun schedule(providerId: Long) {
        PlaylistSyncScheduler(providerId, this).invoke(null)
    }

    suspend fun scheduleSync(providerId: Long) = schedule(providerId)

    /** Refreshes the provider's playlist every [format] hours; MANUAL keeps no periodic work. */
    suspend fun refresh(providerId: Long, format: ClockFormat) {
        val workName = "playlist-periodic-$providerId"
        val workManager = WorkManager.getInstance(context)
        if (format == ClockFormat.MANUAL) {
            workManager.cancelUniqueWork(workName)
            return
        }
        val hours = format.intervalHours.toLong()
        val request = PeriodicWorkRequestBuilder<PlaylistSyncWorker>(hours, TimeUnit.HOURS)
            .setInputData(workDataOf("providerId" to providerId))
            .setConstraints(toConstraints(source.fetch(providerId)))
            .setInitialDelay(hours, TimeUnit.HOURS)
            .build()
        workManager.enqueueUniquePeriodicWork(workName, ExistingPeriodicWorkPolicy.UPDATE, request)
    }
}

/** Hours between playlist refreshes; 0 for MANUAL. */
val ClockFormat.intervalHours: Int
    get() = when (this) {
        ClockFormat.MANUAL -> 0
        ClockFormat.H6 -> 6
        ClockFormat.H12 -> 12
        ClockFormat.H24 -> 24
        ClockFormat.H48 -> 48
    }

/** The EPG refresh interval setting, as EpgScheduler names it. */
typealias SyncInterval = EpgRefresh

/** Hours between EPG refreshes; 0 for MANUAL. */
val EpgRefresh.hours: Int
    get() = when (this) {
        EpgRefresh.MANUAL -> 0
        EpgRefresh.H6 -> 6
        EpgRefresh.H12 -> 12
        EpgRefresh.H24 -> 24
    }
