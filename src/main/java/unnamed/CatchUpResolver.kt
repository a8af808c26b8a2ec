package unnamed

import com.lorreza.skyiptv.core.common.AppError
import java.time.Instant
import kotlinx.serialization.json.Json

/**
 * Resolves [window] on channel [channelId] to a playable catch-up stream.
 *
 * Builds the [ArchiveRequest] descriptor from the channel and leaves the URL construction to the
 * [ArchiveSpec] found for the channel's source.
 */
internal suspend fun CatchUpResolver.resolveCatchUp(channelId: Long, window: ArchiveWindow): AppResult<CatchUpResult> {
    val channel = channels.channelById(channelId)
        ?: return AppResult.Err(AppError.Network.NotFound("channel"))
    if (!channel.catchUpEnabled) {
        return AppResult.Err(AppError.Unknown("no catch-up"))
    }
    val source = sources.sourceById(channel.sourceId)
        ?: return AppResult.Err(AppError.Storage("source"))
    val secret = credentials.secretFor(channel.sourceId)
    // A source whose codec yields no spec has no catch-up, just like a channel with catch-up
    // turned off.
    val spec = codecs.lookup(source, secret).spec()
        ?: return AppResult.Err(AppError.Unknown("no catch-up"))

    // Extra headers are stored as a JSON object; unreadable JSON counts as none.
    val headers = channel.headersJson?.let { json ->
        runCatching { Json.decodeFromString<Map<String, String>>(json) }.getOrNull()
    }
    // Window bounds are epoch milliseconds, and missing or unreadable headers become an empty map.
    val range = ArchiveRange(
        ArchiveRequest(
            channel.streamUrl,
            channel.streamId,
            headers ?: emptyMap(),
            ArchiveOptions(channel.archiveType, channel.archiveDays, channel.archiveOffset),
        ),
        Instant.ofEpochMilli(window.start),
        Instant.ofEpochMilli(window.end),
    )
    // One clock reading serves both the coverage check and the URL build, so they judge the window
    // against the same instant.
    val now = Instant.now()
    // A window the archive does not cover fails as NotFound before any URL is built.
    if (!spec.covers(range, now)) {
        return AppResult.Err(AppError.Network.NotFound("outside the archive window"))
    }
    // A failed resolve passes through unchanged; on success the key joins provider and stream keys
    // with '|', and a missing audio delay becomes 0 ms.
    return when (val resolved = spec.resolve(range, now)) {
        is AppResult.Err -> resolved
        is AppResult.Ok -> AppResult.Ok(
            CatchUpResult(
                CatchUpResolver.channelInfo(channel),
                resolved.value,
                "${channel.providerKey}|${channel.streamKey}",
                channel.audioDelayMs ?: 0,
            )
        )
    }
}
