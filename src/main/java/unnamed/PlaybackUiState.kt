package unnamed

import com.lorreza.skyiptv.player.api.PlaybackError
import com.lorreza.skyiptv.player.api.PlaybackState

/**
 * The VOD player's state (PlaybackController's stateFlow, PlayerViewModel's sessionState; the
 * controller's Kotlin names it PlayerUiState, its item [media] as item): the item, the engine's
 * state, the error shown, the retry in progress and its attempt, whether the overlay shows, the
 * duration and last position known, the series and next episode, and the audio delay (ms). The
 * Java callers copy it through [copy] and build it through the masked constructor, where each set
 * bit of the mask keeps the current (or default) value of that field in declaration order.
 */
data class PlaybackUiState(
    @JvmField val media: MediaItemInfo? = null,
    @JvmField val playbackState: PlaybackState = PlaybackState.Idle.INSTANCE,
    @JvmField val error: PlaybackError? = null,
    @JvmField val isRetrying: Boolean = false,
    @JvmField val retryAttempt: Int = 0,
    @JvmField val overlayVisible: Boolean = true,
    @JvmField val durationMs: Long? = null,
    @JvmField val positionMs: Long = 0L,
    @JvmField val seriesId: Long? = null,
    @JvmField val nextEpisodeId: Long? = null,
    @JvmField val audioDelayMs: Int = 0,
) {
    /**
     * PlayerViewModel's form: the item, the error, the retry flag, the duration, the position and
     * the series; a set bit of [mask] (bit 0 the item, 2 the error, 3 the retry flag, 6 the
     * duration, 7 the position, 8 the series) leaves that field at its default.
     */
    constructor(media: MediaItemInfo?, error: PlaybackError?, isRetrying: Boolean, durationMs: Long?, positionMs: Long, seriesId: Long?, mask: Int) : this(
        media = if (mask and 1 != 0) null else media,
        error = if (mask and 4 != 0) null else error,
        isRetrying = if (mask and 8 != 0) false else isRetrying,
        durationMs = if (mask and 64 != 0) null else durationMs,
        positionMs = if (mask and 128 != 0) 0L else positionMs,
        seriesId = if (mask and 256 != 0) null else seriesId,
    )

    /** The item under the name the controller's Kotlin reads. */
    val item: MediaItemInfo? get() = media

    /** The duration under the name the controller's Kotlin reads. */
    val duration: Long? get() = durationMs

    /** The audio delay under the name the subtitle-track handler (PlayerEventBinding) reads. */
    @JvmField val trackIndex: Int = audioDelayMs

    companion object {
        /**
         * The state with the given values where the bit of [mask] is clear (bit 1 the engine
         * state, 2 the error, 3 the retry flag, 4 the attempt, 5 the overlay, 6 the duration, 7 the
         * position, 8 the series, 11 the audio delay); the other fields stay as in [state].
         */
        @JvmStatic
        fun copy(state: PlaybackUiState, playbackState: PlaybackState?, error: PlaybackError?, isRetrying: Boolean, retryAttempt: Int,
            overlayVisible: Boolean, durationMs: Long?, positionMs: Long, seriesId: Long?, audioDelayMs: Int, mask: Int): PlaybackUiState =
            state.copy(
                playbackState = if (mask and 2 != 0 || playbackState == null) state.playbackState else playbackState,
                error = if (mask and 4 != 0) state.error else error,
                isRetrying = if (mask and 8 != 0) state.isRetrying else isRetrying,
                retryAttempt = if (mask and 16 != 0) state.retryAttempt else retryAttempt,
                overlayVisible = if (mask and 32 != 0) state.overlayVisible else overlayVisible,
                durationMs = if (mask and 64 != 0) state.durationMs else durationMs,
                positionMs = if (mask and 128 != 0) state.positionMs else positionMs,
                seriesId = if (mask and 256 != 0) state.seriesId else seriesId,
                audioDelayMs = if (mask and 2048 != 0) state.audioDelayMs else audioDelayMs,
            )
    }
}
