/*
 * Finds the MIME type of a playback source in order: from the source itself, then guessed from its
 * URL, then from a shared cache, and finally by probing under a 1500 ms limit. detectMimeType
 * works from a response. It checks the Content-Type header first, then sniffs the start of the
 * body for a playlist header, a DASH manifest, transport stream sync bytes or an ftyp box.
 */
package unnamed

import java.io.EOFException
import java.util.Collections
import java.util.Locale
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.text.Charsets

class MimeTypeResolver(@JvmField val source: HttpClient) {
    /**
     * Wrapped with Collections.synchronizedMap so that concurrent resolutions can share it; keys
     * are source URLs.
     */
    @JvmField
    val cache: MutableMap<Any?, Any?> =
        Collections.synchronizedMap(LruMap<Any?, Any?>(64, 0.75f, true, 2.toByte()))

    fun resolveMimeType(playbackSource: PlaybackSource, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        val cont: MimeResolveContinuation =
            if (continuation is MimeResolveContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                MimeResolveContinuation(this, continuation)
            }
        var result = cont.result
        val label = cont.label
        val cache = this.cache
        var target = playbackSource
        if (label != 0) {
            if (label != 1) {
                Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            target = cont.playbackSource as PlaybackSource
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val mimeType = target.mimeType
            val url = target.url
            if (mimeType != null) {
                return mimeType
            }
            val guessed = MimeTypes.guessFromUrl(url)
            if (guessed != null) {
                return guessed.mimeType
            }
            val cached = cache[url] as MimeInfo?
            if (cached != null) {
                return cached.mimeType
            }
            // The probe runs under Timeouts.withTimeoutOrNull, so a probe that takes longer than
            // 1500 ms yields null and nothing is cached.
            val probe = ProbeBlock(10.toByte(), null, this, target)
            cont.playbackSource = target
            cont.label = 1
            result = Timeouts.withTimeoutOrNull(1500L, probe, cont)
            val suspended = COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        // Any non-null result is cached, including a MimeInfo with a null type, so a URL found to
        // be plain media later returns null without another probe.
        val info = result as MimeInfo?
        if (info != null) {
            cache[target.url] = info
        }
        if (info != null) {
            return info.mimeType
        }
        return null
    }

    companion object {
        @JvmStatic
        @Throws(EOFException::class)
        fun detectMimeType(response: HttpResponse): MimeInfo? {
            if (response.isSuccessful) {
                val contentType = response.header("Content-Type")
                val info: MimeInfo?
                if (contentType != null) {
                    val lower = contentType.lowercase(Locale.ROOT)
                    info = if (lower.contains("mpegurl")) {
                        MimeInfo("application/x-mpegURL")
                    } else if (lower.contains("dash+xml")) {
                        MimeInfo("application/dash+xml")
                    } else if (lower.contains("mp2t") || lower.contains("video/") || lower.contains("audio/")) {
                        // Plain video, audio or transport stream content gives a MimeInfo with no
                        // type; unlike a null result, it is cached by resolveMimeType.
                        MimeInfo(null)
                    } else {
                        null
                    }
                } else {
                    info = null
                }
                if (info != null) {
                    return info
                }
                // Asks the source to buffer up to 4096 bytes and copies at most what was buffered,
                // so a shorter body is still handled; only the first 1024 bytes are decoded as
                // text.
                val source = response.body!!.source()
                source.request(4096L)
                val bytes = source.buffer().readBytes(minOf(4096L, source.buffer().size))
                val charset = Charsets.UTF_8
                val head = String(bytes, 0, minOf(bytes.size, 1024), charset)
                // Skips a byte order mark and leading whitespace before the playlist header
                if (head.trimStart('\ufeff', ' ', '\r', '\n', '\t', '\u00ef', '\u00bb', '\u00bf').startsWith("#EXTM3U")) {
                    return MimeInfo("application/x-mpegURL")
                }
                if (head.contains("<MPD")) {
                    return MimeInfo("application/dash+xml")
                }
                // MPEG transport stream packets are 188 bytes long and start with the sync byte 0x47
                if (bytes.size > 376 && bytes[0] == 71.toByte() && bytes[188] == 71.toByte() && bytes[376] == 71.toByte()) {
                    return MimeInfo(null)
                }
                // Bytes 4 to 7 spelling ftyp mark an ISO base media file such as MP4.
                if (bytes.size > 8 && String(bytes, 4, 4, charset) == "ftyp") {
                    return MimeInfo(null)
                }
            }
            return null
        }
    }
}
