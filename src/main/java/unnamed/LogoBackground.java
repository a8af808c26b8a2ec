package unnamed;

/**
 * Settings choice, stored by name.
 */
public enum LogoBackground {
    DARK,
    LIGHT,
    NONE
}
