package unnamed;

/** The key of a track's classification attribute. */
public final class MetadataKeys {
    public static final EventKey KEY = new EventKey("classification");

    private MetadataKeys() {
    }
}
