package unnamed

import java.time.Instant
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * The work of PlaylistSyncWorker and SubscriptionExpiryWorker: a provider's stored playlist imported
 * again into the next catalog generation, and the end of its subscription when it is due.
 */
class PlaylistSync(
    private val importer: PlaylistImporter,
    private val providers: ContentProvider,
    private val sources: ArchiveLoader,
    private val resolver: ArchiveIndex,
) {
    /** Imports the provider's playlist; a provider without its generation or stored source ends with the STORAGE error. */
    suspend fun sync(providerId: Long): Result<ImportSummary> {
        // Read before the status is set to SYNCING: an expired account's import is its last try.
        val expired = providers.getStatus(providerId) == ProviderStatus.EXPIRED
        val generation = providers.getGeneration(providerId) ?: return importer.updateStatus(providerId, AccountStatus.STORAGE, false)
        val source = sources.fetch(providerId) ?: return importer.updateStatus(providerId, AccountStatus.STORAGE, false)
        val catalog = resolver.createResolver(source, null) ?: return importer.updateStatus(providerId, AccountStatus.STORAGE, false)
        providers.setStatus(providerId, ProviderStatus.SYNCING, null)
        importer.startImport()
        try {
            return importer.runLocked(providerId) {
                importer.importPlaylist(providerId, catalog, source, catalog.supportedPlaylistTypes, generation, generation + 1, null, expired)
            }
        } finally {
            withContext(NonCancellable) { importer.finishImport() }
        }
    }

    /** Marks the provider's account expired, with the subscription-ended notice, once its end has passed. */
    suspend fun checkExpiry(providerId: Long) {
        val expiresAt = providers.getExpiresAt(providerId) ?: return
        if (providers.getStatus(providerId) == ProviderStatus.EXPIRED || Instant.ofEpochMilli(expiresAt).isAfter(Instant.now())) return
        importer.runLocked(providerId) { importer.markAccountExpired(providerId, false) }
    }
}
