package unnamed

/** What a catch-up URL builder (CacheEntryPolicy.resolve2) returns, as TaggedHolder3 names it. */
typealias StreamResolution = Result<*>

/** Request headers of a source and a channel together; the channel's win on the same name. */
object HeaderMaps {
    @Suppress("UNCHECKED_CAST")
    fun merge(source: Map<*, *>, channel: Map<String, String>): Map<String, String> =
        (source as Map<String, String>).mergeHeaders(channel)
}
