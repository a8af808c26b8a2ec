package unnamed;

/**
 * Settings choice, stored by name.
 */
public enum DnsMode {
    SYSTEM,
    CLOUDFLARE,
    GOOGLE,
    QUAD9,
    ADGUARD,
    CUSTOM;

    /** The choices in the settings picker, in declaration order. */
    public static final java.util.List options = java.util.Arrays.asList(values());
}
