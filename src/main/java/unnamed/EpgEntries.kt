package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.ExperimentalCoroutinesApi

// The guide entries that ProviderFlowRepository hands out: programmes of the channels read from
// EpgRepository and moved by the provider's EPG offset.

/** One programme of a channel (the channel's stable key), as stored (UTC). */
data class ScheduleEntry(
    val id: Long,
    val channelId: String?,
    val startMillis: Long,
    val endMillis: Long,
    val title: String,
    val description: String?,
    val category: String?,
    val imageUrl: String?,
    val hasArchive: Boolean,
)

/** A programme moved by the provider's offset. */
data class WindowEntry(
    val id: Long,
    val startMillis: Long,
    val endMillis: Long,
    val title: String,
    val description: String?,
    val category: String?,
    val imageUrl: String?,
    val hasArchive: Boolean,
) {
    fun isActiveAt(timeMillis: Long): Boolean = timeMillis >= startMillis && timeMillis < endMillis
}

/** The programme running now on a channel and the one after it. */
data class WindowPair(val current: WindowEntry?, val next: WindowEntry?)

/** Flows of observed query results; kind 1 turns the provider's EPG offset in minutes into ms (none: 0). */
class QueryResultFlow(private val source: Flow<Any?>, private val kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.map { ((it as Int?) ?: 0) * 60_000L }.collect(collector)
    }
}

/** kotlinx.coroutines' flatMapLatest under the name the code calls. */
@OptIn(ExperimentalCoroutinesApi::class)
object LatestFlows {
    @JvmStatic
    fun switchMap(flow: Flow<Any?>, block: suspend (Any?) -> Flow<Any?>): Flow<Any?> = flow.flatMapLatest(block)
}

internal fun EpgRepository.entries(providerId: Long, channels: List<Any?>, fromMs: Long, toMs: Long): Flow<List<ScheduleEntry>> =
    queryProgramsForChannels(providerId, channels.map { it.toString() }, fromMs, toMs).map { list ->
        list.map {
            ScheduleEntry(it.epgId, it.channelStableKey, it.startUtcMs, it.endUtcMs, it.title, it.description, it.category, null, it.hasArchive)
        }
    }

/**
 * For an offset (ms): per channel, the programme running at timeMs and the next one, read from a
 * window of four hours after timeMs (in the provider's time).
 */
class EntriesBlock(
    private val completion: Any?,
    private val timeMs: Long,
    private val repository: ProviderFlowRepository,
    private val providerId: Long,
    private val ids: List<Any?>,
) : suspend (Any?) -> Flow<Any?> {
    override suspend fun invoke(value: Any?): Flow<Any?> {
        val offset = value as Long
        val from = timeMs - offset
        val source = repository.providerClient.entries(providerId, ids, from, from + 14_400_000L)
        return flow {
            val out = this
            source.collect(WindowedGroupFlow(object : FlowCollector2 {
                override suspend fun emit(value: Any?) = out.emit(value)
            }, repository, offset, timeMs))
        }
    }
}

/** For an offset (ms): per channel, the programmes of [nowMs, nowMs + windowMs], moved by the offset. */
class EntriesWindowBlock(
    private val completion: Any?,
    private val repository: ProviderFlowRepository,
    private val providerId: Long,
    private val channels: List<Any?>,
    private val nowMs: Long,
    private val windowMs: Long,
) : suspend (Any?) -> Flow<Any?> {
    override suspend fun invoke(value: Any?): Flow<Any?> {
        val offset = value as Long
        return repository.providerClient.entries(providerId, channels, nowMs - offset, nowMs + windowMs - offset).map { list ->
            val grouped = LinkedHashMap<String?, MutableList<WindowEntry>>()
            for (it in list) {
                grouped.getOrPut(it.channelId) { ArrayList() }.add(
                    WindowEntry(it.id, it.startMillis + offset, it.endMillis + offset, it.title, it.description, it.category, it.imageUrl, it.hasArchive)
                )
            }
            grouped
        }
    }
}
