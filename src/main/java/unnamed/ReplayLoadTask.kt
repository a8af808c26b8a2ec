package unnamed

import androidx.room.util.performSuspending
import com.lorreza.skyiptv.player.api.PlaybackError
import java.time.Instant
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * The live controller's catch-up load (PlaybackController2.startLoading): plays the programme
 * [startMs]..[endMs] ([label]) of channel [channelId] from [positionMs] into it. The channel and its
 * live stream are looked up as for a channel switch; the archive URL is built from the live one and
 * the channel's catch-up settings by its provider's builder (CatchupUrlBuilder for M3U, the Xtream
 * timeshift URL for an Xtream account), starting at the position, so the replay's
 * position is that offset plus the player's (PlaybackWatchdog). A channel that cannot be looked up,
 * a window the archive does not cover or a URL that cannot be built ends in an unavailable-stream
 * error. A locked channel asks for the PIN first, as a switch does.
 */
class ReplayLoadTask(
    private val controller: PlaybackController2,
    private val channelId: Long,
    private val startMs: Long,
    private val positionMs: Long,
    private val endMs: Long,
    private val label: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val data = controller.dataSource
        val result = withContext(data.dispatcher, StreamSourceLoader(data, channelId, true, null))
        val live = (result as? Success<*>)?.value as CatchUpResult?
        if (live == null) {
            controller.setError(PlaybackError.StreamUnavailable((result as? Failure)?.error?.toString()))
            return
        }
        val archive = withContext(data.dispatcher) { archiveOf(data) }
        val request = ArchiveRequest(
            StreamChannel(live.stream.url, live.stream.headers, archive.catchup, archive.streamId),
            Instant.ofEpochMilli(startMs + positionMs),
            Instant.ofEpochMilli(endMs),
        )
        val builder = archive.builder
        val now = Instant.now()
        val resolved = if (builder.isExpired(request, now)) builder.resolve2(request, now) else null
        val stream = (resolved as? Success<*>)?.value as PlaybackSource?
        if (stream == null) {
            controller.setError(PlaybackError.StreamUnavailable(((resolved as? Failure)?.error ?: "outside the archive window").toString()))
            return
        }
        val lock = controller.validator.state.value
        val pinRequired = live.channel.locked && lock.enabled && !lock.active
        controller.currentSource = CatchUpResult(live.channel, stream, live.streamKey, live.audioDelayMs)
        controller.replayOffsetMs = positionMs
        // A new stream starts its retries afresh: the counters the session's retryAttempt shows, and
        // the "has played" flag that keeps the short retries to a stream's first connection.
        controller.errorCode = 0
        controller.selectedTrackIndex = 0
        controller.isBuffering = false
        controller.isPrepared = false
        controller.stateFlow.update {
            it.copy(
                channel = live.channel,
                // Its place in the controller's channel list, as a switch to the channel gives it.
                position = controller.pendingItems.indexOf(channelId) + 1,
                total = controller.pendingItems.size,
                error = null,
                retryAttempt = 0,
                isRetrying = false,
                // The programme is known by its channel, start and end.
                replay = Replay(channelId, startMs, endMs, label, positionMs),
                pinRequired = pinRequired,
                audioDelayMs = live.audioDelayMs,
            )
        }
        if (!pinRequired && controller.stateFlow.value.streamConflict == null) {
            controller.prepareAndPlay()
        }
    }

    /** A channel's catch-up settings as the playlist gave them, its stream id, and the URL builder of its provider. */
    private class ChannelArchive(val catchup: CatchupConfig, val streamId: String?, val builder: CacheEntryPolicy)

    private class ArchiveRow(val catchup: CatchupConfig, val streamId: String, val providerId: Long, val timeZone: String?)

    /**
     * The channel's catch-up mode, source template and days, and the builder of its provider's
     * catalog source: an Xtream account's timeshift URL in the server's time zone, an M3U
     * playlist's templates over the live URL (CatchupUrlBuilder, also when the provider is gone).
     */
    private suspend fun archiveOf(data: PlayerDataSource): ChannelArchive {
        val database = (data.repository as MediaRepository).database
        val row = performSuspending(database, true, false) { connection ->
            connection.prepare(
                "SELECT c.catchupType, c.catchupSource, c.catchupDays, c.remoteId, c.providerId, p.serverTimeZone " +
                    "FROM channel c JOIN provider p ON p.id = c.providerId WHERE c.id = ?"
            ).use { s ->
                s.bindLong(1, channelId)
                if (!s.step()) null
                else ArchiveRow(
                    CatchupConfig(
                        if (s.isNull(0)) null else s.getText(0),
                        if (s.isNull(1)) null else s.getText(1),
                        if (s.isNull(2)) null else s.getLong(2).toInt(),
                    ),
                    s.getText(3), s.getLong(4), if (s.isNull(5)) null else s.getText(5),
                )
            }
        } ?: return ChannelArchive(CatchupConfig(null, null, null), null, CatchupUrlBuilder())
        val playlist = (data.loader as ArchiveLoader).fetch(row.providerId)
        val builder = playlist?.let { (data.index as ArchiveIndex).createResolver(it, row.timeZone)?.catchupUrlBuilder }
        return ChannelArchive(row.catchup, row.streamId, builder ?: CatchupUrlBuilder())
    }
}
