package unnamed;

/**
 * Settings choice, stored by name.
 */
public enum SubtitleSize {
    EXTRA_SMALL,
    SMALL,
    NORMAL,
    LARGE,
    EXTRA_LARGE
}
