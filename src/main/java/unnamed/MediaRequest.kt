package unnamed

/**
 * What the VOD controller asks a cast device to load (PlaybackController.loadDetails): the stream
 * URL, its content type, the live flag, the title, the subtitle, the artwork and the start position
 * (ms); [toLoadRequest] gives the cast controller's MediaLoadRequest.
 */
class MediaRequest(
    @JvmField val contentId: String,
    @JvmField val contentType: String,
    @JvmField val isLive: Boolean,
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val imageUrl: String?,
    @JvmField val startTime: Long,
) {
    fun toLoadRequest(): MediaLoadRequest = MediaLoadRequest(contentId, contentType, isLive, title, imageUrl, subtitle, startTime)
}
