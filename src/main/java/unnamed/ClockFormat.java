package unnamed;

/**
 * Settings choice, stored by name.
 */
public enum ClockFormat {
    MANUAL(0),
    H6(6),
    H12(12),
    H24(24),
    H48(48);

    /** The interval in hours (0: manual only); the settings' refreshLabel shows it. */
    public final int value;

    ClockFormat(int value) {
        this.value = value;
    }

    /** The choices in the settings picker, in declaration order. */
    public static final java.util.List options = java.util.Arrays.asList(values());
}
