/*
 * Removes a subscription and clears what is tied to it: it ends it in a database transaction,
 * drops its stored preference, pending refresh marker and ended notification, releases read access
 * to an archive file, then records an ended event with the remaining list. A missing subscription
 * returns Success without doing anything.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationManagerCompat
import androidx.room.util.performSuspending
import androidx.room.withTransaction
import kotlinx.coroutines.CoroutineScope

internal class SubscriptionCleanup(
    private val repository: SubscriptionRepository,
    private val subscriptionId: Long,
    private val showNotification: Boolean,
) {
    suspend fun invoke(scope: CoroutineScope): Any {
        val repo = repository
        val loader = repo.subscriptionDao
        val subscription = performSuspending(loader.db, true, false, SubscriptionQuery(subscriptionId, loader, 18))
            ?: return Success(Unit)
        val resolved = repo.getSource(subscriptionId)
        repo.database.withTransaction(
            EndSubscriptionTransaction(repo, subscriptionId, showNotification, subscription, null)
        )
        repo.preferences.remove(SubscriptionRepository.preferenceKey(subscriptionId))
        repo.refreshTracker.pending.remove(subscriptionId)
        val context = repo.appContext.context
        NotificationManagerCompat.from(context).cancel("subscription-ended", subscriptionId.toInt())

        if (resolved is ArchiveSource) {
            // Failure to release the URI permission, such as when none is held, is swallowed so
            // the cleanup still completes.
            runCatching {
                repo.contentResolver.releasePersistableUriPermission(Uri.parse(resolved.uri), Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        }

        // The list is read after the removal, so the event carries the subscriptions that remain.
        val list = performSuspending(loader.db, true, false, SubscriptionListQuery(7))
        repo.events.record(SubscriptionEndedEvent(subscriptionId, list))
        return Success(Unit)
    }
}
