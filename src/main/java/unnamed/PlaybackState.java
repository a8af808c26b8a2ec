package unnamed;

/** The state of playback on a cast device (PlayerUtils2.CastPlayerControls). */
public enum PlaybackState {
    IDLE,
    BUFFERING,
    PLAYING,
    PAUSED,
    ENDED,
    FAILED,
    LOADING
}
