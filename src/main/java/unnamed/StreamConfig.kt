package unnamed

/**
 * How the player controller plays one source: the play request's id (the playback state's
 * generation), channel, live flag, start position, modes, languages, height cap and start-up hold.
 */
class StreamConfig(
    @JvmField val startTimeMs: Long,
    @JvmField val channelId: String?,
    @JvmField val live: Boolean,
    @JvmField val startPositionMs: Long?,
    @JvmField val playbackMode: PlaybackMode,
    @JvmField val bufferProfile: BufferMode,
    @JvmField val videoDecoding: VideoDecoding,
    @JvmField val audioLanguage: String?,
    @JvmField val subtitleLanguage: String?,
    @JvmField val subtitlesEnabled: Boolean,
    @JvmField val maxVideoHeight: Int?,
    @JvmField val liveOffsetMs: Long,
)
