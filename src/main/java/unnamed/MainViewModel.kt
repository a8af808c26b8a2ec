package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The activity's view model: the settings and the premium state that the root screen and the
 * activity read.
 */
class MainViewModel(settings: SettingsRepository, premium: PremiumManager) : ViewModel() {
    /** Null until the settings store is first read; the splash screen stays up until then. */
    @JvmField val settingsStore = Source(settings.settingsState.map { SettingsState(it) }.stateIn(viewModelScope, SharingStarted.Eagerly, null))

    @JvmField val premium: StateFlow<PremiumState> = premium.stateFlow

    class Source<T>(@JvmField val state: StateFlow<T>)
}
