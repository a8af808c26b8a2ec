package unnamed;

/** What a playlist's settings dialog shows: its options, the guide address, the guide offset or the remove confirmation. */
public enum EpgSettingsDisplayMode {
    MAIN,
    GUIDE_URL,
    OFFSET,
    REMOVE
}
