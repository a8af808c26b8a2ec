package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * SkyApplication's two startup jobs on what the graph gave it (LaunchParams): kind 0 follows the
 * providers with the settings (observeSources), kind 1 sets the alarms of the schedule again
 * (warmCache). The bodies are in StartupWorker.kt.
 */
class StartupWorker(
    private val params: LaunchParams,
    continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    val sources: ArchiveLoader get() = params.archiveLoader as ArchiveLoader
    val preferences: SettingsRepository get() = params.settings as SettingsRepository
    val cache: ScheduleWarmup get() = ScheduleWarmup(params.store as Store, Dispatchers.IO)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> observeSources()
            1 -> warmCache()
            else -> throw AssertionError(kind)
        }
    }

    /**
     * The active provider must be one of the providers: when it is gone (or none is set while
     * providers exist), the first provider becomes active, as when the active one is deleted.
     */
    suspend fun onSourcesChanged(all: List<ProviderRecord>, prefs: AppSettings) {
        val active = prefs.activeProviderId
        if (all.any { it.id == active }) return
        val first = all.firstOrNull()?.id
        if (first == active) return
        preferences.update(object : ProgressListener {
            // Only while the stored active one is still the one read: a switch or a removal's own
            // move made since then stands.
            override fun invoke(settings: Any?): Any? = if ((settings as AppSettings).activeProviderId != active) settings else AppSettings.copy(
                settings, null, null, null, null, first, null, null, null, null, null, null, null, null, false,
                null, null, null, null, null, false, null, null, 0, 0, false, false, false, false, false, null, 0, 0, null,
                null, 0, 0, false, null, null, null, null, -17, 511,
            )
        })
    }
}

/** The settings as the startup job reads them. */
val SettingsRepository.values: Flow<AppSettings> get() = settingsState

/**
 * The schedule's alarms do not outlive a reboot or an update: once the saved entries are loaded,
 * each entry still to come is armed again on [context].
 */
class ScheduleWarmup(private val store: Store, val context: CoroutineContext) {
    suspend fun warm() {
        store.loadJob.join()
        val now = System.currentTimeMillis()
        for (entry in store.entries.value) {
            if (entry.status == ScheduleStatus.SCHEDULED && entry.startEpochMs > now) store.arm(entry)
        }
    }
}

/**
 * The periodic refreshes of every provider follow the settings: kind 0 the playlist refresh
 * interval, kind 1 the EPG refresh interval (EpgScheduler modes 0 and 1), rescheduled whenever the
 * interval or the providers change.
 */
class SyncTask(
    private val scheduler: SyncScheduler,
    continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val settings = scheduler.preferences.settingsState
        val interval: Flow<Any> = when (kind.toInt()) {
            0 -> settings.map { it.playlistRefresh }
            1 -> settings.map { it.epgRefresh }
            else -> throw AssertionError(kind)
        }
        val ids = scheduler.sources.observeAll().map { list -> list.map { it.id } }
        combine(interval, ids) { format, providerIds -> Pair(format, providerIds) }
            .distinctUntilChanged()
            .collect(EpgScheduler(scheduler, kind))
    }
}
