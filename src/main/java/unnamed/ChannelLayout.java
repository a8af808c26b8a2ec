package unnamed;

/**
 * Settings choice, stored by name.
 */
public enum ChannelLayout {
    GRID,
    LIST
}
