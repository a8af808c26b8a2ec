package unnamed.player2

import com.lorreza.skyiptv.player.api.PlaybackError
import com.lorreza.skyiptv.player.api.PlaybackState
import unnamed.MediaItemInfo
import unnamed.PlaybackUiState

/**
 * The VOD player's state ([PlaybackUiState]: every instance is one) under the name
 * PlayerEventBinding reads it by (imported there by a single-type import, so unnamed's built
 * PlayerUiState is untouched): the fields and the masked [copy] the Java callers use.
 */
abstract class PlayerUiState(
    @JvmField val media: MediaItemInfo?,
    @JvmField val playbackState: PlaybackState,
    @JvmField val error: PlaybackError?,
    @JvmField val isRetrying: Boolean,
    @JvmField val retryAttempt: Int,
    @JvmField val overlayVisible: Boolean,
    @JvmField val durationMs: Long?,
    @JvmField val positionMs: Long,
    @JvmField val seriesId: Long?,
    @JvmField val nextEpisodeId: Long?,
    @JvmField val audioDelayMs: Int,
) {
    /** The audio delay under the name the subtitle-track handler (PlayerEventBinding) reads. */
    @JvmField val trackIndex: Int = audioDelayMs

    companion object {
        /**
         * The state with the given values where the bit of [mask] is clear (bit 1 the engine
         * state, 2 the error, 3 the retry flag, 4 the attempt, 5 the overlay, 6 the duration, 7 the
         * position, 8 the series, 11 the audio delay); the other fields stay as in [state].
         */
        @JvmStatic
        fun copy(state: PlayerUiState, playbackState: PlaybackState?, error: PlaybackError?, isRetrying: Boolean, retryAttempt: Int,
            overlayVisible: Boolean, durationMs: Long?, positionMs: Long, seriesId: Long?, audioDelayMs: Int, mask: Int): PlaybackUiState =
            PlaybackUiState(
                state.media,
                if (mask and 2 != 0 || playbackState == null) state.playbackState else playbackState,
                if (mask and 4 != 0) state.error else error,
                if (mask and 8 != 0) state.isRetrying else isRetrying,
                if (mask and 16 != 0) state.retryAttempt else retryAttempt,
                if (mask and 32 != 0) state.overlayVisible else overlayVisible,
                if (mask and 64 != 0) state.durationMs else durationMs,
                if (mask and 128 != 0) state.positionMs else positionMs,
                if (mask and 256 != 0) state.seriesId else seriesId,
                state.nextEpisodeId,
                if (mask and 2048 != 0) state.audioDelayMs else audioDelayMs,
            )
    }
}
