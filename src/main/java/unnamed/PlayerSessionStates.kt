package unnamed

import com.lorreza.skyiptv.player.api.PlaybackError
import com.lorreza.skyiptv.player.api.PlaybackState

/** The session state with the named values changed, as the controller's state updates take it. */
fun PlayerSessionState.copy(
    channel: Channel2? = this.channel,
    filter: ChannelFilter = this.filter,
    position: Int = this.position,
    total: Int = this.total,
    playback: PlaybackState = this.playback,
    error: PlaybackError? = this.error,
    retryAttempt: Int = this.retryAttempt,
    isRetrying: Boolean = this.isRetrying,
    isOffline: Boolean = this.isOffline,
    previousChannelId: Long? = this.previousChannelId,
    replay: Replay? = this.replay,
    pinRequired: Boolean = this.pinRequired,
    audioDelayMs: Int = this.audioDelayMs,
    subtitleOffsetMs: Int = this.subtitleOffsetMs,
    isPrivate: Boolean = this.isPrivate,
    streamConflict: StreamConflict? = this.streamConflict,
): PlayerSessionState = PlayerSessionState(
    channel, filter, position, total, playback, error, retryAttempt, isRetrying, isOffline,
    previousChannelId, replay, pinRequired, audioDelayMs, subtitleOffsetMs, isPrivate, streamConflict
)
