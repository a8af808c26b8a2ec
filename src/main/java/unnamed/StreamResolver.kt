/*
 * Builds a playback item for one content id. It loads the stored row, loads its source and creates
 * a resolver, decodes the optional header and track JSON, and resolves the stream. On success it
 * merges in resume progress and row metadata. A missing row or source returns a failure early, and
 * resolver failures pass through unchanged.
 */
package unnamed

import com.lorreza.skyiptv.core.common.AppError
import com.lorreza.skyiptv.core.common.AppError.Network.NotFound
import kotlinx.serialization.json.Json
import java.util.Locale
// StreamResolver's names for the tree's types (KtasksJoins, VodPlaybackItem.kt).
import unnamed.PlaybackResult as ApiResult
import unnamed.PlaybackRow as GameInfo
import unnamed.QueryArgs as ItemQuery
import unnamed.StreamSources as RequestBuilder
import unnamed.VodPlaybackItem as PlaybackItem

class StreamResolver(
    private val contentType: ContentType,
    private val request: RequestBuilder,
    private val itemId: Long,
) {
    suspend fun resolve(): ApiResult {
        val mediaRepository = request.repository as MediaRepository
        // MOVIE uses one query code; every other content type uses the other.
        val info = if (contentType == ContentType.MOVIE) {
            DatabaseCalls.perform(mediaRepository.database, true, false, ItemQuery(itemId, 16))
        } else {
            DatabaseCalls.perform(mediaRepository.database, true, false, ItemQuery(itemId, 17))
        } as GameInfo?
        if (info == null) {
            // The error names the type in lowercase, so MOVIE gives movie.
            return ApiFailure(NotFound(contentType.name.lowercase(Locale.ROOT)))
        }

        val source = (request.loader as ArchiveLoader).load(info.sourceId)
            ?: return ApiFailure(AppError.Storage("source"))
        val resolver = (request.index as ArchiveIndex).createResolver(source, null)

        // Stored JSON that fails to parse is treated as absent
        val headers = info.headersJson?.let {
            runCatching { Json.decodeFromString<Map<String, String>>(it) }.getOrNull()
        } ?: emptyMap()
        val tracks = info.tracksJson?.let {
            runCatching { Json.decodeFromString<List<MediaTrack>>(it) }.getOrNull()
        }
        // A missing or malformed track list becomes an empty mutable list for the request.
        val trackList = ArrayList(tracks ?: emptyList())

        val result = resolver.resolve(
            StreamRequest(contentType, info.streamId, info.containerExtension, headers, info.directSource, trackList)
        )
        return when (result) {
            is ApiFailure -> result
            is Success -> {
                // Resume state exists only when a position is stored. Finished is true only if
                // resumeFinished is exactly true, so null counts as false.
                val progress = info.resumePosition?.let {
                    ResumeState(it.toLong(), null, info.resumeFinished == true)
                }
                // The item's key joins namespace and remoteId with a pipe, so ns and 42 give
                // ns|42.
                Success(
                    PlaybackItem(
                        info.id,
                        contentType,
                        info.title,
                        info.subtitle,
                        info.imageUrl,
                        result.value as PlaybackSource,
                        info.namespace + "|" + info.remoteId,
                        progress,
                        info.duration,
                        info.seasonNumber,
                        info.episodeNumber,
                        info.seriesName,
                    )
                )
            }
        }
    }
}
