/*
 * Lists the active provider's hidden channels as a StateFlow and writes unhide changes through
 * ChannelRepository. The active provider is the shared state: d builds its query from it, and
 * unhide and showAll each suspend until it is non-null, so a call made before a provider is known
 * writes once one appears.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The hidden-channels screen's view model (ComposeUtils.hiddenChannelsScreen): d the channels of
 * the active provider that the user hid (null until read), unhide shows one again and showAll all.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class n82(
    private val settings: SettingsRepository,
    private val providers: ArchiveLoader,
    private val database: AppDatabase,
) : ViewModel() {
    private val repository = ChannelRepository(database)
    private val provider = activeProviderFlow(settings, providers)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * flatMapLatest drops a previous provider's query. No provider gives an empty list, unlike
     * null, which means the channels are not yet read. Only channels of the provider's active
     * generation with hidden = 1 appear, sorted case-insensitively by their shown name (the custom
     * one if set).
     */
    @JvmField val d: StateFlow<List<HiddenChannel>?> = provider.flatMapLatest { p ->
        if (p == null) flowOf(emptyList())
        else observeTables(database, arrayOf("channel", "provider", "user_channel_prefs")) { connection ->
            connection.queryList(
                "SELECT c.id, c.stableKey, COALESCE(u.customName, c.name), c.logoUrl FROM channel c " +
                    "JOIN provider p ON p.id = c.providerId AND c.generation = p.activeGeneration " +
                    "JOIN user_channel_prefs u ON u.providerKey = p.sourceKey AND u.stableKey = c.stableKey " +
                    "WHERE c.providerId = ? AND u.hidden = 1 ORDER BY COALESCE(u.customName, c.name) COLLATE NOCASE",
                p.id,
            ) { row -> HiddenChannel(row.getLong(0), row.getText(1), row.getText(2), row.textOrNull(3)) }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    fun unhide(channel: HiddenChannel) {
        viewModelScope.launch {
            val p = provider.first { it != null } ?: return@launch
            repository.setHidden(p.sourceKey, channel.b, false)
        }
    }

    fun showAll() {
        viewModelScope.launch {
            val p = provider.first { it != null } ?: return@launch
            // Uses d's list at this moment, so while d is still null nothing is unhidden. Each
            // channel gets its own setHidden call.
            for (channel in d.value ?: emptyList()) repository.setHidden(p.sourceKey, channel.b, false)
        }
    }
}
