package unnamed

/** Looks at the first bytes of a download for content that is not a media file. */
object ContentSniffer {
    /** True for an HLS playlist, a DASH manifest or an HTML page. */
    @JvmStatic
    fun isUnsupported(length: Int, buffer: ByteArray): Boolean {
        val head = String(buffer, 0, minOf(length, 64), Charsets.UTF_8).trimStart('\uFEFF', ' ', '\r', '\n', '\t').lowercase()
        return head.startsWith("#extm3u") || head.startsWith("<?xml") || head.startsWith("<mpd") ||
            head.startsWith("<!doctype html") || head.startsWith("<html")
    }
}
