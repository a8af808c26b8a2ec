/*
 * Refreshes one provider on the IO dispatcher. An unknown id returns an all-zero RefreshResult and
 * is never marked synced.
 */
package unnamed

import kotlinx.coroutines.withContext

private suspend fun PlaylistImporter.refreshCoroutine(id: Long): RefreshResult? =
    withContext(ioDispatcher) {
        val p = database.providerDao().byId(id) ?: return@withContext RefreshResult(0, 0, 0, 0)
        refreshInternal(p, null)
            .also { database.providerDao().markSynced(id, System.currentTimeMillis()) }
    }
