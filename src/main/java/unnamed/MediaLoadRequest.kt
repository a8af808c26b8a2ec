package unnamed

/**
 * What a cast device is asked to load: the stream URL, its content type, the live flag, the
 * title, image and subtitle shown there and the position to start at (ms).
 */
data class MediaLoadRequest(
    @JvmField val contentId: String,
    @JvmField val contentType: String,
    @JvmField val isLive: Boolean,
    @JvmField val title: String,
    @JvmField val imageUrl: String?,
    @JvmField val subtitle: String?,
    @JvmField val startTime: Long,
)
