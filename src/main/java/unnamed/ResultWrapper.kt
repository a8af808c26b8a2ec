/*
 * Runs a FetchRequest for a content type and page on the repository's dispatcher, and turns any
 * thrown exception, including a failed cast, into null.
 */
package unnamed

import kotlinx.coroutines.withContext

class ResultWrapper(val executor: ApiExecutor) {

    suspend fun executeSafely(contentType: ContentType, page: Long): Float? {
        val apiExecutor = executor
        return runCatching {
            val repository = apiExecutor.repository
            withContext(
                repository.dispatcher,
                FetchRequest(repository, contentType, page, null, 1)
            ) as Float
        }.getOrNull()
    }
}
