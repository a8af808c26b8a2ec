package unnamed

/**
 * Where the VOD player hands a title over to be played (SuspendTask kind 22, IntentPlaybackHost):
 * the stream, the title shown (the episode's, else the series' or movie's), the series or movie
 * name as subtitle when an episode title is shown, the series id of an episode, and the position
 * to start from (0 when asked to start over or without a usable saved position).
 */
interface PlaybackListener {
    fun play(url: String?, title: String, subtitle: String?, seriesId: Long?, startPositionMs: Long)
}
