// Stand-ins: what the cases of the R8-merged SuspendCaseRunner that no first-commit file builds (all
// but 1, the speed test, and 22, the live player's start job) name and the first commit lacks: library
// internals merged into it (WorkManager's constraint tracking, a lazy list's scroll animation, Room's
// transaction) and app objects these cases alone read, or read under other names than the classes
// the tree has. Nothing builds them; each case compiles against them and runs nothing.
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.room.RoomDatabase
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.lorreza.skyiptv.data.download.DownloadService
import com.lorreza.skyiptv.data.recording.RecordingService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.Continuation

private fun uncalled(): Nothing = throw UnsupportedOperationException()

/** A merged flow, collector or suspend block of an uncalled case: never invoked. */
open class UncalledCase : Flow<Any?>, FlowCollector<Any?>, suspend (Any?) -> Any? {
    override suspend fun collect(collector: FlowCollector<Any?>): Unit = uncalled()
    override suspend fun emit(value: Any?): Unit = uncalled()
    override suspend fun invoke(p1: Any?): Any? = uncalled()
}

// case 0
class SourceBuilder { suspend fun collect(): Unit = uncalled() }
val SourceHolder.builder: SourceBuilder get() = uncalled()

// case 2: the constraint tracking worker's run
fun ConstraintTrackingWorker.e(): Any? = uncalled()

// case 3
class PageSource { suspend fun load(): Unit = uncalled() }

// case 4
val okhttp3.OkHttpClient.state: Flow<Any?> get() = uncalled()
class ProbeCollector(first: Counter, second: Counter, third: Counter, probe: NetworkProbe, kind: Int) : UncalledCase()

// cases 5 and 26
val DownloadService.manager: DownloadManager2 get() = downloadManager
class DownloadFlows(@JvmField val source: Flow<Any?>)
val DownloadManager2.flow: DownloadFlows get() = uncalled()
val RecordingService.manager: RecordingManager get() = recordingManager

// case 6
class FlowTwo { suspend fun collect(collector: FlowCollector<Any?>): Unit = uncalled() }
object DiscardCollector { @JvmField val INSTANCE: FlowCollector<Any?> = UncalledCase() }

// case 8
class DelegateFactory2(@JvmField val store: Flow<Any?>)
class CollectorAction(kind: Int) : UncalledCase()

// case 9
class ReloadingConfig { suspend fun load(): Unit = uncalled() }
class ReloadingCache(@JvmField val config: ReloadingConfig) { suspend fun refresh(): Unit = uncalled() }

// case 10
suspend fun ChannelCache.flush(): Unit = uncalled()

// case 11
class ImportSource { fun observe(): Flow<Any?> = uncalled() }
class PlaylistImporter2(@JvmField val source: ImportSource)
class ValuesBuilder { fun build(): Any? = uncalled() }
object FlowQueries { suspend fun fetch(flow: Flow<Any?>): ValuesBuilder? = uncalled() }
object EmptyValues { @JvmField val INSTANCE: Any = UncalledCase() }

// case 12: a lazy list's scroll offset animated back to 0
class ListHolder(@JvmField val state: AnimationState<Float, AnimationVector1D>) {
    /** StateAction's uncalled case 26 reads a list under this name. */
    fun getItems(): List<*> = throw UnsupportedOperationException()
}
/** SuspendCaseRunner's ComposeUiKt (its case 22 names the top-level functions' class; Kotlin needs an object). */
object ComposeUiCalls {
    /** animateTo(target, spec, sequentialAnimation) with the default-argument mask of its compiled form. */
    suspend fun runAnimation(state: AnimationState<Float, AnimationVector1D>, target: Float, spec: AnimationSpec<Float>, sequential: Boolean, block: Any?, mask: Int) =
        state.animateTo(target, spec, sequential)
}

// case 13
class FlowSelector { suspend fun collect(dispatcher: Any?, collector: FlowCollector<Any?>): Unit = uncalled() }
object Dispatcher3 { @JvmField val Default: Any? = null }
class EventChannel(capacity: Int, completion: Continuation<*>?, kind: Int) : UncalledCase()

// case 14: Room's transaction
class ChannelRepositoryHolder(@JvmField val repository: ChannelRepositoryRef)
class ChannelRepositoryRef(@JvmField val database: RoomDatabase)
class ArgumentBinder(kind: Int) : UncalledCase()
suspend fun Coroutines2.withTransaction(database: RoomDatabase, readOnly: Boolean, exclusive: Boolean, block: Any?): Any? = uncalled()

// cases 15, 18 and 25
class DelegateFactory {
    /** ProviderRefresh's calls (home): nothing builds a DelegateFactory or a ProviderRefresh. */
    companion object {
        suspend fun setEnabled(service: DelegateFactory, providerId: String, url: String, force: Boolean): Unit = uncalled()
        suspend fun setHidden(service: DelegateFactory, providerId: String, url: String, force: Boolean): Unit = uncalled()
    }
}
class StateReader(owner: Any?, kind: Int) : UncalledCase()
class DelegateUpdateBlock(kind: Int, completion: Continuation<*>?, owner: Any?) : UncalledCase()
object FlowBuilders { fun build(block: Any?): Flow<Any?> = uncalled() }
object FlowActions { suspend fun collect(flow: Flow<Any?>, action: Any?): Unit = uncalled() }
class SelectedFlow(source: Any?, kind: Int) : UncalledCase()

// case 16
class MainActivityJob2(@JvmField val handler: Any?)

// case 17
class SyncStore(@JvmField val db: Any?)
class SyncJob(@JvmField val store: SyncStore, @JvmField val waitedMillis: Long)
class MediaItemCallback(type: ContentType, store: SyncStore, waitedMillis: Long, completion: Continuation<*>?, kind: Int) : UncalledCase()

// case 18
class MediaItemFactory(@JvmField val repository: Any?)
class CoroutineCallback(owner: Any?, completion: Continuation<*>?) : UncalledCase()

// case 19
object Clocks { @JvmField val system: Any? = null }
fun EpgScheduler.update(now: Long): Unit = uncalled()
fun EpgScheduler.elapsed(): Long = uncalled()

// case 21
class PlayerDiagnostics(@JvmField val flag: StateFlow<Any?>, @JvmField val state: MutableStateFlow<Any?>)

// case 23
class ImportSlots(@JvmField var count: Int, @JvmField val notifier: MutableStateFlow<Any?>)
val PlaylistImporter.status: ImportSlots get() = uncalled()
fun MutableStateFlow<Any?>.update(expected: Any?, value: Any?): Unit = uncalled()
suspend fun PlaylistImporter.runPending(): Unit = uncalled()

// case 24
class MainActivityJob3 { suspend fun start(): Unit = uncalled() }

// case 27
suspend fun SettingsStore.process(): Any? = uncalled()

// case 28
class TimerHolder { suspend fun tick(): Unit = uncalled() }

// the cases past 28
val SpeedTestConfig.state: MutableStateFlow<Any?> get() = uncalled()
