package unnamed

/**
 * A movie, an episode or a recording as the VOD player (PlaybackController, PlayerViewModel)
 * plays it: its id (negative for a recording, whose audio delay is not saved), kind, title, the
 * two detail texts its subtitle joins (the year and the episode's title), its stream, the key its
 * settings are saved by, its artwork, where to resume, its series and its season and episode.
 */
class MediaItemInfo(
    id: Long,
    @JvmField val type: MediaType2,
    @JvmField val title: String,
    @JvmField val primaryInfo: String?,
    @JvmField val secondaryInfo: String?,
    @JvmField val source: PlaybackSource,
    @JvmField val mediaKey: String?,
    @JvmField val artworkUrl: String?,
    @JvmField val resume: ResumeState?,
    @JvmField val seriesId: Long?,
    @JvmField val season: Int?,
    @JvmField val episode: Int?,
) : unnamed.player2.MediaItem(id)
