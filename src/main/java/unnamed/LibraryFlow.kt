package unnamed

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.performSuspending

/**
 * A paged VOD library list (LibraryListQuery kinds 1-8: favorites, continue watching, watchlist,
 * history...): its query's rows in the library's twelve-column shape (id to youtube, as
 * MediaRepository.observeMovies reads them), read again when one of [tables] changes.
 */
class LibraryFlow(
    query: QueryContext,
    @JvmField val repository: MediaRepository,
    private val database: RoomDatabase,
    tables: Array<String>,
    private val kind: Byte,
) : LimitOffsetPagingSource<LibraryItem>(query.toRawQuery(), database, *tables) {
    override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<LibraryItem> =
        performSuspending(database, true, false) { connection ->
            connection.prepare(limitOffsetQuery.sql).use { s ->
                limitOffsetQuery.getBindingFunction().invoke(s)
                val items = ArrayList<LibraryItem>()
                while (s.step()) {
                    items.add(
                        LibraryItem(
                            s.getLong(0), s.getText(1), s.getText(2), s.textOrNull(3), s.intOrNull(4),
                            if (s.isNull(5)) null else s.getDouble(5), s.getLong(6) != 0L, s.longOrNull(7), s.longOrNull(8),
                            s.getLong(9) != 0L, s.textOrNull(10), s.getLong(11) != 0L,
                        ),
                    )
                }
                items
            }
        }
}
