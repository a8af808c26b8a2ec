package unnamed

import androidx.sqlite.SQLiteStatement
import com.lorreza.skyiptv.core.database.SkyDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.Json

/**
 * The VOD catalog's streams as downloads and the VOD player read them: a movie or episode row,
 * its provider's source (which makes the playable stream), and the playback progress.
 */
class VodRepository(
    private val database: SkyDatabase,
    private val providers: ArchiveLoader,
    private val sources: ArchiveIndex,
    override val dispatcher: CoroutineDispatcher,
) : StreamLookup {

    /** A movie, or an episode with its series' name, poster and year. */
    private class Item(
        val providerId: Long, val providerKey: String, val stableKey: String, val url: String,
        val containerExtension: String?, val headersJson: String?, val mimeHint: String?,
        val title: String, val imageUrl: String?, val season: Int?, val episode: Int?, val episodeTitle: String?,
        val year: Int?,
    )

    private suspend fun item(kind: MediaType2, id: Long): Item? = runDbSuspending(database, true, false) { c ->
        val sql = when (kind) {
            MediaType2.MOVIE ->
                "SELECT m.providerId, p.sourceKey, m.stableKey, m.remoteId, m.containerExtension, m.headersJson, m.mimeHint," +
                    " m.name, m.posterUrl, NULL, NULL, NULL, m.year FROM movie m JOIN provider p ON p.id = m.providerId WHERE m.id = ?"
            MediaType2.SERIES ->
                "SELECT s.providerId, p.sourceKey, e.stableKey, e.remoteId, e.containerExtension, e.headersJson, e.mimeHint," +
                    " s.name, COALESCE(e.imageUrl, s.posterUrl), e.season, e.episode, e.title, s.year" +
                    " FROM episode e JOIN series s ON s.id = e.seriesId JOIN provider p ON p.id = s.providerId WHERE e.id = ?"
            MediaType2.LIVE -> return@runDbSuspending null
        }
        c.queryList(sql, id) { read(it) }.firstOrNull()
    }

    private fun read(s: SQLiteStatement) = Item(
        s.getLong(0), s.getText(1), s.getText(2), s.getText(3), s.textOrNull(4), s.textOrNull(5), s.textOrNull(6),
        s.getText(7), s.textOrNull(8), s.intOrNull(9), s.intOrNull(10), s.textOrNull(11), s.intOrNull(12),
    )

    /** The stream that the item's provider source makes of its stored URL; null when the source is gone. */
    private suspend fun playable(kind: MediaType2, item: Item): PlaybackSource? {
        val source = providers.fetch(item.providerId) ?: return null
        val resolver = sources.createResolver(source, null) ?: return null
        // Stored headers that fail to parse count as none.
        val headers = item.headersJson?.let { runCatching { Json.decodeFromString<Map<String, String>>(it) }.getOrNull() }
        val request = StreamRequest(ContentType.valueOf(kind.name), item.url, item.containerExtension, headers ?: emptyMap(), item.mimeHint)
        return resolver.createMediaItem(request).value
    }

    override suspend fun resolveStream(kind: MediaType2, contentId: Long): ApiResult {
        val item = item(kind, contentId) ?: return ApiError("${kind.name} $contentId not found")
        val stream = playable(kind, item) ?: return ApiError("source")
        return ApiSuccess(StreamInfo(StreamSource(stream.url, stream.headers)))
    }

    override suspend fun downloadInfo(kind: MediaType2, contentId: Long): ApiResult {
        val item = item(kind, contentId) ?: return ApiError("${kind.name} $contentId not found")
        val stream = playable(kind, item) ?: return ApiError("source")
        return ApiSuccess(
            PlayableMedia(
                kind, contentId, item.title, item.imageUrl, item.season, item.episode, item.episodeTitle,
                item.year?.toString(), MediaStream(stream.url, stream.mimeType),
            ),
        )
    }

    /** Episodes keep their progress under kind SERIES and their own stable key, as the home rows read it. */
    override suspend fun savePosition(kind: MediaType2, contentId: Long, positionMs: Long, durationMs: Long) {
        val item = item(kind, contentId) ?: return
        val label = kind.name
        // Played to its end (position at the duration) counts as completed and leaves Continue watching.
        val completed = durationMs > 0 && positionMs >= durationMs
        val now = System.currentTimeMillis()
        runDbSuspending(database, false, true) { c ->
            c.exec(
                "INSERT OR IGNORE INTO playback_progress (providerKey, kind, stableKey, positionMs) VALUES (?, ?, ?, ?)",
                item.providerKey, label, item.stableKey, positionMs,
            )
            c.exec(
                "UPDATE playback_progress SET positionMs = ?, durationMs = ?, completed = ?, updatedAt = ? WHERE providerKey = ? AND kind = ? AND stableKey = ?",
                positionMs, durationMs, completed, now, item.providerKey, label, item.stableKey,
            )
        }
    }

    /** The episode after [episodeId] in its series (by season, then episode); null after the last. */
    override suspend fun resumeEpisode(episodeId: Long): Long? = runDbSuspending(database, true, false) { c ->
        c.queryList(
            "SELECT n.id FROM episode e JOIN episode n ON n.seriesId = e.seriesId WHERE e.id = ?" +
                " AND (n.season > e.season OR (n.season = e.season AND n.episode > e.episode)) ORDER BY n.season, n.episode LIMIT 1",
            episodeId,
        ) { it.getLong(0) }.firstOrNull()
    }
}
