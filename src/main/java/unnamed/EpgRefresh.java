package unnamed;

/**
 * Settings choice, stored by name.
 */
public enum EpgRefresh {
    MANUAL,
    H6,
    H12,
    H24
}
