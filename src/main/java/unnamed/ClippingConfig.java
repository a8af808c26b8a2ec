package unnamed;

/** The clipping of a playback item, from its builder (none: the whole stream). */
public final class ClippingConfig {
    public ClippingConfig(ClippingConfigBuilder builder) {
    }
}
