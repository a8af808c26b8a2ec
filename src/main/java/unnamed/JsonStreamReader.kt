package unnamed

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.DecodeSequenceMode
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeToSequence

/** A body that is not JSON (an HTML page, a playlist): the server is no Xtream panel (ErrorMapper). */
class NonJsonResponseException : IOException("non-JSON response")

/** A body longer than the reader's limit (ErrorMapper). */
class ResponseTooLargeException(limit: Long) : IOException("response over $limit bytes")

/** Reads player_api.php answers: a whole document, or the rows of a list one at a time. */
object JsonStreamReader {
    private val json = Json { ignoreUnknownKeys = true }

    /** The document, read up to [maxBytes]; null for an empty body or JSON null. */
    fun parse(input: InputStream, maxBytes: Long): JsonElement? {
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(8192)
        while (true) {
            val read = input.read(buffer)
            if (read < 0) break
            out.write(buffer, 0, read)
            if (out.size() > maxBytes) throw ResponseTooLargeException(maxBytes)
        }
        val text = out.toString(Charsets.UTF_8.name()).trim().removePrefix("\uFEFF")
        if (text.isEmpty() || text == "null") return null
        if (text[0] != '{' && text[0] != '[') throw NonJsonResponseException()
        return json.parseToJsonElement(text).takeUnless { it is JsonNull }
    }

    /**
     * Hands each object of a list answer to [onItem] as it is read and returns how many rows the list
     * had (other rows count too); an empty body or an object answer has no rows.
     */
    @OptIn(ExperimentalSerializationApi::class)
    suspend fun forEachItem(input: InputStream, onItem: suspend (JsonObject) -> Unit): Int {
        val stream = BufferedInputStream(input)
        when (firstToken(stream)) {
            -1, '{'.code -> return 0
            '['.code -> {}
            else -> throw NonJsonResponseException()
        }
        var count = 0
        for (element in json.decodeToSequence(stream, JsonElement.serializer(), DecodeSequenceMode.ARRAY_WRAPPED)) {
            count++
            if (element is JsonObject) onItem(element)
        }
        return count
    }

    /** The first byte that is not blank or a byte-order mark, left unread; -1 at the end. */
    private fun firstToken(stream: BufferedInputStream): Int {
        var skipped = 0L
        stream.mark(1 shl 16)
        while (true) {
            val b = stream.read()
            if (b < 0 || (b.toChar() !in " \t\r\n" && b != 0xEF && b != 0xBB && b != 0xBF)) {
                stream.reset()
                stream.skip(skipped)
                return b
            }
            skipped++
        }
    }
}
