package unnamed;

/** The kinds of SkyUiKt.StatusBanner, in the order of its accents: info, warning, danger, success. */
public enum g04 {
    INFO,
    WARNING,
    DANGER,
    SUCCESS
}
