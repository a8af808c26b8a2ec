package unnamed;

/**
 * Settings choice, stored by name.
 */
public enum LiveTvLayout {
    GROUPS,
    ROWS
}
