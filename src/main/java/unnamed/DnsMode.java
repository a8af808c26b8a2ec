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
    CUSTOM
}
