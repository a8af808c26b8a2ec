package unnamed

import com.lorreza.skyiptv.player.api.PlaybackError
import com.lorreza.skyiptv.player.api.PlaybackState

/**
 * What the players' diagnostics dialog lists (PlayerScreenKt, VodPlayerKt): the title, the stream
 * URL, the stream's kind (live, replay or VOD), the playback state, the error, the retries so far
 * and the stream's facts (the player's [VideoInfo], or another stats object, shown as text).
 */
class DiagnosticsInfo(
    @JvmField val title: String,
    @JvmField val url: String?,
    @JvmField val type: String,
    @JvmField val state: PlaybackState?,
    @JvmField val error: PlaybackError?,
    @JvmField val retries: Int,
    @JvmField val stats: Any?,
)
