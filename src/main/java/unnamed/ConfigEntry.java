package unnamed;

/** The build's fixed values (BuildConfigValues.current). */
public final class ConfigEntry {
    // The version file of the update check.
    public final String updateUrl;

    public ConfigEntry(String updateUrl) {
        this.updateUrl = updateUrl;
    }
}
