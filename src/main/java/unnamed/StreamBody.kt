package unnamed

import java.io.InputStream

/** A fetched body (HttpStreamFetcher): its open stream, which the caller closes, and its length when known. */
class StreamBody(@JvmField val stream: InputStream, @JvmField val contentLength: Long?)
