package unnamed

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.performSuspending

/**
 * The page source of one channel list: the query's rows paged by LIMIT/OFFSET, invalidated when one
 * of the tables changes. kind picks CursorMapper's row reader (kinds 0 to 4 all read ChannelItem rows).
 */
class ChannelFlow(
    query: QueryContext,
    @JvmField val repository: ChannelRepository,
    private val database: RoomDatabase,
    tables: Array<String>,
    private val kind: Byte,
) : LimitOffsetPagingSource<ChannelItem>(query.toRawQuery(), database, *tables) {
    @Suppress("UNCHECKED_CAST")
    override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<ChannelItem> =
        performSuspending(database, true, false) { connection ->
            CursorMapper(QueryContext(limitOffsetQuery.sql, limitOffsetQuery.getBindingFunction()), kind).invoke(connection) as List<ChannelItem>
        }
}
