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

/**
 * A stored playback position (ms) with whether the title was watched to the end; [durationMs] is
 * not stored with the row (null). A position resumes only when it is past the start and the title
 * was not finished.
 */
data class ResumeState(@JvmField val position: Long, @JvmField val durationMs: Long?, @JvmField val finished: Boolean) {
    fun isValid(): Boolean = position > 0L && !finished
}

/** The providers' sources by id, their catalog sources and the stored titles, as StreamResolver reads them. */
class StreamSources(@JvmField val repository: MediaRepository, @JvmField val loader: ArchiveLoader, @JvmField val index: ArchiveIndex)

/** A subtitle track stored with a movie or an episode (its subtitlesJson entries). */
data class MediaTrack(@JvmField val url: String? = null, @JvmField val language: String? = null, @JvmField val label: String? = null)
