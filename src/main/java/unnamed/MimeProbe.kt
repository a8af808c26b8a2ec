@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import java.io.IOException
import java.util.Locale
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import okhttp3.OkHttpClient
import okhttp3.Request

/** The HTTP client (OkHttp) and its response, as the stream-type probe (MimeTypeResolver) names them. */
typealias HttpClient = OkHttpClient
typealias HttpResponse = okhttp3.Response

/** A stream's MIME type as a probe or a URL found it; null when the stream was recognized as one with no special type. */
data class MimeInfo(@JvmField val mimeType: String?)

/** Stream types read from a URL's extension (query and fragment left off). */
object MimeTypes {
    @JvmStatic
    fun guessFromUrl(url: String): MimeInfo? {
        val path = url.substringBefore('#').substringBefore('?').lowercase(Locale.ROOT)
        return when {
            path.endsWith(".m3u8") || path.endsWith(".m3u") -> MimeInfo("application/x-mpegURL")
            path.endsWith(".mpd") -> MimeInfo("application/dash+xml")
            path.endsWith(".ts") || path.endsWith(".mp4") || path.endsWith(".mkv") || path.endsWith(".mp3")
                || path.endsWith(".aac") -> MimeInfo(null)
            else -> null
        }
    }
}

/** A LinkedHashMap that drops its eldest entry past a bound; mode 2 keeps at most 64 (MimeTypeResolver's cache). */
class LruMap<K, V>(initialCapacity: Int, loadFactor: Float, accessOrder: Boolean, private val mode: Byte) :
    LinkedHashMap<K, V>(initialCapacity, loadFactor, accessOrder) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?): Boolean = when (mode.toInt()) {
        2 -> size > 64
        else -> false
    }
}

/** The continuation of MimeTypeResolver.resolveMimeType across its one suspension (the probe). */
@Suppress("EXPOSED_SUPER_CLASS")
class MimeResolveContinuation(
    @JvmField val resolver: MimeTypeResolver,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    @JvmField var playbackSource: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return resolver.resolveMimeType(playbackSource as PlaybackSource, this)
    }
}

/** okio's readByteArray under the name the stream-type probe calls. */
fun okio.Buffer.readBytes(byteCount: Long): ByteArray = readByteArray(byteCount)

/** kotlinx.coroutines.withTimeoutOrNull for callers that hand their continuation over themselves. */
object Timeouts {
    @JvmStatic
    fun withTimeoutOrNull(timeMillis: Long, block: Function2<*, *, *>, continuation: Continuation<*>): Any? {
        val call: suspend () -> Any? = {
            kotlinx.coroutines.withTimeoutOrNull(timeMillis, block as suspend CoroutineScope.() -> Any?)
        }
        return (call as Function1<Continuation<Any?>, Any?>).invoke(continuation as Continuation<Any?>)
    }
}

/**
 * Merged suspend blocks over a stream source, selected by [mode]. Mode 10 (MimeTypeResolver's
 * probe): a GET of the source's URL with its headers, whose answer detectMimeType reads; a failed
 * request gives null.
 */
@Suppress("EXPOSED_SUPER_CLASS")
class ProbeBlock(
    private val mode: Byte,
    completion: Continuation<Any?>?,
    private val owner: Any?,
    private val source: Any?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ProbeBlock(mode, completion as Continuation<Any?>, owner, source)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as ProbeBlock).invokeSuspend(Result.success(Unit))

    private var started = false

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (started) return result.getOrThrow()
        result.getOrThrow()
        started = true
        val resolver = owner as MimeTypeResolver
        val target = source as PlaybackSource
        val probe: suspend () -> Any? = {
            runInterruptible(Dispatchers.IO) {
                val request = Request.Builder().url(target.url).apply {
                    target.headers.forEach { (name, value) -> header(name, value) }
                }.build()
                try {
                    resolver.source.newCall(request).execute().use { MimeTypeResolver.detectMimeType(it) }
                } catch (e: IOException) {
                    null
                }
            }
        }
        return (probe as Function1<Continuation<Any?>, Any?>).invoke(this)
    }
}
