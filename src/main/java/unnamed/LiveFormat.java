package unnamed;

/**
 * Settings choice, stored by name.
 */
public enum LiveFormat {
    AUTO,
    TS,
    HLS;

    /** The choices in the settings picker, in declaration order. */
    public static final java.util.List options = java.util.Arrays.asList(values());
}
