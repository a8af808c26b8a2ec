package unnamed;

/**
 * Settings choice, stored by name.
 */
public enum StartupPage {
    HOME,
    LAST_CHANNEL,
    GUIDE
}
