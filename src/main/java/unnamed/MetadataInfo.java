package unnamed;

/** A playback item's media metadata: none. */
public final class MetadataInfo {
    public static final MetadataInfo EMPTY = new MetadataInfo();
}
