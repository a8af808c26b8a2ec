package unnamed;

/**
 * The playing stream's facts as the player's stats panel and diagnostics read them
 * (PlayerScreenKt): the player's {@link MediaInfo}.
 */
public final class VideoInfo {
    public final MediaInfo info;

    public VideoInfo(MediaInfo info) {
        this.info = info;
    }
}
