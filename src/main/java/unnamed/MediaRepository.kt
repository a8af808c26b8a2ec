/*
 * Reads and writes the library tables through Room's connection API. Two paging sources list one
 * provider's movies or series, joining in each row's favorite, lock, hidden and playback-progress
 * state. Companion helpers write progress, replace a provider's categories and toggle lock or
 * favorite rows. Every database step runs through performSuspending, whose two flags mark it as a
 * read-only step or a write transaction. Rows link across tables by a provider's sourceKey, a kind
 * label from toKindLabel and a stable or category key, so writers must use the same labels the
 * queries hard-code.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.ArrayList

class MediaRepository(
    private val db: AppDatabase,
) {
    /** The database, as the stream and metadata lookups reach it. */
    @JvmField val database: AppDatabase = db

    /**
     * Stores each ParsedContent as a category row, with bind slots 1 to 3 following the column
     * order. INSERT OR REPLACE makes a row that collides on a unique key replace the old one
     * instead of failing the batch.
     */
    private val contentInsertAdapter: EntityInsertAdapter<ParsedContent> = object : EntityInsertAdapter<ParsedContent>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `category` (`providerId`,`remoteId`,`name`) VALUES (?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: ParsedContent) {
            statement.bindLong(1, entity.providerId)
            statement.bindText(2, entity.remoteId)
            statement.bindText(3, entity.name)
        }
    }

    /**
     * Upsert pair for playback_progress keyed by providerKey, kind and stableKey. Room tries the
     * plain INSERT first and, on a unique-constraint conflict, runs the UPDATE with the same
     * entity.
     */
    private val progressUpsertAdapter: EntityUpsertAdapter<PlaybackProgress> = EntityUpsertAdapter(
        object : EntityInsertAdapter<PlaybackProgress>() {
            override fun createQuery(): String =
                "INSERT INTO `playback_progress` (`providerKey`,`kind`,`stableKey`,`positionMs`,`durationMs`) VALUES (?,?,?,?,?)"

            override fun bind(statement: SQLiteStatement, entity: PlaybackProgress) {
                statement.bindText(1, entity.providerKey)
                // The kind goes in as its text label, e.g. ContentType.MOVIE becomes "MOVIE", the
                // literal the paging queries compare against.
                statement.bindText(2, toKindLabel(entity.kind))
                statement.bindText(3, entity.stableKey)
                statement.bindLong(4, entity.positionMs)
                statement.bindLong(5, entity.durationMs)
            }
        },
        object : EntityDeleteOrUpdateAdapter<PlaybackProgress>() {
            override fun createQuery(): String =
                "UPDATE `playback_progress` SET `positionMs` = ?,`durationMs` = ? WHERE `providerKey` = ? AND `kind` = ? AND `stableKey` = ?"

            // The UPDATE binds the two values first and the three key columns last, matching its
            // placeholder order.
            override fun bind(statement: SQLiteStatement, entity: PlaybackProgress) {
                statement.bindLong(1, entity.positionMs)
                statement.bindLong(2, entity.durationMs)
                statement.bindText(3, entity.providerKey)
                statement.bindText(4, toKindLabel(entity.kind))
                statement.bindText(5, entity.stableKey)
            }
        },
    )

    /**
     * Counts playback_progress rows whose updatedAt is strictly below before on a read-only
     * connection. With before = 1000, rows at 999 and 1000 give 1. It returns 0 if the count query
     * yields no row.
     */
    suspend fun clearExpired(before: Long): Int = performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT COUNT(*) FROM playback_progress WHERE updatedAt < ?").use { statement ->
            statement.bindLong(1, before)
            if (statement.step()) statement.getInt(0) else 0
        }
    }

    /**
     * The query keeps only movies whose generation equals the provider's activeGeneration, and
     * drops movies whose category the user marked hidden. Category prefs, favorites and progress
     * match on the provider's sourceKey rather than its numeric id, with kind 'MOVIE'.
     */
    fun observeMovies(providerId: Long, categoryId: Long?): PagingSource<Int, LibraryItem> {
        val query = RoomRawQuery(
            "SELECT \n    m.id AS id, m.stableKey AS stableKey, m.name AS name, m.posterUrl AS posterUrl, m.year AS year, m.rating AS rating,\n    (f.stableKey IS NOT NULL) AS isFavorite, pr.positionMs AS positionMs, pr.durationMs AS durationMs,\n    COALESCE(lk.locked, 0) AS isLocked, m.quality AS quality, 0 AS youtube\n FROM movie m \n    JOIN provider p ON p.id = m.providerId AND m.generation = p.activeGeneration\n    LEFT JOIN category lc ON lc.id = m.categoryId\n    LEFT JOIN user_category_prefs lk ON lk.providerKey = p.sourceKey AND lk.kind = 'MOVIE' AND lk.categoryKey = lc.remoteId\n    LEFT JOIN favorite f ON f.providerKey = p.sourceKey AND f.kind = 'MOVIE' AND f.stableKey = m.stableKey\n    LEFT JOIN playback_progress pr ON pr.providerKey = p.sourceKey AND pr.kind = 'MOVIE' AND pr.stableKey = m.stableKey\n WHERE m.providerId = ? AND (? IS NULL OR m.categoryId = ?) AND COALESCE(lk.hidden, 0) = 0 ORDER BY m.sortIndex",
        ) { statement ->
            statement.bindLong(1, providerId)
            // The filter (? IS NULL OR m.categoryId = ?) needs the id in two slots. A null
            // categoryId binds null to both and lists every category. A categoryId of 7 binds 7 to
            // slots 2 and 3 and keeps only rows with categoryId 7.
            if (categoryId == null) {
                statement.bindNull(2)
                statement.bindNull(3)
            } else {
                statement.bindLong(2, categoryId)
                statement.bindLong(3, categoryId)
            }
        }
        // Every joined table is listed, so a change to a favorite, lock, hidden flag or progress
        // row invalidates this source and the list reloads.
        val tables = arrayOf("movie", "provider", "category", "user_category_prefs", "favorite", "playback_progress")
        // LimitOffsetPagingSource wraps the query in a LIMIT/OFFSET form and hands that to
        // convertRows. The wrapped query's binding function reapplies the three bindings above
        // before stepping.
        return object : LimitOffsetPagingSource<LibraryItem>(query, db, *tables) {
            override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<LibraryItem> =
                performSuspending(this@MediaRepository.db, true, false) { connection ->
                    connection.prepare(limitOffsetQuery.sql).use { statement ->
                        limitOffsetQuery.getBindingFunction().invoke(statement)
                        val items = ArrayList<LibraryItem>()
                        while (statement.step()) {
                            // Columns are read by position in SELECT order: 0 id through 11
                            // youtube. Nullable columns 3, 4, 5, 7, 8 and 10 are checked with
                            // isNull first. The flags in columns 6, 9 and 11 become true when
                            // nonzero. For movies, column 11 is the constant 0, so youtube is
                            // always false.
                            items.add(
                                LibraryItem(
                                    statement.getLong(0),
                                    statement.getText(1),
                                    statement.getText(2),
                                    if (statement.isNull(3)) null else statement.getText(3),
                                    if (statement.isNull(4)) null else statement.getInt(4),
                                    if (statement.isNull(5)) null else statement.getDouble(5),
                                    statement.getLong(6) != 0L,
                                    if (statement.isNull(7)) null else statement.getLong(7),
                                    if (statement.isNull(8)) null else statement.getLong(8),
                                    statement.getLong(9) != 0L,
                                    if (statement.isNull(10)) null else statement.getText(10),
                                    statement.getLong(11) != 0L,
                                ),
                            )
                        }
                        // Holds one entry per row of the requested page, and is empty when the
                        // offset is past the end.
                        items
                    }
                }
        }
    }

    /**
     * Same shape as observeMovies but over series, with kind 'SERIES'. Columns 7 and 8 are literal
     * NULL, so every series item has null progress, and youtube comes from the series row.
     */
    fun observeSeries(providerId: Long, categoryId: Long?): PagingSource<Int, LibraryItem> {
        val query = RoomRawQuery(
            "SELECT \n    s.id AS id, s.stableKey AS stableKey, s.name AS name, s.posterUrl AS posterUrl, s.year AS year, s.rating AS rating,\n    (f.stableKey IS NOT NULL) AS isFavorite, NULL AS positionMs, NULL AS durationMs,\n    COALESCE(lk.locked, 0) AS isLocked, s.quality AS quality, s.youtube AS youtube\n FROM series s \n    JOIN provider p ON p.id = s.providerId AND s.generation = p.activeGeneration\n    LEFT JOIN category lc ON lc.id = s.categoryId\n    LEFT JOIN user_category_prefs lk ON lk.providerKey = p.sourceKey AND lk.kind = 'SERIES' AND lk.categoryKey = lc.remoteId\n    LEFT JOIN favorite f ON f.providerKey = p.sourceKey AND f.kind = 'SERIES' AND f.stableKey = s.stableKey\n WHERE s.providerId = ? AND (? IS NULL OR s.categoryId = ?) AND COALESCE(lk.hidden, 0) = 0 ORDER BY s.sortIndex",
        ) { statement ->
            statement.bindLong(1, providerId)
            // Binds the category id twice under the same null-or-match rule as observeMovies.
            if (categoryId == null) {
                statement.bindNull(2)
                statement.bindNull(3)
            } else {
                statement.bindLong(2, categoryId)
                statement.bindLong(3, categoryId)
            }
        }
        // playback_progress is not joined for series, so it is not watched here.
        val tables = arrayOf("series", "provider", "category", "user_category_prefs", "favorite")
        return object : LimitOffsetPagingSource<LibraryItem>(query, db, *tables) {
            // Row mapping is identical to the movie source, since both queries produce the same
            // twelve columns in the same order.
            override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<LibraryItem> =
                performSuspending(this@MediaRepository.db, true, false) { connection ->
                    connection.prepare(limitOffsetQuery.sql).use { statement ->
                        limitOffsetQuery.getBindingFunction().invoke(statement)
                        val items = ArrayList<LibraryItem>()
                        while (statement.step()) {
                            items.add(
                                LibraryItem(
                                    statement.getLong(0),
                                    statement.getText(1),
                                    statement.getText(2),
                                    if (statement.isNull(3)) null else statement.getText(3),
                                    if (statement.isNull(4)) null else statement.getInt(4),
                                    if (statement.isNull(5)) null else statement.getDouble(5),
                                    statement.getLong(6) != 0L,
                                    if (statement.isNull(7)) null else statement.getLong(7),
                                    if (statement.isNull(8)) null else statement.getLong(8),
                                    statement.getLong(9) != 0L,
                                    if (statement.isNull(10)) null else statement.getText(10),
                                    statement.getLong(11) != 0L,
                                ),
                            )
                        }
                        items
                    }
                }
        }
    }

    /**
     * Returns the number of series rows with this providerId on a read-only connection, or 0 when
     * none match.
     */
    suspend fun purgeProvider(providerId: Long): Int = performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT COUNT(*) FROM series WHERE providerId = ?").use { statement ->
            statement.bindLong(1, providerId)
            if (statement.step()) statement.getInt(0) else 0
        }
    }

    companion object {
        // A toggle's check and its write run under this lock, so two quick toggles of one key cannot both add or both delete.
        private val toggleLock = Mutex()

        /**
         * The when has no else branch, so adding a ContentType constant fails compilation until it
         * gets a label here.
         */
        @JvmStatic
        fun toKindLabel(type: ContentType): String {
            return when (type) {
                ContentType.LIVE -> "LIVE"
                ContentType.MOVIE -> "MOVIE"
                ContentType.SERIES -> "SERIES"
            }
        }

        /**
         * Runs two separate write transactions. The first, INSERT OR IGNORE, creates the row if
         * missing, without setting durationMs. The second sets positionMs. With no row and
         * position 5000, the insert creates it at 5000 and the update rewrites 5000. With an
         * existing row at 3000, the insert is ignored and the update moves it to 5000, leaving
         * durationMs as it was.
         */
        @JvmStatic
        suspend fun storeProgress(repository: MediaRepository, providerKey: String, contentType: ContentType, titleKey: String, positionMs: Long) {
            performSuspending(repository.db, false, true) { connection ->
                connection.prepare(
                    "INSERT OR IGNORE INTO playback_progress (providerKey, kind, stableKey, positionMs) VALUES (?, ?, ?, ?)",
                ).use { statement ->
                    statement.bindText(1, providerKey)
                    statement.bindText(2, toKindLabel(contentType))
                    statement.bindText(3, titleKey)
                    statement.bindLong(4, positionMs)
                    statement.step()
                }
            }
            performSuspending(repository.db, false, true) { connection ->
                connection.prepare(
                    "UPDATE playback_progress SET positionMs = ? WHERE providerKey = ? AND kind = ? AND stableKey = ?",
                ).use { statement ->
                    statement.bindLong(1, positionMs)
                    statement.bindText(2, providerKey)
                    statement.bindText(3, toKindLabel(contentType))
                    statement.bindText(4, titleKey)
                    statement.step()
                }
            }
        }

        /**
         * Deletes by the providerId argument, but the insert uses each entity's own providerId.
         * The two steps are separate transactions, and an empty list leaves the provider with no
         * category rows.
         */
        @JvmStatic
        suspend fun replaceAll(repository: MediaRepository, providerId: Long, parsed: ArrayList<ParsedContent>) {
            performSuspending(repository.db, false, true) { connection ->
                connection.prepare("DELETE FROM category WHERE providerId = ?").use { statement ->
                    statement.bindLong(1, providerId)
                    statement.step()
                }
            }
            performSuspending(repository.db, false, true) { connection ->
                repository.contentInsertAdapter.insert(connection, parsed)
            }
        }

        /**
         * titleKey is compared with categoryKey, and the paging queries match that column against
         * a category's remoteId. The check and the write both happen while holding toggleLock.
         * Returns the new locked state.
         */
        @JvmStatic
        suspend fun toggleLocked(repository: MediaRepository, providerKey: String, contentType: ContentType, titleKey: String, updatedAt: Long): Boolean {
            toggleLock.withLock {
                val exists = performSuspending(repository.db, true, false) { connection ->
                    connection.prepare(
                        "SELECT EXISTS(SELECT 1 FROM user_category_prefs WHERE providerKey = ? AND kind = ? AND categoryKey = ? AND locked = 1)",
                    ).use { statement ->
                        statement.bindText(1, providerKey)
                        statement.bindText(2, toKindLabel(contentType))
                        statement.bindText(3, titleKey)
                        statement.step() && statement.getLong(0) != 0L
                    }
                }
                // A row counts as present only when locked = 1. A row with locked = 0 takes the
                // insert branch instead.
                if (exists) {
                    // Removes the whole prefs row, so a hidden flag stored on it goes too.
                    performSuspending(repository.db, false, true) { connection ->
                        connection.prepare(
                            "DELETE FROM user_category_prefs WHERE providerKey = ? AND kind = ? AND categoryKey = ?",
                        ).use { statement ->
                            statement.bindText(1, providerKey)
                            statement.bindText(2, toKindLabel(contentType))
                            statement.bindText(3, titleKey)
                            statement.step()
                        }
                    }
                } else {
                    // Writes locked 1 and hidden 0. If a row with the same unique key already
                    // exists, REPLACE overwrites it, so a hidden flag on it is reset to 0.
                    performSuspending(repository.db, false, true) { connection ->
                        connection.prepare(
                            "INSERT OR REPLACE INTO user_category_prefs (providerKey, kind, categoryKey, locked, hidden, updatedAt) VALUES (?, ?, ?, 1, 0, ?)",
                        ).use { statement ->
                            statement.bindText(1, providerKey)
                            statement.bindText(2, toKindLabel(contentType))
                            statement.bindText(3, titleKey)
                            statement.bindLong(4, updatedAt)
                            statement.step()
                        }
                    }
                }
                // Row found, so this call unlocked and returns false. No row, so it locked and
                // returns true.
                return !exists
            }
        }

        /**
         * Same check-then-write pattern as toggleLocked, on the favorite table keyed by stableKey.
         * Returns true when the title becomes a favorite.
         */
        @JvmStatic
        suspend fun toggleFavorite(repository: MediaRepository, providerKey: String, contentType: ContentType, titleKey: String, addedAt: Long): Boolean {
            toggleLock.withLock {
                val exists = performSuspending(repository.db, true, false) { connection ->
                    connection.prepare(
                        "SELECT EXISTS(SELECT 1 FROM favorite WHERE providerKey = ? AND kind = ? AND stableKey = ?)",
                    ).use { statement ->
                        statement.bindText(1, providerKey)
                        statement.bindText(2, toKindLabel(contentType))
                        statement.bindText(3, titleKey)
                        statement.step() && statement.getLong(0) != 0L
                    }
                }
                if (exists) {
                    performSuspending(repository.db, false, true) { connection ->
                        connection.prepare(
                            "DELETE FROM favorite WHERE providerKey = ? AND kind = ? AND stableKey = ?",
                        ).use { statement ->
                            statement.bindText(1, providerKey)
                            statement.bindText(2, toKindLabel(contentType))
                            statement.bindText(3, titleKey)
                            statement.step()
                        }
                    }
                } else {
                    // INSERT OR IGNORE leaves an existing row and its addedAt untouched, so a
                    // repeated add is harmless.
                    performSuspending(repository.db, false, true) { connection ->
                        connection.prepare(
                            "INSERT OR IGNORE INTO favorite (providerKey, kind, stableKey, addedAt) VALUES (?, ?, ?, ?)",
                        ).use { statement ->
                            statement.bindText(1, providerKey)
                            statement.bindText(2, toKindLabel(contentType))
                            statement.bindText(3, titleKey)
                            statement.bindLong(4, addedAt)
                            statement.step()
                        }
                    }
                }
                return !exists
            }
        }
    }
}
