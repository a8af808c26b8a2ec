package unnamed;

/**
 * Settings choice, stored by name.
 */
public enum PlaybackMode {
    AUTO,
    HARDWARE,
    COMPATIBILITY
}
