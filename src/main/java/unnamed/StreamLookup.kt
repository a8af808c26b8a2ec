package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/** Finds the playable stream of a VOD title (movie or episode) by kind and id. */
interface StreamLookup {
    val dispatcher: CoroutineDispatcher

    suspend fun resolveStream(kind: MediaType2, contentId: Long): ApiResult
}

sealed interface ApiResult

data class ApiSuccess<T>(val data: T) : ApiResult

data class ApiError(val message: String) : ApiResult

/** A resolved stream: its URL and request headers. */
data class StreamSource(val url: String, val headers: Map<String, String>)

data class StreamInfo(val source: StreamSource)
