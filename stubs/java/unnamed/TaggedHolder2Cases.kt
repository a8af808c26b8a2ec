// Stand-ins: what the kinds of the R8-merged TaggedHolder2 that no first-commit file builds (all but
// 12, CastMediaController's session listener) name and the first commit lacks: the library internals
// merged into it (media3's DASH segment index, audio sink listener and loader error check, paging's
// hint channels, Compose's animation specs, pointer input and lazy-layout prefetch, OkHttp calls,
// Play services' connection callbacks, emoji2's init state) and the interfaces it implements.
// Nothing builds them; each kind compiles against them and runs nothing.
package unnamed

import android.os.Handler
import java.io.IOException
import java.util.concurrent.CancellationException

// The interfaces TaggedHolder2 implements, each with the members it overrides.
interface Listener {
    fun onSessionStarting(gl: RemoteSession)
    fun onSessionStarted(gl: RemoteSession, sessionId: String)
    fun onSessionStartFailed(gl: RemoteSession, error: Int)
    fun onSessionEnding(gl: RemoteSession)
    fun onSessionEnded(gl: RemoteSession, error: Int)
    fun onSessionResuming(gl: RemoteSession, sessionId: String)
    fun onSessionResumed(gl: RemoteSession, wasSuspended: Boolean)
    fun onSessionResumeFailed(gl: RemoteSession, error: Int)
    fun onSessionSuspended(gl: RemoteSession, reason: Int)
}
interface Loader { operator fun get(i: Int): BaseSpec }
interface Reporter { fun throwIfFailed() }
interface Sink {
    fun onSessionIdChanged(sessionId: Int)
    fun onSkipSilenceChanged(z: Boolean)
    fun onPositionAdvancing(l: Long)
    fun onSilenceSkipped()
    fun onBufferEmptying()
    fun onBufferFull()
    fun onUnderrun(i: Int, l: Long, l1: Long)
    fun onCapabilitiesChanged()
    fun onTrackInitialized(d: TrackConfig)
    fun onTrackReleased(d: TrackConfig)
    fun onSinkError(e: Exception)
    fun onPositionDiscontinuity()
}
interface Observer {
    fun onCallResponse(call: HttpCall, c: HttpResponse)
    fun onCallFailure(call: HttpCall, e: IOException)
}
interface Visitor { fun process(chain: RequestChain): Any? }
interface Source {
    fun firstSegment(): Long
    fun firstAvailableSegment(periodDuration: Long, now: Long): Long
    fun segmentAt(time: Long, periodDuration: Long): Long
    fun segmentStartTime(segment: Long): Long
    fun segmentDuration(segment: Long, periodDuration: Long): Long
    fun segmentRange(segment: Long): RangedLocation
    fun segmentCount(periodDuration: Long): Long
    fun availableSegmentCount(periodDuration: Long, now: Long): Long
    fun nextAvailableTime(periodDuration: Long, now: Long): Long
    fun isExplicit(): Boolean
}
interface Renderer { fun onConnectionResult(result: ConnectResult) }
interface Closeable

// kind 12: the cast session
typealias RemoteSession = d50

// kinds 11, 13, 16, 22, 25 and the request queue
class LinkedMapCache(capacity: Int, loadFactor: Float, accessOrder: Boolean, maxSize: Int)
class PagingHintState(owner: Any?) {
    @JvmField val lock = Any()
    @JvmField var prependChannel: Any? = null
    @JvmField var appendChannel: Any? = null
}
class HintChannel { fun offer(hint: LoadHint): Unit = throw UnsupportedOperationException() }
class LoadHint
typealias LoadType = androidx.paging.LoadType
class ManagedValuesStore {
    @JvmField var released = false
    @JvmField var entered = false
    fun enter(): Unit = throw UnsupportedOperationException()
}
object StateChecks { @JvmStatic fun reportError(message: String): Unit = throw IllegalStateException(message) }
class ArrayHolder(initialCapacity: Int = 16) {
    fun get(key: Long): Any? = throw UnsupportedOperationException()
    fun put(key: Long, value: Any?): Unit = throw UnsupportedOperationException()
    fun remove(key: Long): Unit = throw UnsupportedOperationException()
}
class NodeQueue(@JvmField val items: Array<*>) {
    @JvmField var size = 0
    fun clear(): Unit = throw UnsupportedOperationException()
    /** StateAction's uncalled case 6 takes its last request. */
    fun removeAt(index: Int): Any? = throw UnsupportedOperationException()
}
class RequestEntry(@JvmField val future: Future)
class Future {
    fun cancel(e: CancellationException): Unit = throw UnsupportedOperationException()
    fun complete(value: Any?): Unit = throw UnsupportedOperationException()
}
object Invariants { @JvmStatic fun violation(message: String): Unit = throw IllegalStateException(message) }

// kind 2: a Play services client
class ServiceClient {
    @JvmField var failureListener: FailureListener2? = null
    fun startConnection(account: Any?, scopes: Set<*>): Unit = throw UnsupportedOperationException()
    fun connectionScopes(): Set<*> = throw UnsupportedOperationException()
}
interface FailureListener2 { fun onFailed(result: ConnectResult) }
class ConnectResult(@JvmField val statusCode: Int)

// kind 0, 20, 27, 29: Compose animation and view internals
class ArcSegment(mode: Int, startTime: Float, endTime: Float, x0: Float, y0: Float, x1: Float, y1: Float)
open class BaseSpec
class FloatPairSpec(first: Float, second: Float) : BaseSpec()
object ArrayStates { @JvmStatic fun wrap(values: IntArray): Any = throw UnsupportedOperationException() }
class ViewBinder(view: android.view.View, kind: Int) { @JvmField var targetView: android.view.View? = null }
class LegacyViewBinder(view: android.view.View, kind: Int)

// media3's loader error check, audio sink events and segment index
class ManifestLoaderHost(@JvmField val loader: ErrorLoader, @JvmField val fatalError: Throwable?)
class ErrorLoader { fun checkError(): Unit = throw UnsupportedOperationException() }
class Renderer2 {
    @JvmField var idListener: IdListener? = null
    @JvmField val events = AudioEventDispatcher()
    @JvmField var advancingReported = false
    @JvmField var silenceSkipped = false
    @JvmField var discontinuityPending = false
    @JvmField var wakeupListener: WakeupListener? = null
    fun refreshCapabilities(): Unit = throw UnsupportedOperationException()
}
interface IdListener { fun onIdChanged(sessionId: Int) }
class AudioEventDispatcher { @JvmField val handler: Handler? = null }
class WakeupListener(@JvmField val owner: WakeupOwner) { fun sleep(): Unit = throw UnsupportedOperationException() }
class WakeupOwner { @JvmField var wakeupPending = false }
class IntDispatchTask(events: AudioEventDispatcher, value: Int, kind: Int) : Runnable { override fun run(): Unit = throw UnsupportedOperationException() }
class BooleanDispatchTask(events: AudioEventDispatcher, value: Boolean) : Runnable { override fun run(): Unit = throw UnsupportedOperationException() }
class DispatchTask(vararg args: Any?) : Runnable { override fun run(): Unit = throw UnsupportedOperationException() }
class TrackConfig
class RangedLocation
/**
 * Goes straight to android.util.Log.e. media3's Log.e instead drops the message when its
 * configured log level is set above error, so no level setting quiets this call.
 */
object MediaLog { @JvmStatic fun error(tag: String, message: String, e: Throwable?): Unit = android.util.Log.e(tag, message, e).let { } }
class ChunkIndexData(@JvmField val sizes: IntArray, @JvmField val offsets: LongArray, @JvmField val durations: LongArray, @JvmField val times: LongArray)

// OkHttp calls and an interceptor chain
typealias HttpCall = okhttp3.Call
class ResultFile
class ResponseHolder {
    fun fail(e: IOException): Unit = throw UnsupportedOperationException()
    fun complete(file: ResultFile): Unit = throw UnsupportedOperationException()
}
object CodecUtils { @JvmStatic fun readBody(response: HttpResponse): ResultFile = throw UnsupportedOperationException() }
class RequestChain
class Collector { fun handle(chain: RequestChain): Any? = throw UnsupportedOperationException() }

// a shared flow's collection
class SharedSource { suspend fun collect(collector: ValueCollector): Unit = throw UnsupportedOperationException() }
object FlowChecks { @JvmStatic fun collectEnded(): Unit = throw UnsupportedOperationException() }

// emoji2's load state
typealias ValueState = androidx.compose.runtime.State<*>
class BooleanValue2(override val value: Boolean) : androidx.compose.runtime.State<Boolean>
class Log2Holder {
    @JvmField val lock: Any = java.util.concurrent.locks.ReentrantReadWriteLock()
    @JvmField var state: Byte = 0
    @JvmField val pending = ArrayList<Any?>()
    @JvmField val handler = Handler(android.os.Looper.getMainLooper())
    // Both currentState and getInstance always throw UnsupportedOperationException in this stub.
    // In emoji2's EmojiCompat, getLoadState() reads the load state under its read lock, and get()
    // returns the initialised instance, throwing IllegalStateException only before init.
    fun currentState(): Int = throw UnsupportedOperationException()
    companion object { fun getInstance(): Log2Holder = throw UnsupportedOperationException() }
}
class ReadyNotifier(callbacks: List<*>, state: Byte, error: Throwable?) : Runnable { override fun run(): Unit = throw UnsupportedOperationException() }

// Compose pointer input
class PointerEventData(@JvmField val changes: ArrayList<*>)
class FocusOwnerHolder { fun convert(position: Long): Long = throw UnsupportedOperationException() }
class InputSource(changes: ArrayHolder, event: PointerEventData)
class PointerSample(
    @JvmField val id: Long, @JvmField val uptime: Long, @JvmField val position: Long, @JvmField val screenPosition: Long,
    @JvmField val down: Boolean, @JvmField val pressure: Float, @JvmField val pointerType: Int,
    @JvmField val historicalSamples: List<*>, @JvmField val scrollDelta: Long, @JvmField val originalPosition: Long,
    @JvmField val classification: Int, @JvmField val extras: Any?,
)
class PreviousPointer(@JvmField val uptime: Long, @JvmField val position: Long, @JvmField val down: Boolean)
class PointerChange(
    id: Long, uptime: Long, @JvmField val position: Long, down: Boolean, pressure: Float, previousUptime: Long, previousPosition: Long,
    previousDown: Boolean, pointerType: Int, historicalSamples: List<*>, scrollDelta: Long, originalPosition: Long,
    classification: Int, extras: Any?,
)

// Compose lazy-layout prefetch
class LayoutPrefetcher {
    @JvmField var useCached = false
    @JvmField var cachedInfo: Any? = null
    @JvmField val infoState: androidx.compose.runtime.State<Any?> = androidx.compose.runtime.mutableStateOf(null)
    @JvmField val requester = PrefetchRequester()
    companion object { @JvmField val defaultTarget: Any? = null }
}
class PrefetchRequester { fun request(index: Int, constraints: Long, urgent: Boolean, onDone: Any?): Any? = throw UnsupportedOperationException() }
class LayoutInfo(@JvmField val itemIndex: ItemIndex)
class ItemIndex { fun itemsFor(line: Int): List<*> = throw UnsupportedOperationException() }
class EntryPair(@JvmField val first: Any?, @JvmField val second: Any?)
class PackedValue(@JvmField val bits: Long)
class PrefetchDone(owner: Any?, counter: kotlin.jvm.internal.Ref.IntRef, items: List<*>, line: Int, info: LayoutInfo)
class PrefetchSnapshotScope { fun observer(): ProgressListener? = throw UnsupportedOperationException() }
fun RuntimeSupport.currentScope(): PrefetchSnapshotScope? = throw UnsupportedOperationException()
fun RuntimeSupport.enterScope(scope: PrefetchSnapshotScope?): PrefetchSnapshotScope? = throw UnsupportedOperationException()
fun RuntimeSupport.restoreScope(scope: PrefetchSnapshotScope?, previous: PrefetchSnapshotScope?, observer: ProgressListener?): Unit = throw UnsupportedOperationException()
fun RuntimeSupport.checkArgument(value: Long, message: String, condition: Boolean) =
    com.google.common.base.Preconditions.checkArgument(condition, message, value)
