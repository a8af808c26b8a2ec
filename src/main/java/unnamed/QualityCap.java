package unnamed;

/**
 * Settings choice, stored by name.
 */
public enum QualityCap {
    AUTO,
    P1080,
    P720;

    /** The choices in the settings picker, in declaration order. */
    public static final java.util.List options = java.util.Arrays.asList(values());
}
