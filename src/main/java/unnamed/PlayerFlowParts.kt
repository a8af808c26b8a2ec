package unnamed

import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource

// The player view model's channel and guide flows (playerFlowCoroutine): the channel catalog is
// its ChannelCache (categories, paged channel lists, watch history), the guide its EpgRepository.

/** The repository whose database the channel catalog reads. */
val ChannelCache.storage: ChannelRepository get() = repository as ChannelRepository

/** Where the catalog's queries run. */
val ChannelCache.executor: CoroutineDispatcher get() = Dispatchers.IO

/** The provider's categories of one kind (CategoryRepository). */
fun ChannelCache.observeByType(providerId: Long, type: ContentType): Flow<List<CategoryEntity>> =
    CategoryRepository(storage.database).observeTables(providerId, MediaType2.valueOf(type.name))

/** The provider's channels of a filter, paged as the channel list shows them (ChannelListQuery). */
@Suppress("UNCHECKED_CAST")
fun ChannelCache.observeBySelection(providerId: Long, filter: ChannelFilter): Flow<Any?> =
    Pager(PagingConfig(50)) {
        ChannelListQuery(filter, this, providerId).invoke() as PagingSource<Int, Any>
    }.flow as Flow<Any?>

/** The programmes of the channels that overlap fromMs..toMs, as stored (UTC). */
fun EpgRepository.observeBetween(providerId: Long, channels: List<Any?>, fromMs: Long, toMs: Long): Flow<List<ScheduleEntry>> =
    entries(providerId, channels, fromMs, toMs)

/** Observed queries and the dispatcher they run on. */
object QueryFlows {
    @JvmStatic fun observe(database: androidx.room.RoomDatabase, tables: Array<String>, task: oz1): Flow<Any?> =
        Queries.observe(database, tables, task)

    @JvmStatic fun runOn(flow: Flow<Any?>, dispatcher: CoroutineDispatcher): Flow<Any?> = flow.flowOn(dispatcher)
}

/** A query's row reader by kind over an id (ProviderEpgTask; kind 3 the provider's watch history). */
typealias RowMapper = ProviderEpgTask

/** A start and an end time (ms). */
data class PrefetchWindow(val start: Long, val end: Long)

object GuideContentHelpers {
    /** The day of timeMs in the zone: its first ms and the first ms of the next day. */
    @JvmStatic fun dayBounds(timeMs: Long, zoneId: ZoneId): PrefetchWindow {
        val day = Instant.ofEpochMilli(timeMs).atZone(zoneId).toLocalDate()
        return PrefetchWindow(
            day.atStartOfDay(zoneId).toInstant().toEpochMilli(),
            day.plusDays(1).atStartOfDay(zoneId).toInstant().toEpochMilli(),
        )
    }
}

/** The programmes by channel: per channel the one running at nowMs and the one after it. */
class WindowedFlow(private val source: Flow<List<ScheduleEntry>>, private val nowMs: Long) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.map { entries ->
            entries.groupBy { it.channelId }.mapValues { (_, list) ->
                val windowed = list.map { WindowEntry(it.id, it.startMillis, it.endMillis, it.title, it.description, it.category, it.imageUrl, it.hasArchive) }
                val current = windowed.firstOrNull { it.isActiveAt(nowMs) }
                val next = windowed.firstOrNull { it.startMillis >= (current?.endMillis ?: nowMs) && it != current }
                WindowPair(current, next)
            }
        }.collect(collector)
    }
}
