package unnamed;

public final class IntentPlaybackHost extends BrushModifiers {
    public boolean autoPlay;
    public PlaybackListener playbackListener;
    public long startPositionMs;

    public IntentPlaybackHost(byte b) {
        super(b);
    }
}
