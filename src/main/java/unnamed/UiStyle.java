package unnamed;

/**
 * Settings choice, stored by name.
 */
public enum UiStyle {
    CLASSIC,
    MODERN
}
