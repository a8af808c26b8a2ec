package unnamed;

/** Attribute keys that mark a track as seekable or live. */
public final class PlayerFlags {
    public static final EventKey SEEKABLE = new EventKey("seekable");
    public static final EventKey LIVE = new EventKey("live");

    private PlayerFlags() {
    }
}
