package unnamed;

/** The kinds of the app's status banner (SkyUiKt.StatusBanner), in the order its colours and icons follow. */
public enum g04 {
    INFO,
    WARNING,
    DANGER,
    SUCCESS
}
