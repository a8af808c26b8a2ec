// Stand-ins: the names that only ProviderSuspendLambda's uncalled kinds read (every kind but 4, the
// EPG match holder's, which ScopedStateHolder builds; nothing builds the others). They are the
// flows and view models of other screens' first-commit code that the tree does not hold; each
// member throws if it is ever reached.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private fun uncalled(): Nothing = throw UnsupportedOperationException("a ProviderSuspendLambda kind that nothing constructs")

/** An uncalled kind's flow. */
open class UncalledFlow : Flow<Any?> {
    // Collecting throws UnsupportedOperationException at once instead of emitting to the collector
    // as a kotlinx.coroutines Flow does. Every flow class below that extends this one fails the
    // same way.
    override suspend fun collect(collector: FlowCollector<Any?>): Unit = uncalled()
}

// kinds 0 and 8: one built value handed to the collector
class u84(first: Any?, second: Any?, third: Any?, fourth: Any?) {
    companion object {
        @JvmField val e: Any? = null
        @JvmField val f: Any? = null
    }
}
class kt3(first: Any?, second: Any?)

// kind 1
val ChannelEditor.mediaRepository: Any get() = uncalled()
fun MediaRepository.observe(id: Long, categoryId: Long): Flow<Any?> = uncalled()
class ParamFlowAdapter(source: Any?, owner: Any?, kind: Byte) : UncalledFlow()

// kind 2
class PlaybackRepository {
    val contentDao: Any get() = uncalled()
}
val PlaybackViewModel.repository: PlaybackRepository get() = uncalled()
class ContentDao {
    val database: Any get() = uncalled()
    fun observe(id: Long, type: ContentType): Flow<Any?> = uncalled()
}

// kind 3
val MediaRepositoryViewModel.programRepository: ProgramRepository get() = uncalled()
class ProgramRepository {
    fun observePrograms(id: Long, channels: List<*>, from: Long, to: Long): Flow<Any?> = uncalled()
}

// kind 5
val ChannelListViewModel.stateStore: ChannelStateStore get() = uncalled()
val ChannelListViewModel.preferences: PreferenceFlow get() = uncalled()
val ChannelListViewModel.vodRepository: VodRepositoryView get() = uncalled()
val ChannelListViewModel.playback: StateHolderView get() = uncalled()
val ChannelListViewModel.filters: StateHolderView get() = uncalled()
val ChannelFavorites.contentDao: Any get() = uncalled()
val ChannelFavorites.dispatcher: Any get() = uncalled()
fun ChannelFavorites.observeByType(id: Long, type: ContentType): Flow<Any?> = uncalled()
class ChannelStateStore(@JvmField val cache: ChannelFlowCache)
class ChannelFlowCache(@JvmField val flows: java.util.concurrent.ConcurrentHashMap<Any?, Any?>)
class PreferenceFlow(@JvmField val flow: Any?)
class StateHolderView(@JvmField val state: Flow<Any?>)
class VodRepositoryView {
    val vodDao: Any get() = uncalled()
    val dispatcher: Any get() = uncalled()
    fun observeItems(id: Long, type: Any?, state: Any?, limit: Int?): Flow<Any?> = uncalled()
}
class VodDao { val database: Any get() = uncalled() }
class ChannelListState(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, mask: Int)
class ProviderQuery private constructor(@Suppress("UNUSED_PARAMETER") marker: Unit) : Function1<Any?, Any?> {
    constructor(id: Long, kind: Byte) : this(Unit)
    constructor(id: Long, owner: Any?, kind: Byte) : this(Unit)
    override fun invoke(connection: Any?): Any? = uncalled()
}
class VodQuery(id: Long, kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(connection: Any?): Any? = uncalled()
}
class ChannelRowsCombiner(arity: Int, continuation: Any?) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(a: Any?, b: Any?, c: Any?, d: Any?): Any? = uncalled()
}
class ChannelStateCombiner(provider: Any?, channels: Any?, continuation: Any?)
class StateMerger(arity: Int, continuation: Any?, kind: Byte) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(a: Any?, b: Any?): Any? = uncalled()
}
class n6(source: Any?, kind: Byte) : UncalledFlow()
object wp4 { @JvmField val a: Any? = null }
object lv6 { @JvmField val B: suspend (Any?, Any?) -> Any? = { _, _ -> uncalled() } }
/**
 * This alias names the real kotlinx.coroutines MutableStateFlow, so code using it behaves as the
 * library's state flow does.
 */
typealias lv3 = kotlinx.coroutines.flow.MutableStateFlow<Any?>

// kind 6
class CatalogViewModel {
    val showRecent: Boolean get() = uncalled()
    val vodRepository: VodRepositoryView get() = uncalled()
    val contentType: Any? get() = uncalled()
    val categoryId: Long get() = uncalled()
}
object RecentState
class CategoryState(id: Any?)

// kind 7
class EpgViewModel {
    val epgRepository: EpgScheduleView get() = uncalled()
}
class EpgScheduleView {
    fun observeSchedule(id: Long, time: Long, channels: List<*>): Flow<Any?> = uncalled()
}

// kind 8
class b84 {
    val d: Any? get() = uncalled()
}
class t74(@JvmField val a: T74Key)
class T74Key { val k: Any? get() = uncalled() }
class yt1(a: Any?, b: Any?, kind: Byte)
class e73(a: Any?, b: Any?)
class dr6(a: Any?, kind: Byte)
object lq { @JvmField val z: Any? = null }

// kind 9
class ProviderViewModel {
    val providerDao: ProviderDaoView get() = uncalled()
}
class ProviderDaoView { val database: Any get() = uncalled() }
class ProviderMappedFlow(source: Any?, owner: Any?, kind: Byte) : UncalledFlow()

// kind 10
val SearchViewModel.repository: SearchRepositoryView get() = uncalled()
class SearchRepositoryView {
    fun pagedFlow(factory: Any?): Flow<Any?> = uncalled()
}
object SearchText { fun prepare(text: String): String? = uncalled() }
class SearchSourceFactory(repository: Any?, id: Long, text: String, kind: Byte)
class r74(value: Any?)
class hm3(kind: Byte)

// kind 11
val Store.vodRepository: VodRepositoryView get() = uncalled()
val Store.contentType: Any? get() = uncalled()
