package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/** Finds the playable stream of a VOD title (movie or episode) by kind and id. */
interface StreamLookup {
    val dispatcher: CoroutineDispatcher

    suspend fun resolveStream(kind: MediaType2, contentId: Long): ApiResult

    /** What a download of the item needs (ApiSuccess of a DownloadInfo), or ApiError. */
    suspend fun downloadInfo(kind: MediaType2, contentId: Long): ApiResult
}

/** A movie's or episode's stream and names, as a download records them. */
data class DownloadInfo(
    val stream: DownloadStream,
    val title: String,
    val imageUrl: String?,
    val season: Int?,
    val episode: Int?,
    val groupName: String?,
    val movieDetail: String?,
)

data class DownloadStream(val url: String, val mimeType: String?)

sealed interface ApiResult

data class ApiSuccess<T>(val data: T) : ApiResult

data class ApiError(val message: String) : ApiResult

/** A resolved stream: its URL and request headers. */
data class StreamSource(val url: String, val headers: Map<String, String>)

data class StreamInfo(val source: StreamSource)
