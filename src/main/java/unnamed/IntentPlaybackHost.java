package unnamed;

/**
 * A launch intent's playback request as the player takes it over: whether to start at once, where
 * the title goes to be played, and the position to start from.
 */
public final class IntentPlaybackHost {
    /** The kind of host (the value its creator passes). */
    public final byte kind;
    public boolean autoPlay;
    public PlaybackListener playbackListener;
    public long startPositionMs;

    public IntentPlaybackHost(byte b) {
        this.kind = b;
    }
}
