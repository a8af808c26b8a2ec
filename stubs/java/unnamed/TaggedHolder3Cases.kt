// Stand-ins: what the kinds of the R8-merged TaggedHolder3 that no built caller reaches (all but 22, the
// Xtream catch-up URL) name and the first commit lacks: the library internals merged into it (a QR
// encoder's segments, media3's TS section readers, captions and media-session stub, Play services'
// remote calls, a DNS-over-HTTPS lookup, paging's load states, Compose's thread-local values,
// lifecycle's service dispatcher) and the interfaces it implements; also CallbackValue, which
// ValueCallback names. Nothing builds them; each kind compiles against them and runs nothing.
package unnamed

import android.os.Handler
import android.os.Parcel
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.work.impl.foreground.SystemForegroundService
import java.io.IOException
import java.net.InetAddress
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex

private fun unbuilt(): Nothing = throw UnsupportedOperationException("TaggedHolder3: kind not built")

// The interfaces TaggedHolder3 implements, each with the members it overrides (ResultCallback is
// another class's name in this package; TaggedHolder3 imports this one under it).
interface SessionResultCallback {
    fun onResultReceived(o: Any?)
    fun onError(e: Throwable)
}
interface SectionReader {
    fun writeSample(ra: ByteCursor)
    fun bindTrack(w: TimestampOffsets, mp: TrackFactory, ai: TrackIdSource)
}
interface HolderContract
interface DnsCallback {
    fun onDnsAnswer(f: DnsResponse)
    fun onDnsFailure(e: IOException)
}
interface RemoteCall { fun accept(o: Any?, o1: Any?) }

/** What ValueCallback.consume receives. */
interface CallbackValue

/** TaggedHolder3's kinds 2 and 6 call their callbacks as functions. */
fun ValueCallback.call(value: Any?): Any? = unbuilt()

// Kind 26: a sequence seed.
class SequenceOwner
object Randoms { @JvmField val DEFAULT: kotlin.random.Random = kotlin.random.Random.Default }

// Kind 9 and the section reader: a TS track's format, timestamps, output.
class TrackFormatBuilder {
    var containerMime: String? = null
    var sampleMime: String? = null
    var timeOffset: Long = 0L
}
class TrackFormat(builder: TrackFormatBuilder) {
    val timeOffset: Long = builder.timeOffset
    fun toBuilder(): TrackFormatBuilder = unbuilt()
}
object MimeNames { fun normalize(mime: String): String? = unbuilt() }
class ByteCursor { fun bytesLeft(): Int = unbuilt() }
class TimestampOffsets {
    val lastTimestamp: Long get() = unbuilt()
    val offset: Long get() = unbuilt()
    fun fallbackTimestamp(): Long = unbuilt()
}
interface SampleSink {
    fun setFormat(format: TrackFormat)
    fun writeData(size: Int, data: ByteCursor)
    fun commitSample(timeUs: Long, flags: Int, size: Int, offset: Int, cryptoData: Any?)
}
interface TrackFactory { fun track(id: Int, type: Int): SampleSink }
class TrackIdSource {
    val currentId: Int get() = unbuilt()
    fun checkReady(): Unit = unbuilt()
    fun nextId(): Unit = unbuilt()
}

// Kind 18, and what isDetached reads.
class ObservedState(val initialValue: Any?)
interface ObservedValue { val value: Any? }

// Kind 1: a QR code's segments, and the shared state the DNS kinds finish.
class SharedState(val payload: Any?, val enabled: Boolean, val subject: Any?) {
    companion object {
        fun finish(state: SharedState, call: DnsCall, result: List<Any?>?, e: IOException?, code: Int): Unit = unbuilt()
    }
}
class SymbolVersion(val number: Int) {
    companion object { fun of(number: Int): SymbolVersion = SymbolVersion(number) }
}
enum class SegmentMode {
    TERMINATOR, NUMERIC, ALPHANUMERIC, STRUCTURED_APPEND, BYTE, ECI, KANJI, FNC1_FIRST_POSITION, FNC1_SECOND_POSITION, HANZI;

    fun headerBits(version: SymbolVersion): Int = unbuilt()
}
class PathEdge(val mode: SegmentMode, val start: Int, val charsetIndex: Int, val length: Int, val previous: PathEdge?)
class EncodedSegment(owner: TaggedHolder3, val mode: SegmentMode, start: Int, charsetIndex: Int, val length: Int) {
    fun byteCount(): Int = unbuilt()
}
class CharsetSet
object SizeClasses { fun indexOf(sizeClass: Int): Int = unbuilt() }
object CapacityTable { fun fits(bits: Int, version: SymbolVersion, encoders: CharsetSet): Boolean = unbuilt() }

// Kinds 6 and 7: load states and their listeners.
class CallbackList : ArrayList<ValueCallback>()
typealias AtomicState<T> = MutableStateFlow<T>
object AtomicStates { fun <T> of(value: T): AtomicState<T> = MutableStateFlow(value) }
object StateViews { fun <T> readOnly(state: AtomicState<T>): StateFlow<T> = state.asStateFlow() }
object SlotStates { fun reduce(previous: SlotState?, source: SlotValues, mediator: SlotValues): SlotState? = unbuilt() }
class SlotValue
object SlotDefaults { @JvmField val EMPTY = SlotValue() }
class SlotValues(val first: SlotValue, val second: SlotValue, val third: SlotValue)
enum class Slot { FIRST, SECOND, THIRD }

// Kind 11: listener lists by key (ListenerRegistry is another class's name in this package).
class Holder3Listeners {
    fun lookup(key: String): Any? = unbuilt()
    fun store(key: String, list: List<Any?>): Unit = unbuilt()
}
class RegisteredListener

// Kind 15: per-thread values.
class ThreadValueTable {
    val values: Array<Any?> get() = unbuilt()
    fun indexOf(threadId: Long): Int = unbuilt()
    fun with(threadId: Long, value: Any?): ThreadValueTable = unbuilt()
}
object ThreadValueTables { @JvmField val EMPTY = ThreadValueTable() }
object ThreadIds { fun current(): Long = unbuilt() }
object ThreadMarkers { const val MAIN = 1L }

// Kind 24.
class TextRecord(text: String, time: Long, extra: Any?) : Cloneable {
    public override fun clone(): TextRecord = unbuilt()
}

// Kind 8.
class TaskSource
class IntCounter(value: Int)
class TaggedFlags(mode: Byte)
class TaggedTask(owner: TaggedHolder3, source: TaskSource, mode: Byte)

// Kind 13: a service's lifecycle events, posted in turn.
class LifecycleTracker(service: SystemForegroundService, enforceMainThread: Boolean)
typealias LifecycleEvent = Lifecycle.Event
class ObserverDispatch(tracker: LifecycleTracker, event: LifecycleEvent) : Runnable {
    override fun run(): Unit = unbuilt()
}

// Kind 21: timed captions.
class TimedCaption(val caption: CaptionCue, val startUs: Long, val endUs: Long)
class CaptionCue(val placement: Float) { fun toBuilder(): CaptionCueBuilder = unbuilt() }
class CaptionCueBuilder {
    var placement: Float = 0f
    var placementType: Int = 0
    fun build(): CaptionCue = unbuilt()
}
class CaptionComparator(mode: Byte) : Comparator<TimedCaption> {
    override fun compare(a: TimedCaption, b: TimedCaption): Int = unbuilt()
}

// Kinds 14 and 2: a job started once per key, the last one cancelled before the next.
class StopOwner
class StopSignal(owner: StopOwner) : CancellationException("stopped")
class SuspendLock {
    private val mutex = Mutex()
    suspend fun lock() = mutex.lock()
    fun unlock(owner: Any?) = mutex.unlock(owner)
}
typealias TaskHandle = Job
fun Job.prepareCancel(): Unit = unbuilt()
fun ChildTask(parent: Job?): Job = Job(parent)
fun TaskScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
class ScopeOwner(val context: CoroutineContext) { fun currentContext(): CoroutineContext = context }
fun CoroutineContext.elementFor(key: CoroutineContext.Key<*>): CoroutineContext.Element? = get(key)
object ElementKeys { @JvmField val TASK: CoroutineContext.Key<Job> = Job }
class OrderedMap(capacity: Int, loadFactor: Float, accessOrder: Boolean, mode: Byte) :
    LinkedHashMap<Any?, Any?>(capacity, loadFactor, accessOrder)

// Kind 0: a media session's legacy controllers.
class ControllerKey
class ConnectionCallback
class ControllerInfo { val remoteUser: Any? get() = unbuilt() }
class GrantedCommands(val sessionCommands: Any?, val playerCommands: Any?)
interface SessionControllerTask { fun run(controller: ControllerInfo) }
class ControllerRegistry { fun add(user: Any?, controller: ControllerInfo, sessionCommands: Any?, playerCommands: Any?): Unit = unbuilt() }
class SessionManager {
    val active: Boolean get() = unbuilt()
    val callback: Any? get() = unbuilt()
    fun isReleased(): Boolean = unbuilt()

    companion object { fun isTrusted(controller: ControllerInfo): Boolean = unbuilt() }
}
class LegacySessionBridge {
    val pendingFutures: MutableMap<ControllerKey, Any?> get() = unbuilt()
    val pendingTasks: MutableMap<ControllerKey, Any?> get() = unbuilt()
    val sessionManager: SessionManager get() = unbuilt()
    val controllerRegistry: ControllerRegistry get() = unbuilt()
    val handler: Handler get() = unbuilt()
    val releaseDelayMs: Long get() = unbuilt()
}
object Logs { fun warn(tag: String, message: String, e: Throwable) { Log.w(tag, message, e) } }

// accept: a remote call to a cast device.
class CompletionSource
class DeviceSession {
    val connectionState: Int get() = unbuilt()
    val pendingLock: Any get() = unbuilt()
    var pendingCompletion: CompletionSource? = null
    fun failPending(code: Int): Unit = unbuilt()
}
class BoundClient { fun service(): Any? = unbuilt() }
object OptionDefaults { fun create(): Any? = unbuilt() }
class ServiceProxy {
    fun newRequest(): Parcel = unbuilt()
    fun sendOneway(data: Parcel, code: Int): Unit = unbuilt()
}
object ParcelWriter { fun write(data: Parcel, value: Any?): Unit = unbuilt() }
fun StateChecks.checkState(message: String, ok: Boolean) { if (!ok) throw IllegalStateException(message) }

// fetchSerializable: an entry of a stored list by id (ChannelSource and ChannelEntry are other
// classes' names in this package; TaggedHolder3 imports these under them).
interface EntrySource {
    fun findName(id: Long): Any?
    fun streamEntries(id: Long, filter: EntryFilter): Any?
}
class EntryFilter
class EntryRow(val id: Long)
object FlowLists { suspend fun collectAll(flow: Any?): List<Any?> = unbuilt() }

// ChannelIndex over caption times.
object SearchUtil { fun ceilingIndex(array: LongArray, value: Long, inclusive: Boolean): Int = unbuilt() }
object ArgumentChecks { fun checkArgument(ok: Boolean) { if (!ok) throw IllegalArgumentException() } }

// Kind 23 and the DNS answers.
class DnsTarget(val hostname: String)
class LookupRequest { fun target(): DnsTarget = unbuilt() }
class DnsCall
class DnsQuestion(val type: Int)
class DnsResponse(val flags: Int, val answers: List<Any?>)
class AddressRecord(val address: InetAddress)
class ResolvedAddress(hostname: String, address: InetAddress)
class ServiceRecord(
    val priority: Int, val targetName: String, val urls: List<String>?, val port: Int?, val hints: Any?, val params: Any?,
)
class RecordComparator(mode: Byte) : Comparator<ServiceRecord> {
    override fun compare(a: ServiceRecord, b: ServiceRecord): Int = unbuilt()
}
object HostUrls { fun parse(url: String): Any = unbuilt() }
class ServiceEndpoint(name: String, urls: List<Any>?, port: Int?, hints: Any?, params: Any?)
