// Stand-ins: what the library members of the R8-merged holder TaggedHolder name and the first
// commit lacks. Its app members (the recorder's stream download: probeIsPlaylist, downloadToStream,
// downloadMediaStream, downloadHlsPlaylist, resolveRedirect, buildRequest, kind 26) are in the
// build; its other kinds and members are copies of library code that R8 merged into it (Room's
// SQLite open helper and query, datatransport's BackendRegistry, media3's WakeLockManager and
// crypto info, Guava's MapMaker toString, coil's request options, compose's LayoutNode dispatch,
// snapshots, animations and spans, a protobuf-like encoder) that nothing in the app constructs.
// TaggedHolder imports them from here (a subpackage: they shadow the app's like-named classes in
// that file only, whose shapes these copies do not match). They compile here and run nothing.
package unnamed.taggedcases

import android.content.Context
import android.graphics.Bitmap
import android.text.Spannable
import java.io.ByteArrayOutputStream
import java.util.concurrent.locks.Lock
import unnamed.TaggedHolder

private fun uncalled(): Nothing = throw UnsupportedOperationException("a TaggedHolder case that nothing constructs")

// The interfaces the holder implements (Room's SQLite driver and query, a transport's context, an
// encoder, a pausable composition step, a cancelable task, emoji span filtering).
interface SqlDatabaseFactory {
    fun open(fileName: String): SqlConnection
    fun hasConnectionPool(): Boolean
}
interface SqlConnection
interface EventPayload { fun invalidate(holder: EventPayloadHolder, o: Any?): EventResult }
interface ContextSource { fun create(): DataChannel }
interface ValueEncoder { fun encode(o: Any?): Any? }
interface ExecutionStep {
    fun apply(): StepHandle
    fun resume(callback: PauseCallback): Boolean
    fun isComplete(): Boolean
    fun cancel()
}
interface ArgumentBinder {
    fun sql(): String
    fun bindTo(target: ConsumeTarget)
}
interface CancelableTask {
    fun onRefresh()
    fun onPause()
    fun onResult(o: Any?)
    fun unlock()
    fun call(scope: CallScope, o: Any?): Any?
    fun result(): Any?
}
interface SpanTextFilter { fun handleSpan(sequence: CharSequence, start: Int, end: Int, metadata: SpanState): Boolean }

// Kind 15 and the offset animation: an animation state over a float converter.
class FloatConverter { @JvmField val convertToVector: (Any?) -> Any? = { uncalled() } }
object AnimationDefaults { @JvmField val floatConverter = FloatConverter() }
class AnimationVector
class AnimationState(converter: FloatConverter, value: Float, vector: AnimationVector?, a: Long, b: Long, running: Boolean) {
    constructor(converter: FloatConverter, value: Float, vector: AnimationVector?, mask: Int) : this(converter, value, vector, 0L, 0L, false)
    @JvmField val valueState: androidx.compose.runtime.State<Any?> = androidx.compose.runtime.mutableStateOf(null)
    @JvmField val isRunning: Boolean = false
}
object CloseableHelpers { @JvmStatic fun copyWithValue(state: AnimationState, value: Float): AnimationState = uncalled() }
class FlushJob { fun cancel(cause: Any?): Unit = uncalled() }
class OffsetAnimationTask(kind: Byte, completion: Any?, holder: TaggedHolder) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = uncalled()
}
class Density { fun toPx(value: Float): Float = uncalled() }
class Snapshot { fun readObserver(): Any? = uncalled() }
object SnapshotOps {
    @JvmStatic fun current(): Snapshot? = uncalled()
    @JvmStatic fun makeCurrentNonObservable(snapshot: Snapshot?): Snapshot? = uncalled()
    @JvmStatic fun restoreNonObservable(snapshot: Snapshot?, previous: Snapshot?, observer: Any?): Unit = uncalled()
}

// Kinds 18 and 19: listener maps and the layout nodes' queue.
class AnimatorKey { fun get(record: EventRecord): Any? = uncalled() }
class FlagHolder(value: Boolean)
class NodeQueue(@JvmField val content: Array<out Any?>) {
    @JvmField var size: Int = 0
    fun clear(): Unit = uncalled()
    fun add(node: Any?): Unit = uncalled()
}
object NodeSorter { @JvmField val INSTANCE: Comparator<Any?> = Comparator { _, _ -> uncalled() } }
class LayoutDelegate { @JvmField val state: LifecycleState? = null }
enum class LifecycleState { Idle }
class NodeChain { @JvmField val head: Any? = null }
class LayoutNode {
    @JvmField var needsDispatch: Boolean = false
    @JvmField val depth: Int = 0
    @JvmField val layoutDelegate = LayoutDelegate()
    @JvmField val isDeactivated: Boolean = false
    @JvmField val nodes = NodeChain()
    fun isMeasurePending(): Boolean = uncalled()
    fun isLayoutPending(): Boolean = uncalled()
    fun isAttached(): Boolean = uncalled()
    fun children(): NodeQueue = uncalled()
}
open class ModifierNode {
    @JvmField val aggregateChildKindSet: Int = 0
    @JvmField val kindSet: Int = 0
    @JvmField val child: ModifierNode? = null
}
open class DelegatingNode : ModifierNode() { @JvmField val delegate: ModifierNode? = null }
interface Subscribable { fun subscribe(coordinator: Any?) }
object NodeChainUtils {
    @JvmStatic fun requireCoordinator(node: ModifierNode, kind: Int): Any? = uncalled()
    @JvmStatic fun pop(stack: NodeQueue?): ModifierNode? = uncalled()
}
class RenderCounters
class PostRunnable(holder: TaggedHolder, counters: RenderCounters, kind: Byte) : Runnable { override fun run(): Unit = uncalled() }

// Kind 1: a service host's helpers (media3's platform quirks).
class ServiceHost
object DeviceQuirks { @JvmField val affected: Boolean = false }
class TaggedHelper(kind: Byte, flag: Boolean)
class PlatformHelper(kind: Byte)

// Kind 3: Room's SQLite driver over a database file lock.
class DbHost {
    val context: Context get() = uncalled()
    @JvmField val journalMode: Journal? = null
}
enum class Journal { WRITE_AHEAD_LOGGING }
interface DbCallback { fun onOpen(connection: SqlConnection) }
class DatabaseConfig {
    @JvmField val configuration: Any? = null
    @JvmField val isConfigured: Boolean = false
    @JvmField var isInitializing: Boolean = false
    @JvmField val openDelegate: Any? = null
    fun configure(connection: SqlConnection): Unit = uncalled()
    companion object { @JvmStatic fun applyPragmas(connection: SqlConnection): Unit = uncalled() }
}
class DbLock(path: String, useFileLock: Boolean) {
    val lock: Lock get() = uncalled()
    @JvmField val fileLock: TaggedHolder? = null
}
object DbUtils { @JvmStatic fun execSql(connection: SqlConnection, sql: String): Unit = uncalled() }
interface ConsumeTarget
object ConsumeTargetHelpers { @JvmStatic fun bind(target: ConsumeTarget, args: Array<Any?>?): Unit = uncalled() }

// Kind 6: a context's data channel (datatransport).
interface DataChannel
class BaseSourceFactory(kind: Byte)
class ContextFactory(context: Context, channel: DataChannel?) : DataChannel

// Kinds 7, 17, 20: work items, lists, a node lock and a refresher.
class WorkItem
class SourceList
object ListHelpers { @JvmStatic fun copyOf(source: SourceList): Any? = uncalled() }
class NodeLock { companion object { @JvmStatic fun unlock(lock: NodeLock): Unit = uncalled() } }
class ProviderRefresher2 { fun refresh(value: Any?): Unit = uncalled() }

// The pausable composition step and its slots.
class PauseCallback
class PausedWork {
    fun isComplete(): Boolean = uncalled()
    fun resume(callback: PauseCallback): Boolean = uncalled()
}
class SlotState { @JvmField val pausedWork: PausedWork? = null }
class StepHandle
class Transformation {
    @JvmField val slotNodes: Map<Any?, Any?> = emptyMap()
    @JvmField val nodeStates: Map<Any?, Any?> = emptyMap()
    fun cancelSlot(slot: Any?): Unit = uncalled()
    fun applyState(slot: SlotState, flag: Boolean): Unit = uncalled()
    fun createHandle(slot: Any?): StepHandle = uncalled()
}
class CallScope
interface CallHandler { fun call(scope: CallScope, o: Any?): Any? }

// Emoji spans.
class SpanState { @JvmField val flags: Int = 0 }
class SpanWrapper(metadata: SpanState)
class SpannableHolder(text: Spannable) { fun setSpan(span: Any?, start: Int, end: Int, flags: Int): Unit = uncalled() }

// Invalidation events.
class EventPayloadHolder
enum class EventResult { IGNORED, SCHEDULED }
interface EventHandler { fun invalidate(holder: EventPayloadHolder, o: Any?): EventResult }
class EventRecord { @JvmField var invalidations: List<Any?> = emptyList() }
class ItemArray { @JvmField val content: Array<Any?> = emptyArray(); @JvmField val size: Int = 0 }
interface Listener
class ListenerAdapter(record: EventRecord, kind: Byte)
object ItemListener { @JvmStatic fun detach(target: AnimatorKey, listener: Listener, adapter: ListenerAdapter): Unit = uncalled() }

// A message encoder (datatransport's events).
class MessageRecord {
    @JvmField val scheme: String = ""
    @JvmField val value: String = ""
    @JvmField val duration: Long = 0L
    @JvmField val id: Long = 0L
    @JvmField val payload: ByteArray = ByteArray(0)
}
class HttpStreamFetcher
class RxOutput(stream: ByteArrayOutputStream, encoders: HashMap<Any?, Any?>, defaults: HashMap<Any?, Any?>)
interface Encoder { fun encode(value: Any?, output: RxOutput) }
class EncodingError(message: String) : RuntimeException(message)

// media3's WakeLockManager and Guava's MapMaker.
object Log2 { @JvmStatic fun warn(tag: String, message: String): Unit = uncalled() }
class StringBuilderLike(kind: Byte) {
    constructor(name: String, kind: Byte) : this(kind)
    @JvmField var link: Any? = null
    @JvmField var value: Any? = null
    @JvmField var name: String? = null
}
class ExprValue
class EquivalenceRule

// coil's request options.
class SizeResolver
class OptionMap(@JvmField val map: Map<Any?, Any?>)
class RequestDefaults { @JvmField val extras = OptionMap(emptyMap()) }
class ViewTarget { fun getView(): android.view.View = uncalled() }
class ImageRequest {
    val context: Context get() = uncalled()
    @JvmField val scale: Any? = null
    @JvmField val precision: Any? = null
    @JvmField val fileSystem: Any? = null
    @JvmField val memoryCachePolicy: Any? = null
    @JvmField val diskCachePolicy: Any? = null
    @JvmField val networkCachePolicy: Any? = null
    @JvmField val defaults = RequestDefaults()
    @JvmField val extras = OptionMap(emptyMap())
    @JvmField val target: Any? = null
}
class ImageRequestBuilder(
    @JvmField val context: Context?, @JvmField val size: SizeResolver?, @JvmField val scale: Any?, @JvmField val precision: Any?,
    @JvmField val cacheKey: Any?, @JvmField val fileSystem: Any?, @JvmField val memoryCachePolicy: Any?,
    @JvmField val diskCachePolicy: Any?, @JvmField val networkCachePolicy: Any?, @JvmField val extras: OptionMap,
)
object RequestKeys { @JvmField val bitmapConfig: Any? = null; @JvmField val allowRgb565: Any? = null; @JvmField val allowHardware: Any? = null }
object TransformationKeys { @JvmField val transformations: Any? = null }
object RequestOptionsReader {
    @JvmStatic fun fromRequest(request: ImageRequest, key: Any?): Any? = uncalled()
    @JvmStatic fun fromOptions(options: ImageRequestBuilder, key: Any?): Any? = uncalled()
}
object ColorSpaceHolder { @JvmField val validConfigs: Set<Bitmap.Config?> = emptySet() }
object BitmapConfigChecker { @JvmStatic fun isHardware(config: Bitmap.Config?): Boolean = uncalled() }
class HardwareBitmapPolicy {
    fun allowHardwareMainThread(size: SizeResolver): Boolean = uncalled()
    fun allowHardwareWorkerThread(): Boolean = uncalled()
}
object CollectionUtils { @JvmStatic fun merge(a: Map<Any?, Any?>, b: Map<Any?, Any?>): Map<Any?, Any?> = uncalled() }
object MapUtils { @JvmStatic fun freeze(map: Map<Any?, Any?>): Map<Any?, Any?> = uncalled() }
interface ActivityOwner
interface ActivityContextHolder { fun provideOwner(): ActivityOwner? }
