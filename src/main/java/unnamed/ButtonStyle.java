package unnamed;

/** The look of the app's buttons: filled with the accent, raised surface, text only, or danger. */
public enum ButtonStyle {
    PRIMARY,
    SECONDARY,
    GHOST,
    DESTRUCTIVE
}
