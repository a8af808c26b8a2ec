package unnamed;

/** A track with its attributes (PlayerUtils2.isHidden reads them). */
public final class TrackInfo {
    public final AnimatorKey attributes;

    public TrackInfo(AnimatorKey attributes) {
        this.attributes = attributes;
    }
}
