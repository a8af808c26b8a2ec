package unnamed;

/**
 * Settings choice, stored by name.
 */
public enum AspectMode {
    FIT,
    FILL,
    ZOOM,
    RATIO_16_9,
    RATIO_4_3;

    /** The choices in the settings picker, in declaration order. */
    public static final java.util.List options = java.util.Arrays.asList(values());
}
