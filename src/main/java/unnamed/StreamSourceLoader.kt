package unnamed

import androidx.room.util.performSuspending
import com.lorreza.skyiptv.core.common.AppError
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json

/**
 * The content source the players resolve their streams through (the graph's dataSource(); the
 * live controller names it RequestBuilder, a name the Engage stand-in holds): the
 * media repository (its database), the providers' source loader (ArchiveLoader), the VOD
 * resolvers' factory and the dispatcher the look-ups run on.
 */
open class PlayerDataSource(
    @JvmField val repository: Any?,
    @JvmField val loader: Any?,
    @JvmField val index: Any?,
    open val dispatcher: CoroutineDispatcher,
)

/**
 * The live controller's channel look-up (run on the source's dispatcher): channel [channelId] of
 * the database with the stream that plays it, as a [CatchUpResult] in [Success]. An M3U channel
 * plays the URL its row keeps, an Xtream one its provider's live URL (with the row's container
 * extension, else ts); the name and lock follow the user's channel and category settings, the
 * request headers the playlist entry. A missing channel or provider source is a [Failure].
 */
class StreamSourceLoader(
    private val source: PlayerDataSource,
    private val channelId: Long,
    private val live: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any {

    override suspend fun invoke(scope: CoroutineScope): Any = load()

    private suspend fun load(): Any {
        val database = (source.repository as MediaRepository).database
        val row = performSuspending(database, true, false) { connection ->
            connection.prepare(CHANNEL_QUERY).use { s ->
                s.bindLong(1, channelId)
                if (!s.step()) null
                else ChannelRow(
                    s.getLong(0), s.getText(1), if (s.isNull(2)) null else s.getText(2),
                    if (s.isNull(3)) null else s.getText(3), s.getLong(4) != 0L, s.getText(5),
                    if (s.isNull(6)) null else s.getText(6), if (s.isNull(7)) null else s.getText(7),
                    if (s.isNull(8)) null else s.getText(8), s.getLong(9), s.getText(10), s.getText(11),
                    if (s.isNull(12)) 0 else s.getLong(12).toInt(),
                    if (s.isNull(13)) null else s.getLong(13).toInt(),
                )
            }
        } ?: return Failure(AppError.Network.NotFound("channel"))
        val playlist = (source.loader as ArchiveLoader).fetch(row.providerId)
            ?: return Failure(AppError.Storage("source"))
        val url = if (playlist is XtreamSource) {
            XtreamUrls(playlist.serverUrl, playlist.username, playlist.password)
                .buildStreamUrl("live", row.remoteId, row.extension ?: "ts")
        } else {
            row.remoteId
        }
        // Stored headers that do not parse count as none.
        val headers = row.headersJson?.let {
            runCatching { Json.decodeFromString<Map<String, String>>(it) }.getOrNull()
        } ?: emptyMap()
        val channel = Channel2(row.id, row.name, row.name, row.logoUrl, row.group, row.locked, row.number, row.stableKey)
        return Success(
            CatchUpResult(
                channel,
                PlaybackSource(url, row.mimeHint, headers, live, emptyList()),
                "${row.providerKey}|${row.stableKey}",
                row.audioDelayMs,
            )
        )
    }

    private class ChannelRow(
        val id: Long, val name: String, val logoUrl: String?, val group: String?, val locked: Boolean,
        val remoteId: String, val extension: String?, val mimeHint: String?, val headersJson: String?,
        val providerId: Long, val providerKey: String, val stableKey: String, val audioDelayMs: Int,
        val number: Int?,
    )

    private companion object {
        const val CHANNEL_QUERY = """SELECT c.id, COALESCE(u.customName, c.name), c.logoUrl, cat.name,
    (COALESCE(u.locked, 0) OR COALESCE(ucat.locked, 0)), c.remoteId, c.containerExtension, c.mimeHint,
    c.headersJson, c.providerId, p.sourceKey, c.stableKey, u.audioDelayMs, c.tvgChno
FROM channel c
JOIN provider p ON p.id = c.providerId
LEFT JOIN category cat ON cat.id = c.categoryId
LEFT JOIN user_category_prefs ucat ON ucat.providerKey = p.sourceKey AND ucat.kind = 'LIVE' AND ucat.categoryKey = cat.remoteId
LEFT JOIN user_channel_prefs u ON u.providerKey = p.sourceKey AND u.stableKey = c.stableKey
WHERE c.id = ?"""
    }
}
