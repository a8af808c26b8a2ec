package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

/**
 * The discover screen's view model (ComposeUtils.discoverScreen) for one content type and row
 * (popular, top rated or a genre): c the row's TMDB titles matched to the active provider's
 * catalogue (EpgLoadCoroutine; empty without premium), loading while they are fetched.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class sl3(
    @JvmField val contentType: ContentType,
    @JvmField val section: BackupEntry,
    private val repository: MediaRepository2,
    settings: SettingsRepository,
    providers: ArchiveLoader,
) : ViewModel() {
    @JvmField val c: StateFlow<rl3> = activeProviderFlow(settings, providers)
        .map { it?.id }
        .distinctUntilChanged()
        .mapLatest { providerId ->
            if (providerId == null) rl3(emptyList(), false)
            else rl3(EpgLoadCoroutine(repository, contentType, section, providerId).invoke(), false)
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, rl3())
}
