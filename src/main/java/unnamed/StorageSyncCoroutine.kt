/*
 * Runs one sync pass for a playlist. It reads the expiry state, a stored count and a limit from
 * the status database, then resolves the playlist, marks it SYNCING and raises a shared active
 * counter before delegating to runLocked. If the count or the playlist is missing, it returns
 * updateStatus with STORAGE and false before changing any state. finishSync runs under
 * NonCancellable whether runLocked returns or throws.
 */
package unnamed

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import unnamed.synccases.ContentType
import unnamed.synccases.ImportStatus
import unnamed.synccases.PlaylistImporter
import unnamed.synccases.ProgressSnapshot
import unnamed.synccases.RelatedMovieQuery
import unnamed.synccases.StreamKind
import unnamed.synccases.runDatabaseCall

internal class StorageSyncCoroutine(
    private val owner: PlaylistImporter,
    private val playlistId: Long,
) {
    suspend operator fun invoke(): Any? {
        // This is true only when the stored status equals EXPIRED.
        val expired = runDatabaseCall(owner.statusStore.database, true, false, RelatedMovieQuery(playlistId, owner.statusStore, 8)) == ProviderStatus.EXPIRED

        val count = runDatabaseCall(owner.statusStore.database, true, false, RelatedMovieQuery(playlistId, 9)) as Int?
            ?: return owner.updateStatus(playlistId, ImportStatus.STORAGE, false)
        val playlist = owner.playlistStore.get(playlistId)
            ?: return owner.updateStatus(playlistId, ImportStatus.STORAGE, false)

        val info = owner.resolver.resolve(playlist, null)
        // Only a positive stored limit is passed on.
        val limit = (runDatabaseCall(owner.statusStore.database, true, false, RelatedMovieQuery(playlistId, 5)) as Int?)
            ?.takeIf { it > 0 }
        // VOD support selects every StreamKind; otherwise only LIVE is used.
        val kinds = if (info.contentTypes().contains(ContentType.VOD)) StreamKind.entries.toSet() else setOf(StreamKind.LIVE)
        // For example, a count of 3 gives 4, and both values are passed on.
        val nextCount = count + 1

        owner.events.publish(playlistId, ProgressSnapshot.IDLE)
        owner.statusStore.setState(playlistId, ProviderStatus.SYNCING, null)

        val counter = owner.syncCounter
        // The lock keeps the active count and the flag updated together across concurrent syncs.
        synchronized(counter) {
            counter.active++
            counter.state.value = true
        }
        owner.prepareSync()

        try {
            return owner.runLocked(playlistId, info, playlist, kinds, count, nextCount, limit, expired)
        } finally {
            withContext(NonCancellable) { owner.finishSync() }
        }
    }
}
