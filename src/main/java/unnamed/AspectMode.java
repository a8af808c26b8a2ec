package unnamed;

/**
 * Settings choice, stored by name.
 */
public enum AspectMode {
    FIT,
    FILL,
    ZOOM,
    RATIO_16_9,
    RATIO_4_3
}
