package unnamed

import androidx.room.RoomDatabase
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
