package unnamed

/** Request headers of a stream as OkHttp takes them: entries with a blank name are dropped. */
object HeaderParser {
    @JvmStatic
    fun parse(headers: Map<String, String>?): Map<String, String> =
        headers.orEmpty().filterKeys { it.isNotBlank() }
}
