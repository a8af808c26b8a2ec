// Stand-ins: what the cases of the R8-merged ContinuationTask2 other than 1 (the channel rename,
// IdValueTask) and 3 (the live player's replay seek debounce, which PlayerScreenKt constructs,
// joined in KtasksJoins) name and the first commit lacks: item and detail view models
// with their repositories and updates (0, 2, 4, 5, 6), the VOD player's seek (7) and the sync
// request (8). No first-commit file constructs these cases; they compile and run nothing.
// ContinuationTask2.kt names the contested ones by import aliases.
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/** A merged suspend lambda of an uncalled case: never invoked. */
open class UncalledTask : SuspendFunction2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = throw UnsupportedOperationException()
}

// cases 0, 2 and 6
class ItemViewModel(@JvmField val repository: ItemRepository)
class ItemRepository(@JvmField val dispatcher: CoroutineDispatcher, @JvmField val dao: ItemDao)
class ItemDao(@JvmField val database: AppDatabase)
class ItemChange
class ItemDaoQuery(seconds: Int?, id: Long, kind: Int) : (androidx.sqlite.SQLiteConnection) -> Any? {
    override fun invoke(connection: androidx.sqlite.SQLiteConnection): Any? = throw UnsupportedOperationException()
}
object RoomSuspendCalls {
    fun D0(continuation: Continuation<*>, db: AppDatabase, readOnly: Boolean, inTransaction: Boolean, block: Any?): Any? =
        throw UnsupportedOperationException()
}

// case 4
class EventScheduler { fun runUpdate(id: Long, update: EventTimeUpdate, continuation: Continuation<*>): Any? = throw UnsupportedOperationException() }
class EventTimeUpdate(scheduler: EventScheduler, id: Long, time: java.time.Instant?, continuation: Continuation<*>?) : UncalledTask()

// cases 5 and 6
class DetailViewModel(@JvmField val repository: DetailRepository, @JvmField val refresher: DetailRefresher, @JvmField val itemRepository: ItemRepository)
class DetailRepository(@JvmField val dispatcher: CoroutineDispatcher)
class DetailRefresher { fun refresh(id: Long): Unit = throw UnsupportedOperationException() }
class DetailTextUpdate(repository: DetailRepository, id: Long, text: String?, continuation: Continuation<*>?) : UncalledTask()

// case 7 (case 3 is joined to the live player's view model in KtasksJoins)
class SeekPlayer {
    fun duration(): Long? = throw UnsupportedOperationException()
    fun seekTo(position: Long): Unit = throw UnsupportedOperationException()
}
class VideoPlayerViewModel(@JvmField val controller: VideoSeekController)
class VideoSeekController(@JvmField val player: SeekPlayer, @JvmField val state: MutableStateFlow<Any?>) {
    @JvmField var position: Long = 0L
}
class VideoPlayerState {
    companion object {
        fun copy(state: VideoPlayerState, a: Any?, b: Any?, c: Boolean, d: Int, e: Boolean, f: Any?, position: Long, g: Any?, h: Int, mask: Int): VideoPlayerState =
            throw UnsupportedOperationException()
    }
}

// case 8 (ContinuationTask2's SyncViewModel and SyncTask)
class SyncRequestModel(@JvmField val repository: SyncRepository)
class SyncRepository(@JvmField val dispatcher: CoroutineDispatcher)
class SyncRequest
class SyncRequestTask(request: SyncRequest?, repository: SyncRepository, id: Long, continuation: Continuation<*>?, kind: Int) : UncalledTask()
