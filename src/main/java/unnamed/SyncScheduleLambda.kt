/*
 * Finishes a sync run. It completes the batch saver, drains pending work for the time key up to
 * limit, records the provider status and then posts SyncFinished under the same key, in that
 * order.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SyncScheduleLambda(private val gate: ContentBatchSaver, private val scheduler: PlaylistImporter, private val timeMillis: Long, private val limit: Int, private val expired: Boolean) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        gate.finish()
        scheduler.drainPending(timeMillis, limit)
        // Expiry overrides the limit. Otherwise a positive limit gives READY and zero or a
        // negative value gives NOT_SYNCED. For example, limit 0 with expired false yields
        // NOT_SYNCED.
        val providerStatus = if (expired) ProviderStatus.EXPIRED else if (limit > 0) ProviderStatus.READY else ProviderStatus.NOT_SYNCED
        val statusStore = scheduler.api
        statusStore.update(timeMillis, providerStatus, null)
        scheduler.events.put(timeMillis, SyncFinished)
    }

}
