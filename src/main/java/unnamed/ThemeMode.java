package unnamed;

/**
 * Settings choice, stored by name.
 */
public enum ThemeMode {
    DARK,
    LIGHT,
    SYSTEM
}
