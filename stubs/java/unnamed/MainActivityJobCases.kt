// Stand-ins: what the cases of the R8-merged MainActivityJob that no first-commit file calls (0-5,
// 10, 12-15, 17, 18, 20-27) name and the first commit lacks: the library internals merged into it
// (Firebase's preferences storage, a paging presenter, pointer input, the stream probe's OkHttp call,
// Coil's network fetch, WorkManager's network constraint, media session flows) and app objects
// these cases alone read. Nothing builds them; each case compiles against them and runs nothing.
package unnamed

import androidx.datastore.core.DataStore
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation

/** A merged suspend lambda or collector of an uncalled case: never invoked. */
open class UncalledBlock : suspend (Any?) -> Any?, FlowCollector<Any?> {
    /**
     * Invoking this block or emitting to it throws UnsupportedOperationException at once, so every
     * subclass below fails the same way. A kotlinx.coroutines FlowCollector's emit, by contrast,
     * takes each value it is handed.
     */
    override suspend fun invoke(p1: Any?): Any? = throw UnsupportedOperationException()
    override suspend fun emit(value: Any?): Unit = throw UnsupportedOperationException()
}

// case 0
interface ChannelFavorites { suspend fun setFavorite(channelId: Long, favorite: Boolean) }

// cases 1-3: the preferences storage's edit and read
class PreferencesStore(@JvmField val dataStore: DataStore<Any?>) {
    @JvmField val isEditing = ThreadLocal<Boolean?>()
}
class EditBlock(action: EditAction, continuation: Continuation<*>?) : UncalledBlock()
class KeyBlock(kind: Int, continuation: Continuation<*>?, argument: Any?) : UncalledBlock()
operator fun PreferenceSnapshot.get(key: PreferenceKey): Any? = preferences.all[key.name]

// case 4
class PresenterHolder(@JvmField val presenter: PagePresenter)
class PagePresenter(@JvmField val executor: Executor)
class PresenterBlock(kind: Int, continuation: Continuation<*>?, presenter: Any?, request: Any?) : Runnable {
    override fun run(): Unit = throw UnsupportedOperationException()
}

// case 5
class PointerHost
class PointerTarget

// case 10: the stream probe
class StreamChecker(@JvmField val client: okhttp3.OkHttpClient)
class CallCanceller(private val call: okhttp3.Call, kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = call.cancel()
}
class CallResponseHandler(continuation: CancellableContinuation<Any?>, checker: StreamChecker) : okhttp3.Callback {
    override fun onFailure(call: okhttp3.Call, e: java.io.IOException): Unit = throw UnsupportedOperationException()
    override fun onResponse(call: okhttp3.Call, response: okhttp3.Response): Unit = throw UnsupportedOperationException()
}

// case 13
class SnapshotReader(items: PagedItems, kind: Int) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException()
}

// cases 14, 15
class HistoryHolder(@JvmField val history: ProgressHistory)
class ProgressHistory(@JvmField val dispatcher: CoroutineDispatcher)
class ProgressWriteRequest(@JvmField val target: Any?, @JvmField val positionMs: Long)
class ProgressWrite(target: Any?, history: ProgressHistory, positionMs: Long, continuation: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = throw UnsupportedOperationException()
}
class CommandHolder(@JvmField val controller: CommandRunner)
class CommandRunner { fun execute(action: Any?): Unit = throw UnsupportedOperationException() }
class CommandAction(command: Any?, kind: Int)

// case 17
class FadeController(@JvmField val alpha: androidx.compose.runtime.MutableFloatState)

// cases 18, 21, 26, 27
class StateSink(target: Any?, kind: Int) : UncalledBlock()

// case 20: the network fetch
class NetworkBodyReader(@JvmField val url: String) {
    fun readBody(body: Any?): Any? = throw UnsupportedOperationException()
    companion object {
        fun resolveMimeType(url: String, contentType: String?): String? = throw UnsupportedOperationException()
    }
}
class NetworkResponse(@JvmField val body: Any?, @JvmField val headers: NetworkHeaders)
class NetworkHeaders { fun contentType(): String? = throw UnsupportedOperationException() }
class FetchedSource(source: Any?, mimeType: String?, origin: DataOrigin)
enum class DataOrigin { NETWORK }

// case 22: the network constraint's timeout
object NetworkConstraints { @JvmField val TAG: String = androidx.work.Logger.tagWithPrefix("NetworkRequestConstraintController") }
class ConstraintSink { fun offer(result: Any?): Boolean = throw UnsupportedOperationException() }
class ConstraintResult(reason: Int)

// case 23
class ScrollTarget(@JvmField val scrollable: Any?) {
    /** ComposeLambda's uncalled kind 11 scrolls it in steps. */
    fun scrollBy(delta: Int): Unit = throw UnsupportedOperationException()
}
class ScrollRunner { suspend fun scroll(priority: InputPriority, block: suspend (Any?) -> Unit): Unit = throw UnsupportedOperationException() }
enum class InputPriority { UserInput }

// cases 24-27: media session flows
class PendingValue { suspend fun await(): Any? = throw UnsupportedOperationException() }
class JobTask(kind: Int, continuation: Continuation<*>?, flag: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = throw UnsupportedOperationException()
}
class SessionFlows(@JvmField val state: SessionState)
class SessionState(@JvmField val events: Any?)
class EventProducer
/**
 * Collecting throws UnsupportedOperationException at once, where a kotlinx.coroutines Flow would
 * emit to the collector. StepFlow and WrappedFlow below do the same.
 */
class BlockFlow(block: Any?, kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>): Unit = throw UnsupportedOperationException()
}
class StepFlow(step: Any?, source: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>): Unit = throw UnsupportedOperationException()
}
class FlowStep(arity: Int, continuation: Continuation<*>?, kind: Int) : UncalledBlock()
class ResultStep(manager: Any?, continuation: Continuation<*>?) : UncalledBlock()
class SessionCombine(arity: Int, continuation: Continuation<*>?, first: Any?, second: Any?) : UncalledBlock()
class WrappedFlow(flow: Any?, kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>): Unit = throw UnsupportedOperationException()
}
class SwitchFlowBlock(flow: Any?, block: Any?, continuation: Continuation<*>?, kind: Int) : UncalledBlock()
class SwitchBlock(arity: Int, continuation: Continuation<*>?, manager: Any?) : UncalledBlock()
class SessionSink(producer: EventProducer, kind: Int) : UncalledBlock()
class SessionUpdates(@JvmField val updates: Any?, @JvmField val results: Flow<Any?>)

// case 5
object PointerInput {
    @JvmStatic suspend fun awaitEvents(host: PointerHost, target: PointerTarget): Nothing = throw UnsupportedOperationException()
}

// case 17: the fade's frames set its alpha
class ValueListener(private val fade: FadeController, kind: Int) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        fade.alpha.floatValue = value
    }
}

// cases 18, 21
typealias EventStream = Flow<Any?>
class StateTarget

// case 25
object SessionFlowOps {
    /**
     * Both builders throw UnsupportedOperationException instead of returning a Flow, so nothing
     * downstream of them ever runs.
     */
    @JvmStatic fun from(flow: Flow<Any?>): Flow<Any?> = throw UnsupportedOperationException()
    @JvmStatic fun build(block: Any?): Flow<Any?> = throw UnsupportedOperationException()
}

// case 26
object FlowAdapters {
    @JvmStatic fun asFlow(source: Any?): Flow<Any?> = throw UnsupportedOperationException()
}
