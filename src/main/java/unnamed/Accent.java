package unnamed;

/**
 * Settings choice, stored by name.
 */
public enum Accent {
    LIME,
    CYAN,
    AMBER,
    CORAL,
    VIOLET
}
