/*
 * Performs a GET for a URL with caller-supplied headers and returns the response body as a stream,
 * or a typed network error. The request is built first. The call is then enqueued, and its
 * callback resumes the suspended caller, so cancelling the coroutine also cancels the call.
 * Transport exceptions and unsuccessful status codes are mapped to AppError categories, so callers
 * get a Result instead of an exception.
 */
package unnamed

import okhttp3.OkHttpClient as ExecutorProvider
import okhttp3.Request.Builder as ClockSource2
import okhttp3.Response as RawResponse
import unnamed.Result as ApiResult
import unnamed.StreamBody as HttpResponse
import unnamed.StreamFetcher as StreamSource
import unnamed.newStreamCall as HttpCall

import android.content.ContentResolver
import com.lorreza.skyiptv.core.common.AppError
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

internal class HttpStreamFetcher(
    private val client: ExecutorProvider,
    private val contentResolver: ContentResolver,
    private val ioDispatcher: Dispatcher3,
) : StreamSource {
    suspend fun fetch(url: String, headers: Map<String, String>): ApiResult<HttpResponse> {
        val request = runCatching {
            val builder = ClockSource2()
            builder.setUrl(url)
            headers.forEach { (k, v) -> builder.setHeader(k, v) }
            builder.setMethod("GET", null)
            HttpRequest(builder)
        }.getOrElse { return Failure(AppError.Validation.InvalidUrl.INSTANCE) }
        val http = HttpCall(client, request)
        val response =
            try {
                suspendCancellableCoroutine<RawResponse> { cont ->
                    cont.invokeOnCancellation { http.cancel() }
                    http.enqueue(ContinuationCallback(cont))
                }
            } catch (e: IOException) {
                // Branch order matters: SocketTimeoutException is a subclass of
                // InterruptedIOException, so it must be tested first. Any other IOException falls
                // back to Unreachable with its class name.
                return ApiResult.Failure(
                    when (e) {
                        is InsecureRedirectException -> AppError.Network.Unreachable("HTTPS to HTTP redirect refused")
                        is SocketTimeoutException -> AppError.Network.Timeout(e.javaClass.simpleName)
                        is UnknownHostException -> AppError.Network.Unreachable("DNS lookup failed")
                        is ConnectException, is NoRouteToHostException -> AppError.Network.Unreachable(e.javaClass.simpleName)
                        is SSLException -> AppError.Network.Unreachable("TLS: ${e.javaClass.simpleName}")
                        is InterruptedIOException -> AppError.Network.Timeout(e.javaClass.simpleName)
                        else -> AppError.Network.Unreachable(e.javaClass.simpleName)
                    },
                )
            }
        return if (response.isSuccessful) {
            // The body is not closed here; the caller owns the returned stream and must close it
            // to release the connection.
            val body = response.body!!
            val stream = body.source().inputStream()
            // OkHttp reports -1 for an unknown length, so both -1 and 0 become a null total.
            val total = body.contentLength().takeIf { it > 0 }
            body.contentType()
            ApiResult.Success(HttpResponse(stream, total))
        } else {
            val code = response.code
            // A failed response is closed at once because its body is never handed out.
            response.close()
            ApiResult.Failure(
                when (code) {
                    // The when takes the first matching branch: 504 is caught as Timeout before
                    // the 500..599 range, while 503 falls into that range and becomes Server with
                    // code 503.
                    401, 403 -> AppError.Network.AuthRejected("HTTP $code", code)
                    404, 410 -> AppError.Network.NotFound("HTTP $code")
                    408, 504 -> AppError.Network.Timeout("HTTP $code")
                    in 500..599 -> AppError.Network.Server("HTTP $code", code)

                    else -> AppError.Network.Server("HTTP $code", code)
                },
            )
        }
    }
}
