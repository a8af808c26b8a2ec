/*
 * Saves episode entries after mapping each entry's series name to a series id. Names missing from
 * the holder's seriesIds map are looked up in the database in chunks, and the results are written
 * into that map. Entries whose name still has no id are dropped, and the rest are saved in one
 * transaction.
 */
package unnamed

import androidx.room.util.performSuspending
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.util.ArrayList

class SeriesRecordSyncer(
    private val list: ArrayList<Pair<String, EpisodeSource>>,
    private val holder: ContentBatchSaver,
) {

    suspend operator fun invoke() {
        val h = holder
        val l = h.seriesIds
        val seriesNames = list.map { q -> q.first }

        val unmapped = seriesNames.distinct().filter { !l.containsKey(it) }

        // Each query binds at most 500 names in its IN list, so 1,200 unmapped names give three
        // queries of 500, 500 and 200.
        val missingChunks = unmapped.chunked(500)
        for (chunk in missingChunks) {
            val names = chunk
            val sql = buildString {
                append("SELECT stableKey, id FROM series WHERE providerId = ? AND generation = ? AND stableKey IN (")
                PlaceholderUtils.appendPlaceholders(names.size, this)
                append(")")
            }
            val rows = performSuspending(
                h.provider.db,
                true,
                false,
                SeriesIdQuery(sql, h.providerId, h.generation, names),
            )
            for (row in rows) h.seriesIds[row.stableKey] = row.id
        }

        val mapped = list.mapNotNull { q ->
            val u = q.first
            val v = q.second
            // This reads through l, which was taken from the holder before the queries filled
            // seriesIds. Entries with no id are left out of the batch.
            val seriesId = l[u] ?: return@mapNotNull null
            val details = v.details
            // Empty properties and item lists are stored as null, not as encoded empty JSON.
            EpisodeEntry(
                seriesId,
                v.stableKey,
                details.sourceEpisodeId,
                v.seasonNumber,
                v.episodeNumber,
                v.name,
                v.runtimeMinutes,
                v.overview,
                v.stillPath,
                details.sourceSeriesId,
                details.properties.takeIf { it.isNotEmpty() }?.let { Json.encodeToString(it) },
                details.extension,
                details.items.takeIf { it.isNotEmpty() }?.let { Json.encodeToString(ListConversions.toArrayList(it)) },
                1,
            )
        }
        runInTransaction(h.database, SaveBatchTask(h, mapped, null, 2))
        mapped.size
    }
}
