package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineDispatcher

// The EPG import's types (EpgRepository2.loadGuide): the guide is fetched over HTTP, its channels
// and programmes are written under a new generation of the source, and the other generations are
// deleted once the new one is active.

typealias IoDispatcher = CoroutineDispatcher
typealias HttpClient2 = FileSizeLoader
typealias EpgApi = SecretStore

/** A guide is fetched without extra request headers. */
val DefaultFetchOptions: Map<String, String> = emptyMap()

val EpgSourceEntity.entityId: Long get() = id

/** The key a guide channel is matched by. */
fun String.sourceKey(): String = normalizeForSearch(this)

/** A row of epg_channel. */
data class EpgChannelEntity(
    val sourceId: Long,
    val generation: Int,
    val externalId: String,
    val name: String,
    val normalized: String,
    val iconUrl: String?,
)

/** A row of epg_program: a guide programme of the guide channel [epgChannelId]. */
data class ProgrammeEntity(val epgChannelId: Long, val entry: ProgrammeEntry)

/** The EPG import's queries on epg_source, epg_channel and epg_program. */
class ApiConfig(private val database: RoomDatabase) {

    /** The new channel's id, or -1 when the source already has the key in that generation. */
    suspend fun insertChannel(channel: EpgChannelEntity): Long = runDbWork(database, false, true) { connection ->
        connection.exec(
            "INSERT OR IGNORE INTO epg_channel (sourceId, generation, xmltvId, displayName, iconUrl) VALUES (?, ?, ?, ?, ?)",
            channel.sourceId, channel.generation, channel.externalId, channel.name, channel.iconUrl,
        )
        connection.queryList("SELECT changes(), last_insert_rowid()") { if (it.getLong(0) > 0) it.getLong(1) else -1L }.first()
    }

    suspend fun fallbackFetch(key: String, sourceId: Long, generation: Int): Long = runDbWork(database, true, false) { connection ->
        connection.queryList(
            "SELECT id FROM epg_channel WHERE xmltvId = ? AND sourceId = ? AND generation = ?", key, sourceId, generation,
        ) { it.getLong(0) }.first()
    }

    suspend fun insertProgrammes(batch: List<ProgrammeEntity>) = runDbWork(database, false, true) { connection ->
        for (p in batch) {
            val e = p.entry
            connection.exec(
                "INSERT INTO epg_program (epgChannelId, startUtcMs, endUtcMs, title, subtitle, description, category, hasArchive) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                p.epgChannelId, e.start, e.stop, e.title, e.subTitle, e.desc, e.category, e.hasCatchup,
            )
        }
    }

    /** Deletes up to 5000 rows of the source's other generations: programmes first, then channels. */
    suspend fun deleteOutside(sourceId: Long, generation: Int): Int = runDbWork(database, false, true) { connection ->
        connection.exec(
            "DELETE FROM epg_program WHERE id IN (SELECT p.id FROM epg_program p JOIN epg_channel c ON c.id = p.epgChannelId WHERE c.sourceId = ? AND c.generation != ? LIMIT 5000)",
            sourceId, generation,
        )
        var count = connection.queryList("SELECT changes()") { it.getLong(0).toInt() }.first()
        if (count == 0) {
            connection.exec(
                "DELETE FROM epg_channel WHERE id IN (SELECT c.id FROM epg_channel c WHERE c.sourceId = ? AND c.generation != ? AND NOT EXISTS (SELECT 1 FROM epg_program p WHERE p.epgChannelId = c.id) LIMIT 5000)",
                sourceId, generation,
            )
            count = connection.queryList("SELECT changes()") { it.getLong(0).toInt() }.first()
        }
        count
    }

    suspend fun recordSuccessfulImport(generation: Int, syncedAt: Long, sourceId: Long) = runDbWork(database, false, true) { connection ->
        connection.exec("UPDATE epg_source SET activeGeneration = ?, lastSyncAt = ?, lastError = NULL WHERE id = ?", generation, syncedAt, sourceId)
    }
}

suspend fun CategoryRepository.upsertImportedBatch(generation: Long, batch: List<ProgrammeEntity>) =
    ApiConfig(database).insertProgrammes(batch)

// EPG sync of one provider (CacheCleaner.clean, the body of EpgSyncWorker): each source is
// refreshed, then the channel links, old programmes and the provider's programme count are kept up.

typealias EpgSource = EpgSourceEntity
typealias OkResult<T> = Success<T>

suspend fun <R> runOnDatabase(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
    runDbWork(db, readOnly, inTransaction, block)

private fun SQLiteConnection.changes(): Int = queryList("SELECT changes()") { it.getLong(0).toInt() }.first()

/** Merged database work over one number; mode picks the case. */
@Suppress("UNCHECKED_CAST")
class LongQuery<T>(private val value: Long, private val mode: Int) : (SQLiteConnection) -> T {
    override fun invoke(connection: SQLiteConnection): T = when (mode) {
        // The EPG sources of the provider
        21 -> connection.queryList("SELECT * FROM epg_source WHERE providerId = ?", value) { s ->
            val names = s.getColumnNames()
            fun col(name: String) = names.indexOf(name)
            EpgSourceEntity(
                s.getLong(col("id")), s.longOrNull(col("providerId")), s.getText(col("secretRef")), s.getText(col("displayAddress")),
                s.getLong(col("activeGeneration")).toInt(), s.longOrNull(col("lastSyncAt")), s.textOrNull(col("lastError")),
                s.intOrNull(col("defaultOffsetMinutes")),
            )
        }
        // Up to 5000 programmes that ended before the cutoff
        27 -> {
            connection.exec("DELETE FROM epg_program WHERE id IN (SELECT id FROM epg_program WHERE endUtcMs < ? LIMIT 5000)", value)
            connection.changes()
        }
        // The programmes in the active guides of the provider's sources
        28 -> connection.queryList(
            "SELECT COUNT(*) FROM epg_program p JOIN epg_channel c ON c.id = p.epgChannelId JOIN epg_source s ON s.id = c.sourceId AND c.generation = s.activeGeneration WHERE s.providerId = ?",
            value,
        ) { it.getLong(0).toInt() }.first()
        else -> throw IllegalStateException("LongQuery mode $mode")
    } as T
}

/** Records a source's failed refresh (mode 2). */
class ErrorWrite(private val error: String, private val sourceId: Long, private val mode: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection): Unit = when (mode) {
        2 -> connection.exec("UPDATE epg_source SET lastError = ? WHERE id = ?", error, sourceId)
        else -> throw IllegalStateException("ErrorWrite mode $mode")
    }
}

/** Stores the provider's programme count. */
class CountWrite(private val count: Int, private val providerId: Long) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection): Unit =
        connection.exec("UPDATE provider SET epgProgramCount = ? WHERE id = ?", count, providerId)
}

/**
 * Keeps the provider's channel links to the guides current: links to guide channels that the
 * active guide no longer has are dropped, and unlinked channels are linked by their tvg-id.
 */
class PruneTask(
    private val owner: EpgRepository2,
    private val providerId: Long,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = runDbWork(owner.database, false, true) { connection ->
        connection.exec(
            "DELETE FROM channel_epg_link WHERE providerId = ? AND NOT EXISTS (SELECT 1 FROM epg_channel c JOIN epg_source s ON s.id = c.sourceId AND c.generation = s.activeGeneration WHERE c.sourceId = channel_epg_link.epgSourceId AND c.xmltvId = channel_epg_link.xmltvId)",
            providerId,
        )
        connection.exec(
            "INSERT OR IGNORE INTO channel_epg_link (providerId, channelStableKey, epgSourceId, xmltvId) SELECT ch.providerId, ch.stableKey, c.sourceId, c.xmltvId FROM channel ch JOIN provider p ON p.id = ch.providerId AND ch.generation = p.activeGeneration JOIN epg_source s ON s.providerId = ch.providerId JOIN epg_channel c ON c.sourceId = s.id AND c.generation = s.activeGeneration AND lower(c.xmltvId) = ch.normalizedTvgId WHERE ch.providerId = ?",
            providerId,
        )
    }
}
