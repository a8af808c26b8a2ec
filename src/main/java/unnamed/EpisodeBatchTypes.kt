package unnamed

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import androidx.sqlite.SQLiteConnection

// The names that SeriesRecordSyncer (the save of an import's queued episodes) calls.

typealias EpisodeSource = EpisodeEntry

/** The stream of an episode as SeriesRecordSyncer reads it. */
val StreamRequest.sourceEpisodeId: String get() = url
val StreamRequest.sourceSeriesId: String? get() = containerExtension
val StreamRequest.properties: Map<String, String> get() = headers
val StreamRequest.extension: String? get() = streamMimeType
val StreamRequest.items: List<Any?> get() = extras

val ContentProvider.db: AppDatabase get() = database

/** An episode row with its series' row id, in the episode table's column order. */
@Suppress("UNUSED_PARAMETER")
fun EpisodeEntry(
    seriesId: Long,
    stableKey: String,
    remoteId: String,
    season: Int,
    episode: Int,
    title: String?,
    durationSeconds: Int?,
    plot: String?,
    imageUrl: String?,
    containerExtension: String?,
    headersJson: String?,
    mimeHint: String?,
    subtitlesJson: String?,
    mask: Int,
) = EpisodeEntity(
    seriesId, stableKey, remoteId, season, episode, title, durationSeconds, plot, imageUrl, containerExtension, headersJson,
    mimeHint, subtitlesJson,
)

object PlaceholderUtils {
    fun appendPlaceholders(count: Int, builder: StringBuilder) = unnamed.appendPlaceholders(count, builder)
}

object ListConversions {
    /** Stream extras as text, as the import stores them (toTrackList). */
    fun toArrayList(items: List<Any?>): ArrayList<String> = ArrayList(toTrackList(items))
}

data class SeriesIdRow(val stableKey: String, val id: Long)

/** The row ids of the series with these stable keys in one provider's generation. */
class SeriesIdQuery(
    private val sql: String,
    private val providerId: Long,
    private val generation: Int,
    private val stableKeys: List<String>,
) : (SQLiteConnection) -> List<SeriesIdRow> {
    override fun invoke(connection: SQLiteConnection): List<SeriesIdRow> =
        connection.queryList(sql, providerId, generation, *stableKeys.toTypedArray()) { SeriesIdRow(it.getText(0), it.getLong(1)) }
}

/** The merged save steps of an import's batches; mode 2 inserts a batch of episode rows. */
class SaveBatchTask(
    private val saver: ContentBatchSaver,
    private val rows: List<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val mode: Int,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        when (mode) {
            2 -> saver.database.episodeDao().insertAll(rows as List<EpisodeEntity>)
            else -> throw IllegalArgumentException("save step $mode")
        }
    }
}

suspend fun runInTransaction(db: RoomDatabase, task: SaveBatchTask) = db.withTransaction { task.run() }
