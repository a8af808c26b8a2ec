/*
 * Room-style access to the provider table. An insert adapter binds a ProviderRecord's 21 columns,
 * insert runs it and returns the new row id, and setActiveGeneration rewrites one column by id.
 * Both writes go through performSuspending as non-read-only work in a transaction.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/**
 * The provider and movie DAO (SkyDatabase.movieDao()): provider rows and their catalog generation.
 */
class ContentProvider(val database: AppDatabase) {
    private val providerInsertAdapter: EntityInsertAdapter<ProviderRecord> = object : EntityInsertAdapter<ProviderRecord>() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid. Any other id
        // is inserted as given.
        override fun createQuery(): String =
            "INSERT INTO `provider` (`id`,`name`,`type`,`sourceKey`,`displayAddress`,`isUnencrypted`,`status`,`lastSyncAt`,`lastError`,`activeGeneration`,`sortIndex`,`createdAt`,`epgOffsetMinutes`,`headersJson`,`channelCount`,`movieCount`,`seriesCount`,`epgProgramCount`,`expiresAt`,`maxConnections`,`serverTimeZone`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: ProviderRecord) {
            // The array order must match the column list in createQuery, because values bind by
            // position. Swapping two entries would store each value in the wrong column. Type and
            // status are stored as enum names.
            statement.bindAll(arrayOf(
                entity.id, entity.name, entity.type.name, entity.sourceKey, entity.displayAddress, entity.isUnencrypted,
                a(entity.status), entity.lastSyncAt, entity.lastError, entity.activeGeneration, entity.sortIndex, entity.createdAt,
                entity.epgOffsetMinutes, entity.headersJson, entity.channelCount, entity.movieCount, entity.seriesCount,
                entity.epgProgramCount, entity.expiresAt, entity.maxConnections, entity.serverTimeZone,
            ))
        }
    }

    /** Inserts a provider row and returns its id. */
    suspend fun insert(provider: ProviderRecord): Long = performSuspending(database, false, true) { connection ->
        providerInsertAdapter.insertAndReturnId(connection, provider)
    }

    /**
     * If no row has providerId, the UPDATE changes nothing and raises no error.
     */
    suspend fun setActiveGeneration(providerId: Long, generation: Int) {
        performSuspending(database, false, true) { connection ->
            connection.exec("UPDATE provider SET activeGeneration = ? WHERE id = ?", generation, providerId)
        }
    }

    /**
     * Status is stored as the enum constant's name, so renaming a ProviderStatus constant changes
     * the text written to new rows.
     */
    companion object {
        /** The stored name of a provider status. */
        @JvmStatic
        fun a(status: ProviderStatus): String = status.name
    }
}
