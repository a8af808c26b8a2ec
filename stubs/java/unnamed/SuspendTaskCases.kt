// Stand-ins: what the kinds of the R8-merged suspend lambda SuspendTask that no first-commit file
// reaches name and the first commit lacks. First-commit files construct only kinds 0
// (DispatchAction: the current channel's favorite flag) and 16 (SettingsScreenKt: the storage sizes,
// ContextLoadTask); kind 18 (the screen report) and 22 (the external player's hand-off) are joined
// to the routes and VodPlaybackItem. The other kinds are copies of library internals (coil's image
// requests 2, 5, 11; Room's connection 8, 9; kotlinx completeWith 10; Compose pointer and node
// scopes 12, 13, 17, the press gesture 19, an animation's mutex 21, snapshotFlow 14; material3's
// sheet 3, 15; DataStore 23, 24) or app bodies whose objects came down without their classes.
// They compile here and run nothing. SuspendTask.kt binds the names that mean other things
// elsewhere to these by import aliases.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

private fun uncalled(): Nothing = throw UnsupportedOperationException("a SuspendTask kind that nothing constructs")

// kind 0 (until the player view model it reads is joined)
class EntryDetailsModel(@JvmField val store: EntryDetailsStore, @JvmField val repository: TaskEntryRepository)
class TaskEntryRepository(@JvmField val ioContext: CoroutineDispatcher)
class EntryDetailsStore(@JvmField val uiState: MutableStateFlow<Any?>)
data class EntryDetailsState(@JvmField val entry: TaskDetailsEntry?)
data class TaskDetailsEntry(@JvmField val isFavorite: Boolean)
class TaskMediaEntry(@JvmField val id: Long)
class EntryRepositoryTask(repository: TaskEntryRepository, id: Long, continuation: Continuation<*>?, kind: Byte) : UncalledTask()

// kind 1
class LoadTarget { @JvmField var loaded: Any? = null }
interface TaskLoader { fun load(continuation: Continuation<*>): Any? }

// kinds 2, 5 and 11: coil's image loader and requests
object rp5 { fun a(context: android.content.Context?): TaskImageLoader = uncalled() }
class TaskImageLoader {
    fun c(request: TaskImageRequest, continuation: Continuation<*>): Any? = uncalled()
    fun a(request: TaskImageRequest): Any? = uncalled()
}
class TaskImageRequestBuilder(context: android.content.Context?) {
    @JvmField var c: Any? = null
    fun b(width: Int, height: Int): TaskImageRequestBuilder = uncalled()
    fun a(): TaskImageRequest = uncalled()
}
open class TaskImageRequest
class x26
class k75(exception: Throwable)
object l75 { fun a(result: Any?): Throwable? = uncalled() }
class TaskImageLoaderHolder(@JvmField val a: TaskImageLoaderState)
class TaskImageLoaderState(@JvmField val c: TaskLazy)
class TaskLazy { fun getValue(): Any? = uncalled() }
class f15(loader: TaskImageLoaderHolder?, request: TaskImageRequest?, continuation: Continuation<*>?, kind: Byte) : UncalledTask()
object ef4 { fun i(request: TaskImageRequest?, job: Any?): TaskDisposable = uncalled() }
class TaskDisposable { fun d(): TaskDeferredJob = uncalled() }
class TaskDeferredJob { fun j(continuation: Continuation<*>): Any? = uncalled() }
data class FeaturedItem(@JvmField val posterUrl: String?, @JvmField val backdropUrl: String?)

// kinds 3 and 15: material3's sheet state
class TaskSheetState
object TaskSheetOps { fun U(state: TaskSheetState?, mask: Int, continuation: Continuation<*>): Any? = uncalled() }
class SheetKey
object TaskMapOps { fun l0(key: Any?, map: Map<*, *>?): Any? = uncalled() }

// kind 4
class LookupViewModel(@JvmField val repository: TaskLookupRepository, @JvmField val loading: StateFlow<Any?>, @JvmField val result: StateFlow<Any?>)
class TaskLookupRepository { fun lookup(query: String?, continuation: Continuation<*>): Any? = uncalled() }
class LookupResult
class rf4 { fun a(): Unit = uncalled() }

// kinds 6 and 7
class ScopedWorker { fun runIn(scope: CoroutineScope?, callback: WorkerCallback?, continuation: Continuation<*>): Any? = uncalled() }
class WorkerCallback
class ViewHost
class HostCallback
class TaskMainThreadTask(host: ViewHost?, scope: CoroutineScope?, callback: HostCallback?, continuation: Continuation<*>?, kind: Byte) : UncalledTask()
object TaskMainDispatchers { @JvmField val a: TaskMainDispatcher = TaskMainDispatcher() }
class TaskMainDispatcher { @JvmField val z: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Unconfined }

// kinds 8 and 9: Room's connection
open class cr4 { fun c(sql: String?, block: r70, continuation: Continuation<*>): Any? = uncalled() }
class of6 : cr4()
class k95
class r70(binder: k95?, kind: Byte)
class TaskRoomDatabase { fun r(readOnly: Boolean, block: Any?, continuation: Continuation<*>): Any? = uncalled() }

// kind 10: kotlinx completeWith
open class ao2
class tj0 : ao2() { fun Y(value: Any?): Boolean = uncalled() }
class TaskCompletedExceptionally(cause: Throwable, handled: Boolean)

// kinds 12, 13 and 17: pointer and node scopes
class mf5
class ve5
class dc { fun o(block: Any?, continuation: Continuation<*>): Any? = uncalled() }
class nf5 {
    @JvmField var k: Any? = null
    @JvmField val l: Any? = null
    // MergedLambda case 6: a node's offset.
    @JvmField val j: Any? = null
    fun d(size: Any?, position: Long, alignment: Any?): Long = uncalled()
}
class TaskPointerNodeBlock(scope: mf5?, node: nf5?, kind: Byte)
class so5(scope: CoroutineScope?, b: b10?)

// kind 14
class ChangeHandler
class StateValueReader(state: androidx.compose.runtime.State<Any?>?, kind: Byte)
object TaskSnapshotFlows { fun t(reader: StateValueReader): TaskFlow = uncalled() }
class TaskFlow { fun b(collector: Any?, continuation: Continuation<*>): Any? = uncalled() }
class TaskValueCollector(target: Any?, key: Any?, kind: Byte)

// kind 19: the press gesture
class j86(@JvmField val B: Any?, @JvmField val C: Any?, @JvmField val D: Any?, continuation: Continuation<*>?) {
    @JvmField var z: Any? = null
    @JvmField var A: Any? = null
    fun s(value: Any?): Any? = uncalled()
}
class wu4
class nq4(@JvmField val c: Long) {
    /** MergedLambda case 7: consumes the change. */
    fun a(): Unit = uncalled()
}

// kind 21: an animation's state under its mutex
class zv3 {
    fun c(continuation: Continuation<*>): Any? = uncalled()
    fun i(owner: Any?): Unit = uncalled()
}
class TaskStateTracker { fun d(owner: Any?, state: Any?, value: Any?): Unit = uncalled() }
class TaskPendingValue { fun f(value: Any?): Unit = uncalled() }
class hh5(@JvmField val v: androidx.compose.runtime.State<Any?>) {
    @JvmField val B: TaskStateTracker? = null
    @JvmField val A: Any? = null
    @JvmField val E: zv3 = zv3()
    @JvmField var x: Any? = null
    @JvmField var D: TaskPendingValue? = null
}
object TaskEffectErrors { fun f(): Unit = uncalled() }

// kinds 23, 24 and 25
class DataManager(@JvmField val updates: Flow<Any?>, @JvmField val store: TaskPreferencesStore)
class TaskPreferencesStore { fun D(edit: EditAction, continuation: Continuation<*>): Any? = uncalled() }
class UpdateSink
class UpdateCollector(sink: UpdateSink?, map: java.util.LinkedHashMap<*, *>?, kind: Byte) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit = uncalled()
}
class ItemSource { fun observe(key: ItemKey?): TaskFlow = uncalled() }
class ItemKey
class ItemSink

// kind 18: the screens that have no route in the build yet (their routes come with the screens)
object TaskRouteStandIns {
    object Settings : Route
    object Search : Route
    object Guide : Route
    object HiddenChannels : Route
    object ConnectionTest : Route
    object Premium : Route
    object CloudLogin : Route
    class EditGroupChannels : Route
    class Multiview : Route
    class LocalPlayer : Route
    class Discover(@JvmField val type: String) : Route
    class YouTubePlayer(@JvmField val isTrailer: Boolean) : Route
    class VodPlayer(@JvmField val contentType: String) : Route
    class LivePlayer(@JvmField val catchupStart: Long?, @JvmField val catchupEnd: Long?, @JvmField val catchupId: Long?, @JvmField val isPrivate: Boolean) : Route
}
class CatchupWindowValue(start: Long, end: Long, id: Long?)
object ScreenRegistry { @JvmField val names: Map<Any?, String> = emptyMap() }
class VodPlayerState(@JvmField val item: VodPlaybackItem?)
object TaskFlowOps { fun o(flow: Flow<Any?>, collector: Any?, continuation: Continuation<*>): Any? = uncalled() }
object TaskAnimationStates { @JvmField val f: Any? = null }
