package unnamed

import android.content.Context
import android.view.View
import java.util.UUID
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

// Names under which ResumableTask's bodies (cases 3, 8-10, 13, 14, 19-24, 28) use the app's
// classes, and the suspend calls that they make with their own continuation as last argument.

@Suppress("UNCHECKED_CAST")
internal fun callSuspend(continuation: kotlin.coroutines.Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)

/** kotlinx collect with the caller's continuation: COROUTINE_SUSPENDED or Unit. */
fun <T> kotlinx.coroutines.flow.Flow<T>.collect(collector: FlowCollector<T>, continuation: kotlin.coroutines.Continuation<*>): Any? =
    callSuspend(continuation) { collect(collector) }

/** A body that withContext runs, in the form it takes from a state machine: invoke(scope, continuation). */
abstract class ContextBlock : Function2<Any?, Any?, Any?> {
    abstract suspend fun run(): Any?
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        callSuspend(continuation as kotlin.coroutines.Continuation<*>) { run() }
}

/** Case 3: the values whose actions ActionProcessor.process runs. */
typealias ActionSource = kotlinx.coroutines.flow.Flow<Any?>

/** Case 8's item; its name is the id of the scheduled entry. */
class NamedItem(@JvmField val name: String)

/** A repository whose work on a text runs on its dispatcher (case 9). */
interface TextRepository {
    val dispatcher: CoroutineDispatcher
    suspend fun apply(text: String)
}

/** Cases 8 and 9: a screen model over the schedule store and a text repository. */
class ContentViewModel(@JvmField val store: ScheduleStore, @JvmField val repository: TextRepository)

/** Store.kt runs its file work on its io dispatcher. */
val Store.dispatcher: CoroutineDispatcher get() = io

/** Case 8: removes the scheduled entry with [id] from the store. */
class StoreTask(private val store: Store, private val id: String, completion: kotlin.coroutines.Continuation<*>?) : ContextBlock() {
    override suspend fun run(): Any? = store.remove(id)
}

/** Case 9 (kind 8, the only one built): hands the text to the repository. */
class RepositoryTask(kind: Byte, completion: kotlin.coroutines.Continuation<*>?, private val repository: TextRepository, private val text: String) : ContextBlock() {
    override suspend fun run(): Any? = repository.apply(text)
}

/** Case 10: a view whose snapshot state reports its changes; the collector hands each to the view. */
abstract class HostView(context: Context) : View(context) {
    abstract val snapshotState: SnapshotChanges
    abstract suspend fun onSnapshotChange(scope: kotlinx.coroutines.CoroutineScope, change: Any?)
}

interface SnapshotChanges {
    val changes: kotlinx.coroutines.flow.Flow<Any?>
}

/** Case 10's collector (kind 16, the only one built). */
class HostCollector(private val host: HostView, private val scope: kotlinx.coroutines.CoroutineScope, kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = host.onSnapshotChange(scope, value)
}

/** Case 13: searches a text within one provider; the result is the list of matches. */
interface SearchSource {
    val dispatcher: CoroutineDispatcher
    suspend fun search(text: String, providerId: Long, now: Long): List<*>
}

class SearchTask(
    private val text: String,
    private val source: SearchSource,
    private val providerId: Long,
    private val now: Long,
    completion: kotlin.coroutines.Continuation<*>?,
) : ContextBlock() {
    override suspend fun run(): Any? = source.search(text, providerId, now)
}

/** Case 14: a screen model's results, handed to the screen's collector. */
class ResultsViewModel(@JvmField val results: kotlinx.coroutines.flow.Flow<Any?>)

typealias ResultsCollector = FlowCollector<Any?>

/** Cases 19 and 20: a store of entries, read by key or all at once. */
typealias EntryKey = Any

fun EntryStore.lookup(key: EntryKey, continuation: kotlin.coroutines.Continuation<*>): Any? =
    callSuspend(continuation) { lookup(key) }

fun EntryStore.loadAll(continuation: kotlin.coroutines.Continuation<*>): Any? =
    callSuspend(continuation) { loadAll() }

/** Cases 22 and 23: the download queue. */
typealias DownloadManager = DownloadManager2

/** Completes when the saved download list has been read. */
val DownloadManager2.restored: CompletableJob get() = job

/** The Unit form of complete that case 22 calls. */
fun CompletableJob.complete(value: Unit): Boolean = complete()

fun DownloadManager2.processQueue(continuation: kotlin.coroutines.Continuation<*>): Any? =
    callSuspend(continuation) { ensureServiceStarted() }

/** Case 23: runs one download. */
fun DownloadManager2.startDownload(download: Download, continuation: kotlin.coroutines.Continuation<*>): Any? =
    callSuspend(continuation) { downloadItem(download) }

/** Case 24: a transfer of [target] under the work id [id]. */
class TransferRequest(@JvmField val target: Any?, @JvmField val id: UUID)

interface TransferQueue {
    /** The coroutine context that transfers run in. */
    val context: Any
    suspend fun transfer(target: Any?, id: UUID)
}

class TransferViewModel(@JvmField val transfers: TransferQueue)

class TransferTask(private val target: Any?, private val transfers: TransferQueue, private val id: UUID, completion: kotlin.coroutines.Continuation<*>?) : ContextBlock() {
    override suspend fun run(): Any? = transfers.transfer(target, id)
}

/** Case 28: the settings screen's state, handed to a listener on each change. */
class SettingsViewModel(@JvmField val state: StateFlow<Any?>)

fun interface StateListener {
    fun onState(value: Any?)
}
