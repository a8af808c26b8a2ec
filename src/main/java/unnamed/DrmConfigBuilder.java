package unnamed;

/** The DRM scheme (uuid) and licence server of a playback item; none when uuid is null. */
public final class DrmConfigBuilder {
    public Object uuid;
    public Object licenseUri;
}
