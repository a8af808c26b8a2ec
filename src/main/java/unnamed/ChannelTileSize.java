package unnamed;

/**
 * Settings choice, stored by name.
 */
public enum ChannelTileSize {
    SMALL,
    MEDIUM,
    LARGE
}
