package unnamed;

/** The clipping of a playback item (none: the whole stream). */
public final class ClippingConfigBuilder {
}
