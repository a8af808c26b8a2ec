package unnamed;

/** AppSettings.Companion, the companion object of the serializable settings model. */
public final class SettingsCompanion {
}
