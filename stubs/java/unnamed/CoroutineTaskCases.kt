// Stand-ins: what the states of the R8-merged suspend lambda CoroutineTask name and the first commit
// lacks. No first-commit file reaches CoroutineTask: its one construction (state 4, LambdaContent
// case 18) sits in a LambdaContent constructor that nothing calls. Its states are copies of Compose
// internals (0 and 1 the text field's input session, 2 the cursor's bring-into-view, 5 a gesture
// detector, 6 the Recomposer's runRecomposeAndApplyChanges, 10 a pager collector, 11 a drag's
// scroll loop), lifecycle's repeatOnLifecycle (8) and app bodies (3 and 4 a channel lookup and
// start, 7 a download's end, 9 a checked action, 12 and 13 the Xtream category and item import).
// The types they name compile here and run nothing; CoroutineTask.kt binds the names that mean
// other things elsewhere to the Task... ones by import aliases.
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.StateFlow

/**
 * Every member with a body here ends in this private helper, which throws
 * UnsupportedOperationException with a fixed message; its Nothing return type lets one call fill
 * any declared result, whether Any?, Long, Boolean or a map. The classes otherwise do no work:
 * constructors only keep what they are given in fields, the other fields hold fixed values (null,
 * false, zero or an empty collection), and no code here reads or changes them. So building these
 * objects succeeds, but any call on them, such as a session start, a download, a compare-and-set
 * or a gesture detect, fails on the spot, unlike the library code whose member names they reuse.
 */
private fun uncalled(): Nothing = throw UnsupportedOperationException("a CoroutineTask state that nothing constructs")

// state 0: the text field's input session
class InputSessionHost(@JvmField val view: Any?) {
    fun startSession(session: TaskInputSession, continuation: Continuation<*>): Any? = uncalled()
}
interface TaskSessionListener { fun onSessionCreated(session: TaskInputSession) }
class SessionHolder { @JvmField var session: Any? = null }
class InputConfig
class InputConfigWrapper(config: InputConfig?)
class ImeController(view: Any?)
class TaskInputSession(view: Any?, config: InputConfigWrapper, controller: ImeController)
object InputFlags { @JvmField val enabled: Boolean = false }
class SessionTask(kind: Int, continuation: Continuation<*>?, holder: SessionHolder, controller: ImeController) : UncalledTask()
class UnreachableError(kind: Int) : Error()

// state 1
class TextFieldModel(@JvmField val delegate: TaskFieldDelegate)
class TaskFieldDelegate(@JvmField val style: Any?, @JvmField val density: Any?, @JvmField val fontResolver: Any?)
class InputBridge
class TaskEditorValue
class TaskImeSettings
object TextFieldSupport { fun dispose(model: TextFieldModel?): Unit = uncalled() }
class ValueReader(value: MutableState<Any?>?, kind: Int)
object SnapshotFlows { fun of(reader: ValueReader): kotlinx.coroutines.flow.Flow<Any?> = uncalled() }
class TaskStateCollector(model: TextFieldModel?, bridge: InputBridge?, editor: TaskEditorValue?, settings: TaskImeSettings?, kind: Int) :
    kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit = uncalled()
}

// state 2
class ViewportRequester { fun reveal(rect: RectValue, continuation: Continuation<*>): Any? = uncalled() }
class TaskTextValue(@JvmField val selection: Long)
class LayoutResultHolder(@JvmField val value: TaskLayoutResult)
class TaskLayoutResult(@JvmField val layoutInput: TaskLayoutInput) {
    fun getCursorRect(offset: Int): RectValue = uncalled()
}
class TaskLayoutInput(@JvmField val text: androidx.compose.ui.text.AnnotatedString)
class OffsetMapper { fun toTransformed(offset: Int): Int = uncalled() }
object TaskTextRanges { fun end(range: Long): Int = uncalled() }
class RectValue(left: Float, top: Float, right: Float, bottom: Float)
class DensitySpec
class FontResolver
object TextMeasureUtils { fun minSize(style: TextStyleSpec?, density: DensitySpec?, fontResolver: FontResolver?): Long = uncalled() }

// states 3 and 4
class TaskChannelViewModel(@JvmField val lookup: TwoArgFunction, @JvmField val processor: ChannelProcessor)
class DurationValue(@JvmField val millis: Long)

// state 5
class TaskPointerScope
class GestureConfig(@JvmField val settings: MutableState<Any?>)
class GestureCallbacks
class TaskGestureState
class GestureOverride
class GestureDetector(scope: TaskPointerScope?, settings: Any?, kind: Int, scope2: TaskPointerScope?, callbacks: GestureCallbacks?, state: TaskGestureState?, overridden: Boolean) {
    fun detect(continuation: Continuation<*>): Any? = uncalled()
}

// state 6: the Recomposer's runner
object Jobs { fun jobOf(context: kotlin.coroutines.CoroutineContext): TaskJobHandle = uncalled() }
class TaskJobHandle { fun cancel(cause: Any?): Unit = uncalled() }
class RecomposerCore(@JvmField val state: StateFlow<Any?>) {
    @JvmField val stateLock = Any()
    @JvmField val closeCause: Throwable? = null
    @JvmField var runnerJob: TaskJobHandle? = null
    @JvmField val recomposerInfo: Any? = null
    fun deriveStateLocked(): Any? = uncalled()
    fun knownCompositionsLocked(): List<Any?> = uncalled()
    companion object {
        @JvmField val runningRecomposers: AtomicStateFlow = AtomicStateFlow()
    }
}
enum class RecomposerState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }
object RuntimeErrors { fun raise(message: String): Unit = uncalled() }
class RecomposerObserver(core: RecomposerCore?, kind: Int)
object SnapshotGlobals {
    @JvmField val emptyAction: Any? = null
    @JvmField val lock = Any()
    @JvmField var applyObservers: List<Any?> = emptyList()
    fun advanceGlobal(action: Any?): Unit = uncalled()
}
class TaskObserverHandle(observer: Any?, kind: Int) { fun dispose(): Unit = uncalled() }
class AtomicStateFlow {
    @JvmField var value: Any? = null
    fun compareAndSet(expect: Any?, update: Any?): Boolean = uncalled()
}
class TaskEntryMap {
    fun containsKey(key: Any?): Boolean = uncalled()
    fun get(key: Any?): Any? = uncalled()
    fun withEntry(key: Any?, entry: LinkedEntry): TaskEntryMap = uncalled()
}
class OrderedSet(@JvmField val firstElement: Any?, @JvmField val lastElement: Any?, @JvmField val hashMap: TaskEntryMap) {
    fun isEmpty(): Boolean = uncalled()
}
class LinkedEntry(@JvmField val previous: Any?, next: Any?)
object EndMarker { @JvmField val NONE = Any() }
class CompositionImpl(@JvmField val slotTable: TaskSlotTable)
class TaskSlotTable(@JvmField val slots: Array<Any?>)
class ScopeImpl(@JvmField val owner: TaskCompositionOwner?)
class TaskCompositionOwner { fun recordInvalidation(scope: ScopeImpl, instance: Any?): Any? = uncalled() }
class RecomposeLoop
class FrameBlock
class RecomposeTask(kind: Int, continuation: Continuation<*>?, loop: RecomposeLoop?, frame: FrameBlock?) : UncalledTask()
object RecomposerRegistry { fun removeRunning(info: Any?): Unit = uncalled() }

// state 7: a download's end
class ChannelProcessor(
    @JvmField val engine: Any?, @JvmField val dispatcher: CoroutineDispatcher, @JvmField val scope: CoroutineScope,
    @JvmField val cancelledIds: MutableSet<Any?>, @JvmField val outputs: AtomicStateFlow, @JvmField val activeJobs: MutableSet<Any?>,
)
class ChannelState(engine: Any?) {
    @JvmField val xTracker: Any? = null
    @JvmField val yTracker: Any? = null
    fun download(url: String, headers: Map<String, String>, output: Any?, limit: Long?, callback: TaskOutputCallback, continuation: Continuation<*>): Any? = uncalled()
}
class TaskChannelEntry(@JvmField val request: TaskStreamRequest)
class TaskStreamRequest(@JvmField val url: String, @JvmField val headers: String?)
class TaskDownload(@JvmField val output: Any?)
class OutputFile(@JvmField val id: Any?) {
    companion object {
        fun copy(file: OutputFile, a: Any?, b: Long, status: Downloading, error: Any?, mask: Int): OutputFile = uncalled()
    }
}
enum class Downloading { QUEUED, RUNNING, COMPLETED, FAILED, STOPPED }
object HeaderUtils { fun toHeaderMap(headers: String?): Map<String, String> = uncalled() }
class TaskOutputCallback(processor: ChannelProcessor, file: OutputFile, kind: Int)
open class TaskDownloadStatus
class RecordingFailure(@JvmField val error: Any?) : TaskDownloadStatus()
class ProcessorUpdateTask(kind: Int, continuation: Continuation<*>?, processor: ChannelProcessor) : UncalledTask()

// state 8: repeatOnLifecycle
class LifecycleOwnerState(@JvmField val currentState: Any?) {
    fun addObserver(observer: StateObserver): Unit = uncalled()
    fun removeObserver(observer: StateObserver): Unit = uncalled()
}
enum class LifecycleStage { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }
class CancellableCont(mode: Int, delegate: Continuation<*>?) {
    fun initCancellability(): Unit = uncalled()
    fun awaitResult(): Any? = uncalled()
}
class LockImpl
open class StateObserver
class RepeatObserver(start: Any?, jobRef: ObjectHolder, scope: CoroutineScope?, stop: Any?, continuation: CancellableCont, lock: LockImpl, block: SessionTask?) : StateObserver()

// state 10
class SourceFlow
class TargetState
class PageState
class CollectTask(scope: CoroutineScope?, target: TargetState?, page: PageState?, list: Any?, continuation: Continuation<*>?, kind: Int) : UncalledTask()

// state 11: a drag's scroll loop
class TaskOverscrollConsumer { fun scrollBy(kind: Int, offset: Long): Long = uncalled() }
class ScrollAxisState {
    fun applyDirection(value: Float): Float = uncalled()
    fun toFloat(offset: Long): Float = uncalled()
    fun toOffset(value: Float): Long = uncalled()
    fun reverseIfNeeded(value: Float): Float = uncalled()
    fun reverseOffsetIfNeeded(offset: Long): Long = uncalled()
}
class DragDelta(@JvmField val delta: Long, @JvmField val timeMillis: Long, @JvmField val isLast: Boolean) {
    fun merge(next: DragDelta): DragDelta = uncalled()
}
class ScrollDeltaDispatcher(@JvmField val scrollState: Any?, @JvmField val deltaChannel: ReceiveChannel<DragDelta>, @JvmField val velocityTracker: Any?) {
    companion object {
        fun pollNext(channel: ReceiveChannel<DragDelta>): DragDelta? = uncalled()
    }
}
class AxisVelocityTracker { fun addDataPoint(value: Float, time: Long): Unit = uncalled() }
class ReceiveDeltaTask(kind: Int, continuation: Continuation<*>?, channel: ReceiveChannel<DragDelta>) : UncalledTask()

// states 12 and 13: the Xtream categories and items
object JsonUtils { fun optString(json: org.json.JSONObject?, key: String): String? = uncalled() }
class TaskCounter { @JvmField var value: Int = 0 }
class CategoryScope
class TaskCategoryKey(scope: CategoryScope, id: String)
class TaskCategoryRecord(ownerId: Any?, sourceId: Any?, scope: CategoryScope, id: String, title: String, position: Int)
class CategoryStore(@JvmField val ownerId: Any?, @JvmField val sourceId: Any?) {
    @JvmField val pendingCategories: MutableMap<Any?, Any?> = HashMap()
    @JvmField val knownCategories: Map<Any?, Any?> = HashMap()
    fun save(item: TaskParsedItem, continuation: Continuation<*>): Any? = uncalled()
}
class TaskParsedItem(@JvmField val id: Any?)
class ItemParser { fun parse(count: Int, json: org.json.JSONObject?): TaskParsedItem? = uncalled() }
class TaskImportProgress {
    @JvmField var imported: Int = 0
    @JvmField var skipped: Int = 0
    fun notifyChanged(): Unit = uncalled()
}
