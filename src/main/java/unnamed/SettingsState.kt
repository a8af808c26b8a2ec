package unnamed

/** The settings as the screens read them (MainViewModel.settingsStore). */
data class SettingsState(@JvmField val settings: AppSettings)
