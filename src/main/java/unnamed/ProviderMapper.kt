/*
 * Writes imported channel rows in bulk through a Room insert adapter, and turns stored provider
 * type and status text back into enums. insertAll runs the adapter inside one write transaction,
 * so a failing row rolls back the whole list.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/**
 * The channel DAO (SkyDatabase.channelDao()): writes imported channel rows, and maps the provider
 * type and status columns.
 */
class ProviderMapper(val database: AppDatabase) {
    private val channelInsertAdapter: EntityInsertAdapter<CachedChannel> = object : EntityInsertAdapter<CachedChannel>() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new rowid. OR REPLACE makes
        // a row with an existing id replace the old one.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `channel` (`id`,`providerId`,`generation`,`stableKey`,`categoryId`,`remoteId`,`name`,`normalizedName`,`tvgId`,`normalizedTvgId`,`tvgChno`,`tvgShiftHours`,`logoUrl`,`containerExtension`,`mimeHint`,`catchupType`,`catchupSource`,`catchupDays`,`headersJson`,`extrasJson`,`sortIndex`,`subtitlesJson`,`quality`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: CachedChannel) {
            // Values are bound in the same order as the column list above, so a new column must be
            // added to both lists at the same position.
            statement.bindAll(arrayOf(
                entity.id, entity.providerId, entity.generation, entity.stableKey, entity.categoryId, entity.remoteId,
                entity.name, entity.normalizedName, entity.tvgId, entity.normalizedTvgId, entity.tvgChno, entity.tvgShiftHours,
                entity.logoUrl, entity.containerExtension, entity.mimeHint, entity.catchupType, entity.catchupSource,
                entity.catchupDays, entity.headersJson, entity.extrasJson, entity.sortIndex, entity.subtitlesJson, entity.quality,
            ))
        }
    }

    suspend fun insertAll(rows: List<CachedChannel>) {
        performSuspending(database, false, true) { connection ->
            channelInsertAdapter.insert(connection, rows)
        }
    }

    companion object {
        /**
         * valueOf throws IllegalArgumentException for text that names no constant, unlike
         * getStatus's lookup, which gives null.
         */
        @JvmStatic
        fun toType(value: String): ProviderType = ProviderType.valueOf(value)

        @JvmStatic
        fun toStatus(value: String): ProviderStatus = ProviderStatus.valueOf(value)
    }
}
