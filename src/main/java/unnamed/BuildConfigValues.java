package unnamed;

/**
 * The build's fixed values. The outside endpoints may be pointed elsewhere (a stub on localhost)
 * with a system property: zapo.update.url.
 */
public final class BuildConfigValues {
    public static final ConfigEntry current = new ConfigEntry("https://downloads.example/download/version.json");
}
