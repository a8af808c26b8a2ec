package unnamed;

/**
 * Settings choice, stored by name.
 */
public enum EpgRefresh {
    MANUAL,
    H6,
    H12,
    H24;

    /** The choices in the settings picker, in declaration order. */
    public static final java.util.List options = java.util.Arrays.asList(values());
}
