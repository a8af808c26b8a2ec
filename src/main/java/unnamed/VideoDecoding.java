package unnamed;

/**
 * Settings choice, stored by name.
 */
public enum VideoDecoding {
    AUTO,
    HARDWARE,
    SOFTWARE
}
