/*
 * Reacts to each emitted pair of a setting and a list of provider ids. Mode 0 refreshes every
 * provider with a clock format. Any other mode reschedules one periodic EPG sync job per provider
 * through WorkManager. Values arrive untyped and are cast, so a wrong shape throws
 * ClassCastException.
 */
package unnamed

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.lorreza.skyiptv.data.epg.EpgSyncWorker
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.TimeUnit

class EpgScheduler(
    private val scheduler: SyncScheduler,
    private val mode: Byte,
) : FlowCollector<Any?> {
    suspend fun scheduleEpochs(section: Pair<*, *>) {
        val format = section.first as ClockFormat
        // Refreshes run one after another in list order, and each element must be a Number.
        for (providerId in section.second as List<*>) {
            scheduler.refresh((providerId as Number).toLong(), format)
        }
    }

    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            0 -> scheduleEpochs(value as Pair<*, *>)
            else -> {
                val section = value as Pair<*, *>
                val interval = section.first as SyncInterval
                for (item in section.second as List<*>) {
                    val providerId = (item as Number).toLong()
                    val hours = interval.hours
                    // One unique name per provider, for example epg-periodic-7 for id 7, so
                    // emitting again replaces the job rather than adding a second one.
                    val workName = "epg-periodic-$providerId"
                    val workManager = WorkManager.getInstance(scheduler.context)
                    // Manual sync keeps no periodic work
                    if (interval == SyncInterval.MANUAL) {
                        workManager.cancelUniqueWork(workName)
                        continue
                    }
                    // The initial delay equals the period, so a 6-hour interval first runs 6 hours
                    // after enqueueing, not immediately.
                    val request = PeriodicWorkRequestBuilder<EpgSyncWorker>(hours.toLong(), TimeUnit.HOURS)
                        .setInputData(workDataOf("providerId" to providerId))
                        .setConstraints(EpgSyncWorker.constraints)
                        .setInitialDelay(hours.toLong(), TimeUnit.HOURS)
                        .build()
                    // UPDATE keeps any existing job under this name and applies the new request's
                    // settings to it.
                    workManager.enqueueUniquePeriodicWork(workName, ExistingPeriodicWorkPolicy.UPDATE, request)
                }
            }
        }
    }
}
