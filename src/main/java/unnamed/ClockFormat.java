package unnamed;

/**
 * Settings choice, stored by name.
 */
public enum ClockFormat {
    MANUAL,
    H6,
    H12,
    H24,
    H48;

    /** The choices in the settings picker, in declaration order. */
    public static final java.util.List options = java.util.Arrays.asList(values());
}
