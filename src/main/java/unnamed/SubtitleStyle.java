package unnamed;

/**
 * Settings choice, stored by name.
 */
public enum SubtitleStyle {
    WHITE_OUTLINE,
    WHITE_ON_DARK,
    YELLOW,
    BLACK_ON_LIGHT
}
