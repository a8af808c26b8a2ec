package unnamed

import androidx.room.util.performSuspending
import com.lorreza.skyiptv.core.common.AppError
import com.lorreza.skyiptv.core.database.SkyDatabase
import java.io.OutputStream
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.Json

/** Finds a live channel's stream for the recorder (RecordingManager.startRecording), by channel id. */
interface ChannelSourceLoader {
    val dispatcher: CoroutineDispatcher

    suspend fun loadChannelSource(channelId: Long, catchup: Boolean): Result<LiveChannelSource>
}

/** A channel with the stream that plays it. */
data class LiveChannelSource(val channel: SourceChannel, val stream: ChannelStream)

data class SourceChannel(val id: Long, val name: String, val epgChannelId: String?)

data class ChannelStream(val url: String, val headers: Map<String, String>, val isLive: Boolean)

/** Where a recording is written: the file path or document URI, and its open stream. */
class OutputTarget(val path: String, val stream: OutputStream)

/**
 * The graph's channel lookup for recordings: an M3U channel's stream is the URL its row keeps
 * (remoteId), with the request headers of the playlist entry; Xtream channels are not resolved yet.
 */
class ChannelStreamLoader(private val db: SkyDatabase, override val dispatcher: CoroutineDispatcher) : ChannelSourceLoader {
    override suspend fun loadChannelSource(channelId: Long, catchup: Boolean): Result<LiveChannelSource> {
        val row = performSuspending(db, true, false) { connection ->
            connection.prepare(
                "SELECT c.name, c.tvgId, c.remoteId, c.headersJson, p.type FROM channel c JOIN provider p ON p.id = c.providerId WHERE c.id = ?",
            ).use { s ->
                s.bindLong(1, channelId)
                if (!s.step()) null
                else listOf(s.getText(0), if (s.isNull(1)) null else s.getText(1), s.getText(2), if (s.isNull(3)) null else s.getText(3), s.getText(4))
            }
        } ?: return Failure(AppError.Unknown("channel not found"))
        if (row[4] != ProviderType.M3U.name) return Failure(AppError.Unknown("no stream"))
        val headers = row[3]?.let { runCatching { Json.decodeFromString<Map<String, String>>(it) }.getOrNull() } ?: emptyMap()
        return Success(LiveChannelSource(SourceChannel(channelId, row[0]!!, row[1]), ChannelStream(row[2]!!, headers, !catchup)))
    }
}
