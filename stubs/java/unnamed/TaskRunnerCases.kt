// Stand-ins: what the kinds of the R8-merged collector TaskRunner name and the first commit lacks.
// No first-commit file constructs TaskRunner (its callers did not come down with the first
// commit), so none of its kinds runs: the app objects they read (a channel list model, the
// connection monitor, the recording scheduler...) and the library internals merged into it
// (paging's invalidation tracker, OkHttp's connection pool) are plain stand-ins that compile
// against the kinds and run nothing. TaskRunner.kt names the contested ones by import aliases.
package unnamed

import android.view.View
import java.net.Socket
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.SendChannel

// kind 0
interface IdConsumer { fun accept(id: Long) }
class SelectionEvent(@JvmField val id: Long)

// kinds 1 and 2: a list's view host and its channel cache (TaskRunner's ChannelCache)
object Api34Compat { fun apply(host: Any?, view: View): Unit = throw UnsupportedOperationException() }
class ListViewCache(@JvmField val view: Any?) {
    fun host(): Any? = throw UnsupportedOperationException()
    fun submit(command: ChannelCommand): Unit = throw UnsupportedOperationException()
}
class ChannelListModel(@JvmField val cache: Any?)
class ChannelCommand(items: List<*>, command: Int)

// kind 3 (TaskRunner's DatabaseHolder)
class ChannelEventHolder(@JvmField val channels: Any?, @JvmField val dispatcher: Any?)
interface ChannelStore { suspend fun add(update: ChannelUpdate) }
interface ChannelEventDispatcher { suspend fun dispatch(update: ChannelUpdate) }
class ChannelUpdate

// kind 18
class StreamForwarder(@JvmField val target: SendChannel<StreamItem>)
class StreamItem
class EmitAbortedException : RuntimeException()

// kind 5: paging's invalidation tracker (a library internal)
class jj0(@JvmField val b: Any?, @JvmField val g: Any?)
open class l94(@JvmField val a: PagingSourceState) {
    fun b(): Unit = throw UnsupportedOperationException()
}
class PagingSourceState(@JvmField val u: Boolean)
class jy2(a: PagingSourceState) : l94(a)

// kind 6
class ConnectionMonitor(@JvmField val listener: ConnectionListener)
interface ConnectionListener { fun onStatus(status: ConnectionStatus) }
class ConnectionStatus

// kind 7 (TaskRunner's SessionController)
class ReconnectController(@JvmField val state: ReconnectState) {
    fun reconnect(force: Boolean): Unit = throw UnsupportedOperationException()
}
class ReconnectState { fun current(): Any? = throw UnsupportedOperationException() }
object IdleState

// kind 9: the analytics consent holder, over the Firebase stand-in; pr1 is the consent status
class AnalyticsConsent(@JvmField val analytics: com.google.firebase.analytics.FirebaseAnalytics)
enum class pr1 { GRANTED, DENIED }
class lj7(client: Any?, bundle: android.os.Bundle, kind: Int) : Runnable {
    override fun run(): Unit = throw UnsupportedOperationException()
}
class nj7(client: Any?, enabled: Boolean) : Runnable {
    override fun run(): Unit = throw UnsupportedOperationException()
}

// kind 11 (TaskRunner's StateScope): a producer's channel, with the marker sent for null
class ProducerUpdates(@JvmField val updates: SendChannel<Any>)
object NullMarker

// kinds 12 and 13 (TaskRunner's FlowThree and ScreenState)
class SelectionHolder(@JvmField val current: androidx.compose.runtime.MutableState<SelectionInfo>)
class SelectionInfo
class ScreenStateValue

// kind 14
class SyncEntry(@JvmField val hidden: Boolean)

// kind 16
class SliderHolder(@JvmField val slider: SliderPosition)
class SliderPosition { fun update(position: Float): Unit = throw UnsupportedOperationException() }

// kind 17: OkHttp's connection pool, its connections and its cleanup queue (library internals)
class HttpClientHolder(@JvmField val connectionPool: PoolHolder)
class PoolHolder(@JvmField val u: Any?)
class eh1(@JvmField val d: ConcurrentLinkedQueue<*>, @JvmField val b: Any?)
class r05(@JvmField val p: List<*>, @JvmField var j: Boolean, @JvmField val e: Socket?)
object d47 { fun c(socket: Socket): Unit = throw UnsupportedOperationException() }
class f66 { fun a(): Unit = throw UnsupportedOperationException() }

// kind 19
interface RefreshTrigger { fun trigger(value: Unit) }

// kind 21
enum class RecordingStatus { SCHEDULED, CANCELLED, RECORDING, COMPLETED, FAILED }
class RecordingScheduler {
    @JvmField val scheduled: MutableMap<Long, Any?> = HashMap()
    fun schedule(id: Long, time: java.time.Instant?, now: java.time.Instant): Unit = throw UnsupportedOperationException()
}

// the default kind (ActionProcessor's enable states)
object DisabledState
object PendingState

// the default kind (TaskRunner's ActionProcessor): an action enabled by a (enabled, ready) pair
class EnableProcessor(@JvmField val state: kotlinx.coroutines.flow.MutableStateFlow<Any?>) {
    fun start(): Unit = throw UnsupportedOperationException()
}

// kind 15 (TaskRunner's MediaRepositoryViewModel): a paged list's cache and its two pagers
class PagedListModel(@JvmField val cache: MutableMap<Any?, Any?>, @JvmField val firstPager: PagerHandle, @JvmField val secondPager: PagerHandle)
class PagerHandle { fun reset(): Unit = throw UnsupportedOperationException() }
