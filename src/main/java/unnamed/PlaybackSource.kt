package unnamed

/** What the player opens: URL, MIME type if known, request headers, live flag and side-loaded subtitles. */
data class PlaybackSource(
    @JvmField val url: String,
    @JvmField val mimeType: String?,
    @JvmField val headers: Map<String, String>,
    @JvmField val live: Boolean,
    @JvmField val subtitles: List<Any?>,
) {
    /** Where the stream comes from; catch-up sources are [StreamKind.ARCHIVE]. */
    @JvmField
    var kind: StreamKind = StreamKind.DEFAULT

    constructor(url: String, mimeType: String?, headers: Map<String, String>, live: Boolean, kind: StreamKind) :
        this(url, mimeType, headers, live, emptyList()) {
        this.kind = kind
    }
}
