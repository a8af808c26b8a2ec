/*
 * Bundles three suspending jobs, chosen by the variant byte that each constructor sets. Variant 0
 * enqueues a unique playlist-sync work request for a provider. Variant 1 animates a drag from 0 to
 * a distance derived from the offset. Any other variant looks up a series on the store's
 * dispatcher and passes the result to the callback. providerId holds the provider id, the drag
 * offset or the series id, depending on the variant.
 */
package unnamed

import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.lorreza.skyiptv.data.sync.PlaylistSyncWorker
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class PlaylistSyncScheduler private constructor(
    val variant: Byte,
    val providerId: Long,
    var receiver: Any?,
    val target: Any?,
) {
    constructor(controller: DragController, offset: Long, tracker: DragTracker) :
        this(1, offset, controller, tracker)

    constructor(callback: (Any?) -> Unit, loader: SeriesLoader, id: Long) :
        this(2, id, callback, loader)

    constructor(providerId: Long, scheduler: SyncScheduler) :
        this(0, providerId, null, scheduler)

    suspend fun invoke(argument: Any?) {
        when (variant.toInt()) {
            0 -> {
                val sp = target as SyncScheduler
                val builder = OneTimeWorkRequest.Builder(PlaylistSyncWorker::class.java)
                    .setInputData(workDataOf("providerId" to providerId))
                // The provider is fetched so that the work constraints can depend on its settings.
                val provider = sp.source.fetch(providerId)
                val request = builder
                    .setConstraints(sp.toConstraints(provider))
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                    .build()
                // KEEP with a per-provider name means a sync already queued for this provider
                // stays, and this request is dropped.
                WorkManager.getInstance(sp.context)
                    .enqueueUniqueWork("playlist-sync-$providerId", ExistingWorkPolicy.KEEP, request)
            }
            1 -> {
                val controller = receiver as DragController
                val distance = controller.toDistance(providerId)
                val step = DragStep(target as DragTracker, controller, argument as DragScope, 18)
                ValueAnimations.animate(0.0f, distance, block = step)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val callback = receiver as (Any?) -> Unit
                val store = (target as SeriesLoader).store
                val result = withContext(
                    store.dispatcher,
                    ContentLookup(store, ContentType.SERIES, providerId, null, 3),
                )
                callback.invoke(result)
            }
        }
    }
}
