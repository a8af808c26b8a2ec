package unnamed;

/** How the video fits the player's view. */
public enum ResizeMode {
    FIT
}
