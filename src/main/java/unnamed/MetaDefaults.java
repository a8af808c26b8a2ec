package unnamed;

/** A playback item's request metadata: none. */
public final class MetaDefaults {
    public static final MetaDefaults DEFAULT = new MetaDefaults();
}
