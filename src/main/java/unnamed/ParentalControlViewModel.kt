package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

// The parental lock under the names MainActivityJob's case 28 uses: it reads whether a PIN is
// stored and publishes the lock's state (enabled while a PIN hash exists, not yet active).

typealias ParentalControlViewModel = PlaybackMonitor

typealias ParentalState = PlayState

val PlaybackMonitor.uiState: MutableStateFlow<PlayState> get() = state

suspend fun SecretStore.getString(key: String): String? = loadString(key)
