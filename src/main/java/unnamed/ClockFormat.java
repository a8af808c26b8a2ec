package unnamed;

/**
 * Settings choice, stored by name.
 */
public enum ClockFormat {
    MANUAL,
    H6,
    H12,
    H24,
    H48
}
