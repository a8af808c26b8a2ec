package unnamed;

/** The build's fixed values (BuildConfigValues.current). */
public final class ConfigEntry {
    // The version file of the update check, unless the system property zapo.update.url points elsewhere.
    private final String updateUrl;

    public ConfigEntry(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    /** Read at each check, so that a stub started after this class is loaded is still found. */
    public String getUpdateUrl() {
        return System.getProperty("zapo.update.url", updateUrl);
    }
}
