package unnamed

/**
 * A movie or an episode as the VOD player plays it (StreamResolver builds it from the stored
 * PlaybackRow and the provider's playback source): its names, artwork, stream, the key of its
 * stored progress ("providerKey|remoteId") and where to resume.
 */
data class VodPlaybackItem(
    @JvmField val id: Long,
    @JvmField val type: ContentType,
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val posterUrl: String?,
    @JvmField val source: PlaybackSource,
    @JvmField val progressKey: String,
    @JvmField val resumePosition: ResumeState?,
    @JvmField val seriesId: Long?,
    @JvmField val season: Int?,
    @JvmField val episode: Int?,
    @JvmField val episodeTitle: String?,
)
