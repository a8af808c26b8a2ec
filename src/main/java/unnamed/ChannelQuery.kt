package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection

/** The channel list's DAO as DownloadCoroutine kind 0 reads it: the database its queries run on. */
class ChannelDao(@JvmField val db: RoomDatabase) {
    /** One channel by id, observed: emits null while no channel has the id. */
    fun find(id: Long): kotlinx.coroutines.flow.Flow<CachedChannel?> =
        observeTables(db, arrayOf("channel")) { it.queryById(id) }
}

/** Runs a DAO query once on a pooled connection (Room's performSuspending). */
suspend fun <R> runDbQuery(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
    androidx.room.util.performSuspending(db, isReadOnly, inTransaction, block)

/**
 * The channel list's ids, read once (kind 1): a provider's channels that are shown, in the list's
 * order, and with a category only that category's, as the channel list (ChannelListQuery) shows them.
 */
class ChannelQuery(
    private val providerId: Long,
    private val categoryId: Long?,
    private val kind: Byte,
) : (SQLiteConnection) -> List<Long> {
    // Kind 1 is the only one the code builds.
    override fun invoke(connection: SQLiteConnection): List<Long> =
        if (categoryId == null) {
            connection.queryList("SELECT c.id FROM channel c $JOINS WHERE c.providerId = ? AND COALESCE(u.hidden, 0) = 0 AND COALESCE(ucat.hidden, 0) = 0 ORDER BY COALESCE(u.sortIndex, c.sortIndex), c.id", providerId) { it.getLong(0) }
        } else {
            connection.queryList("SELECT c.id FROM channel c $JOINS WHERE c.providerId = ? AND c.categoryId = ? AND COALESCE(u.hidden, 0) = 0 ORDER BY COALESCE(u.sortIndex, c.sortIndex), c.id", providerId, categoryId) { it.getLong(0) }
        }

    private companion object {
        const val JOINS = "JOIN provider p ON p.id = c.providerId AND c.generation = p.activeGeneration " +
            "LEFT JOIN category cat ON cat.id = c.categoryId " +
            "LEFT JOIN user_category_prefs ucat ON ucat.providerKey = p.sourceKey AND ucat.kind = 'LIVE' AND ucat.categoryKey = cat.remoteId " +
            "LEFT JOIN user_channel_prefs u ON u.providerKey = p.sourceKey AND u.stableKey = c.stableKey"
    }
}
