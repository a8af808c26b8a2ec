package unnamed;

/**
 * Settings choice, stored by name.
 */
public enum QualityCap {
    AUTO,
    P1080,
    P720
}
