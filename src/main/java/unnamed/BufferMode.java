package unnamed;

/**
 * Settings choice, stored by name.
 */
public enum BufferMode {
    LOW_LATENCY,
    BALANCED,
    STABLE
}
