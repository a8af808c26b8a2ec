package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/** Finds the playable stream of a VOD title (movie or episode) by kind and id. */
interface StreamLookup {
    val dispatcher: CoroutineDispatcher

    suspend fun resolveStream(kind: MediaType2, contentId: Long): ApiResult

    /** The movie or episode with its stream (ApiSuccess of a PlayableMedia), or ApiError. */
    suspend fun downloadInfo(kind: MediaType2, contentId: Long): ApiResult

    /** Stores how far the item was played. */
    suspend fun savePosition(kind: MediaType2, contentId: Long, positionMs: Long, durationMs: Long)

    /** The episode to play on after [episodeId]: the next one of its series, null after the last. */
    suspend fun resumeEpisode(episodeId: Long): Long?
}

/** A movie, series or episode with its stream and names, as downloads and the VOD player use it. */
data class PlayableMedia(
    val type: MediaType2,
    val id: Long,
    val title: String,
    val imageUrl: String?,
    val season: Int?,
    val episode: Int?,
    val groupName: String?,
    val movieDetail: String?,
    val stream: MediaStream,
)

data class MediaStream(val url: String, val mimeType: String?)

sealed interface ApiResult

data class ApiSuccess<T>(val data: T) : ApiResult

data class ApiError(val message: String) : ApiResult

/** A resolved stream: its URL and request headers. */
data class StreamSource(val url: String, val headers: Map<String, String>)

data class StreamInfo(val source: StreamSource)
