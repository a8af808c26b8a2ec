package unnamed

import androidx.media3.common.TrackSelectionParameters
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource

/** The player controller's ExoPlayer, built from a [PlayerBuilder], with the calls it makes under their names. */
open class PlayerImpl private constructor(@JvmField val player: ExoPlayer) : ExoPlayer by player {
    constructor(builder: PlayerBuilder) : this(builder.create())

    fun releasePlayer() = player.release()

    /** The wrapped player checks its own thread on each call. */
    fun verifyApplicationThread() {}

    fun getTrackParameters(): TrackParams = TrackParams(player.trackSelectionParameters)

    fun setTrackParameters(parameters: TrackSelectionParameters) {
        player.trackSelectionParameters = parameters
    }

    /** Index -1 keeps the player's own start position (reset or not). */
    fun setMediaSources(sources: List<MediaSource>, index: Int, positionMs: Long, resetPosition: Boolean) {
        if (index == -1) player.setMediaSources(sources, resetPosition) else player.setMediaSources(sources, index, positionMs)
    }

    fun isCurrentItemSeekable(): Boolean = player.isCurrentMediaItemSeekable

    fun seekTo(mediaItemIndex: Int, positionMs: Long, @Suppress("UNUSED_PARAMETER") repeatCurrentItem: Boolean) =
        player.seekTo(mediaItemIndex, positionMs)
}
