package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import com.lorreza.skyiptv.core.database.SkyDatabase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The home screen's view model: the providers and the active one (the setting, else the first),
 * the active provider's live counts and visible categories, the tiles' grid or list layout, the
 * provider's sync (started again by refresh, stopped by cancelSync), the downloads' count (the
 * download manager's list), and the parental lock that guards locked categories.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class HomeViewModel(
    private val database: SkyDatabase,
    private val providers: ArchiveLoader,
    private val settings: SettingsRepository,
    private val syncScheduler: SyncScheduler,
    private val parentalLock: PlaybackMonitor,
    private val downloads: StateFlow<List<Download>> = MutableStateFlow(emptyList()),
) : ViewModel() {

    private val viewMode = MutableStateFlow(ChannelLayout.GRID)

    /** The parental lock: locked categories ask for the PIN while it is enabled and not entered. */
    @JvmField val unlockState: StateFlow<PlayState> = parentalLock.state

    private val active = combine(
        providers.archive(),
        settings.settingsState.map { it.activeProviderId }.distinctUntilChanged(),
    ) { list, id -> list to (list.firstOrNull { it.id == id } ?: list.firstOrNull()) }

    @JvmField val uiState: StateFlow<StateInfo> = active.flatMapLatest { (list, provider) ->
        val profiles = list.map(::Profile)
        if (provider == null) {
            viewMode.map { StateInfo(profiles, null, ContentCounts(0, 0, 0), emptyList(), null, it, false, 0, 0) }
        } else {
            combine(categories(provider.id), counts(provider), viewMode, downloads) { categories, counts, mode, saved ->
                StateInfo(
                    profiles, Profile(provider), counts, categories, provider.status, mode, false,
                    counts.total, profiles.size - 1,
                ).also {
                    it.vodCounts = VodCounts(provider.movieCount, provider.seriesCount)
                    it.downloadCount = saved.size
                }
            }
        }
    }.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5000L),
        StateInfo(emptyList(), null, ContentCounts(0, 0, 0), emptyList(), null, ChannelLayout.GRID, true, 0, 0),
    )

    fun selectProvider(id: Long) {
        viewModelScope.launch {
            settings.update(ProgressListener { s ->
                AppSettings.copy(
                    s as AppSettings, null, null, null, null, id, null, null, null, null, null, null, null, null, false,
                    null, null, null, null, null, false, null, null, 0, 0, false, false, false, false, false, null, 0, 0,
                    null, null, 0, 0, false, null, null, null, null, 16.inv(), 511,
                )
            })
        }
    }

    fun toggleViewMode() {
        viewMode.update { if (it == ChannelLayout.GRID) ChannelLayout.LIST else ChannelLayout.GRID }
    }

    /** Syncs the active provider's playlist now, unless a sync of it is already queued. */
    fun refresh() {
        val provider = uiState.value.activeProfile ?: return
        viewModelScope.launch { syncScheduler.schedule(provider.id) }
    }

    fun cancelSync() {
        val provider = uiState.value.activeProfile ?: return
        WorkManager.getInstance(syncScheduler.context).cancelUniqueWork("playlist-sync-${provider.id}")
    }

    /** Checks the parental PIN; true opens the locked categories until the lock times out. */
    suspend fun unlock(pin: String): Any = parentalLock.validate(pin)

    /** The provider's visible live categories of its active catalog, in the user's order. */
    private fun categories(providerId: Long) =
        observeTables(database, arrayOf("category", "provider", "user_category_prefs")) { c ->
            c.queryList(
                VISIBLE_CATEGORIES_SQL,
                providerId, ContentType.LIVE.name,
            ) { CategoryItem(it.getLong(0), it.getText(1), ContentType.LIVE, it.getLong(2).toInt(), it.getLong(3) != 0L) }
        }

    /**
     * The provider's live channels of its active catalog (as the channel list's "all" shows them:
     * without hidden channels and the channels of hidden groups), its live favorites and its
     * watched channels.
     */
    private fun counts(provider: ProviderRecord) =
        observeTables(database, arrayOf("channel", "provider", "category", "user_category_prefs", "user_channel_prefs", "favorite", "watch_history")) { c ->
            fun count(sql: String, vararg args: Any?) = c.queryList(sql, *args) { it.getLong(0).toInt() }.first()
            ContentCounts(
                count(
                    """
                    SELECT COUNT(*) FROM channel c
                    JOIN provider p ON p.id = c.providerId AND c.generation = p.activeGeneration
                    LEFT JOIN category cat ON cat.id = c.categoryId
                    LEFT JOIN user_category_prefs ucat ON ucat.providerKey = p.sourceKey AND ucat.kind = 'LIVE' AND ucat.categoryKey = cat.remoteId
                    LEFT JOIN user_channel_prefs u ON u.providerKey = p.sourceKey AND u.stableKey = c.stableKey
                    WHERE c.providerId = ? AND COALESCE(u.hidden, 0) = 0 AND COALESCE(ucat.hidden, 0) = 0
                    """.trimIndent(),
                    provider.id,
                ),
                count("SELECT COUNT(*) FROM favorite WHERE providerKey = ? AND kind = ?", provider.sourceKey, ContentType.LIVE.name),
                count("SELECT COUNT(*) FROM watch_history WHERE providerKey = ? AND kind = ?", provider.sourceKey, ContentType.LIVE.name),
            )
        }
}
