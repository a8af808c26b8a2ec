package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.stateIn

/**
 * The discover screen's view model (ComposeUtils.discoverScreen) for one content type and row
 * (popular, top rated or a genre): c the row's TMDB titles matched to the active provider's
 * catalogue, the home row's first and then up to five pages of the list (PagedItemCollector; empty
 * without premium), loading while they are fetched.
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
        .flatMapLatest { providerId ->
            if (providerId == null) flowOf(rl3(emptyList(), false))
            else flow {
                var titles = emptyList<VodItem>()
                PagedItemCollector(repository, contentType, section, providerId).invoke(FlowCollector { titles = it; this@flow.emit(rl3(it)) })
                emit(rl3(titles, false))
            }
        }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, rl3())
}
