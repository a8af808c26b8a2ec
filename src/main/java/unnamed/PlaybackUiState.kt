package unnamed

import com.lorreza.skyiptv.player.api.PlaybackError
import com.lorreza.skyiptv.player.api.PlaybackState

/**
 * The VOD player's state (PlaybackController's stateFlow, PlayerViewModel's sessionState; the
 * controller's Kotlin names it PlayerUiState, PlayerEventBinding reads it as
 * unnamed.player2.PlayerUiState, its fields' holder): the item, the engine's state, the error
 * shown, the retry in progress and its attempt, whether the overlay shows, the duration and last
 * position known, the series and next episode, and the audio delay (ms). The Java callers copy it
 * through the masked copy and build it through the masked constructor, where each set bit of the
 * mask keeps the current (or default) value of that field in declaration order.
 */
class PlaybackUiState(
    media: MediaItemInfo? = null,
    playbackState: PlaybackState = PlaybackState.Idle.INSTANCE,
    error: PlaybackError? = null,
    isRetrying: Boolean = false,
    retryAttempt: Int = 0,
    overlayVisible: Boolean = true,
    durationMs: Long? = null,
    positionMs: Long = 0L,
    seriesId: Long? = null,
    nextEpisodeId: Long? = null,
    audioDelayMs: Int = 0,
) : unnamed.player2.PlayerUiState(
    media, playbackState, error, isRetrying, retryAttempt, overlayVisible, durationMs, positionMs, seriesId, nextEpisodeId, audioDelayMs,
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

    /** The state with the named values changed. */
    fun copy(
        media: MediaItemInfo? = this.media,
        playbackState: PlaybackState = this.playbackState,
        error: PlaybackError? = this.error,
        isRetrying: Boolean = this.isRetrying,
        retryAttempt: Int = this.retryAttempt,
        overlayVisible: Boolean = this.overlayVisible,
        durationMs: Long? = this.durationMs,
        positionMs: Long = this.positionMs,
        seriesId: Long? = this.seriesId,
        nextEpisodeId: Long? = this.nextEpisodeId,
        audioDelayMs: Int = this.audioDelayMs,
    ): PlaybackUiState = PlaybackUiState(
        media, playbackState, error, isRetrying, retryAttempt, overlayVisible, durationMs, positionMs, seriesId, nextEpisodeId, audioDelayMs,
    )

    private fun values(): List<Any?> =
        listOf(media, playbackState, error, isRetrying, retryAttempt, overlayVisible, durationMs, positionMs, seriesId, nextEpisodeId, audioDelayMs)

    override fun equals(other: Any?): Boolean = this === other || other is PlaybackUiState && values() == other.values()

    override fun hashCode(): Int = values().hashCode()

    override fun toString(): String = "PlaybackUiState" + values()
}
