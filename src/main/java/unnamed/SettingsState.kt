package unnamed

/**
 * The settings as the screens read them: MainViewModel.settingsStore (settings only) and the
 * settings screen (PinController.uiState: the PIN, the providers, the premium account's name, and
 * whether movie information can be fetched). The settings screen's SettingsScreen calls the
 * providers playlists.
 */
data class SettingsState(
    @JvmField val settings: AppSettings,
    @JvmField val details: PinState = PinState(),
    @JvmField val providers: List<ProviderInfo> = emptyList(),
    @JvmField val accountName: String? = null,
    @JvmField val movieInfoAvailable: Boolean = false,
) {
    @JvmField val playlists: List<ProviderInfo> = providers
}
