package unnamed;

/** Build-time switches of the app. */
public final class FeatureFlags {
    private FeatureFlags() {
    }

    /** Automatic picture-in-picture on leaving the app (the manifest declares PiP support). */
    public static final boolean pipEnabled = true;
}
