package unnamed;

/**
 * Settings choice, stored by name.
 */
public enum LiveFormat {
    AUTO,
    TS,
    HLS
}
