package unnamed

/** A stream request answered with an error status (TaggedHolder's stream download); 4xx ends it. */
class HttpStatusException(@JvmField val statusCode: Int) : Exception("HTTP $statusCode")
