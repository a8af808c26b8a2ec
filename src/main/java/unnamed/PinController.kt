package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.time.Instant

/**
 * The settings screen's view model: the settings, the providers with their counts, the parental
 * PIN and the premium account, as one SettingsState; edits go to SettingsRepository and the
 * database. The PIN is kept in SecretStore as the hash the parental lock checks (PlaybackMonitor).
 */
class PinController(
    private val settings: SettingsRepository,
    private val providers: ArchiveLoader,
    private val secrets: SecretStore,
    premium: PremiumManager?,
    /** The guide repository, whose database the playlist dialog watches (offset, linked channels). */
    @JvmField val repository: ProviderFlowRepository? = null,
    /** The app's parental lock (home's locked groups, the player): follows the PIN set, changed, entered or locked here. */
    private val monitor: PlaybackMonitor? = null,
) : ViewModel() {
    private val pinSet = MutableStateFlow(false)
    private val unlocked = MutableStateFlow(false)

    @JvmField val uiState: StateFlow<SettingsState> = combine(
        settings.settingsState,
        providers.archive(),
        combine(pinSet, unlocked) { set, open -> PinState(set, set && open) },
        premium?.stateFlow ?: flowOf(PremiumState()),
    ) { s, list, pin, account ->
        SettingsState(s, pin, list.map { providerInfo(it) }, account.email, BuildConfig.TMDB_API_KEY.isNotBlank())
    }.stateIn(viewModelScope, SharingStarted.Eagerly, SettingsState(AppSettings()))

    init {
        viewModelScope.launch { pinSet.value = secrets.loadString(PIN_KEY) != null }
        // The lock may close elsewhere too (the relock loop after the idle time).
        if (monitor != null) viewModelScope.launch { monitor.state.collect { unlocked.value = it.active } }
    }

    /** Applies a change (AppSettings to AppSettings) to the stored settings. */
    fun update(change: Function1<Any?, Any?>) {
        viewModelScope.launch { settings.update(object : ProgressListener { override fun invoke(p0: Any?): Any? = change(p0) }) }
    }

    /** Sets a new PIN; when one is set, current must match it. True when the PIN was stored. */
    suspend fun setPin(current: String, newPin: String): Boolean {
        val stored = secrets.loadString(PIN_KEY)
        if (stored != null && !Pbkdf2.matches(current, stored)) return false
        secrets.storeString(PIN_KEY, Pbkdf2.hash(newPin))
        pinSet.value = true
        unlocked.value = true
        monitor?.pinChanged(true, true)
        return true
    }

    /** Removes the PIN when pin matches it. */
    suspend fun removePin(pin: String): Boolean {
        if (!Pbkdf2.matches(pin, secrets.loadString(PIN_KEY) ?: return false)) return false
        secrets.removeString(PIN_KEY)
        pinSet.value = false
        unlocked.value = false
        monitor?.pinChanged(false, false)
        return true
    }

    /** Opens the lock when pin matches the stored PIN. */
    suspend fun unlock(pin: String): Boolean {
        val ok = Pbkdf2.matches(pin, secrets.loadString(PIN_KEY) ?: return false)
        if (ok) unlocked.value = true
        if (ok) monitor?.pinChanged(true, true)
        return ok
    }

    fun lockNow() {
        unlocked.value = false
        monitor?.pinChanged(pinSet.value, false)
    }

    /**
     * Removes a provider (its channels, categories and catalog go with it); with deleteData also
     * its favourites, history, progress and preferences, which are kept by provider key otherwise.
     * The active provider moves off a removed one.
     */
    fun removeProvider(providerId: Long, deleteData: Boolean) {
        viewModelScope.launch {
            val left = runDbSuspending(providers.database, false, true) { c ->
                val key = c.queryList("SELECT sourceKey FROM provider WHERE id = ?", providerId) { it.getText(0) }.firstOrNull()
                for (table in PROVIDER_TABLES) c.exec("DELETE FROM $table WHERE providerId = ?", providerId)
                c.exec("DELETE FROM provider WHERE id = ?", providerId)
                if (deleteData && key != null) for (table in PROVIDER_KEY_TABLES) c.exec("DELETE FROM $table WHERE providerKey = ?", key)
                c.queryList("SELECT id FROM provider ORDER BY sortIndex, id") { it.getLong(0) }
            }
            if (uiState.value.settings.activeProviderId == providerId) {
                // The first commit's removal change (ChannelUpdateFunction 1): only while the stored
                // active one is the removed one, and to the first provider left, never through null (the
                // root screen would take a moment without a playlist and go back to home).
                settings.update(ChannelUpdateFunction(providerId, left))
            }
        }
    }

    /** The guide address stored with a provider's source; null when it has none. */
    suspend fun guideUrl(providerId: Long): String? = providers.fetch(providerId)?.epgUrl()

    /** Stores a new guide address with a provider's source (blank: none); the provider's next guide refresh reads it. */
    fun saveGuideUrl(providerId: Long, url: String) {
        viewModelScope.launch {
            val key = runDbSuspending(providers.database, true, false) { it.provider(providerId) }?.sourceKey ?: return@launch
            val epgUrl = url.trim().ifEmpty { null }
            val source = when (val stored = providers.fetch(providerId) ?: return@launch) {
                is UrlSourceConfig -> stored.copy(epgUrl = epgUrl)
                is ArchiveSource -> stored.copy(epgUrl = epgUrl)
                is XtreamSource -> stored.copy(epgUrl = epgUrl)
            }
            secrets.storeString(key, SourceEncoder.encode(source))
        }
    }

    /** Sets a provider's guide time offset in minutes; null is automatic. */
    fun setGuideOffset(providerId: Long, minutes: Int?) {
        viewModelScope.launch {
            runDbSuspending(providers.database, false, true, ChannelUpdateFunction(minutes, providerId, 0))
        }
    }

    private fun providerInfo(r: ProviderRecord) = ProviderInfo(
        r.id, r.name, r.type, r.status, r.expiresAt?.let { Instant.ofEpochMilli(it) },
        ProviderStats(r.channelCount, r.movieCount, r.seriesCount, r.channelCount + r.movieCount + r.seriesCount),
    )

    companion object {
        const val PIN_KEY = PlaybackMonitor.PIN_HASH_KEY
        private val PROVIDER_TABLES = listOf("channel_epg_link", "channel", "category", "movie", "series")
        private val PROVIDER_KEY_TABLES = listOf(
            "favorite", "watchlist", "watch_history", "playback_progress", "subtitle_timing", "user_channel_prefs",
            "user_category_prefs", "custom_group", "channel_alias",
        )
    }
}

/** The parental PIN as the settings show it: whether one is set and whether the lock is open. */
data class PinState(@JvmField val pinSet: Boolean = false, @JvmField val unlocked: Boolean = false) {
    /** ui: whether the PIN is on (one is set), as CompletionTask reads it. */
    @JvmField val enabled: Boolean = pinSet

    /** ui: whether the lock is open for this session, as CompletionTask reads it. */
    fun hasSession(): Boolean = unlocked
}

/** A provider as the settings list it: its kind, state, subscription end and catalog counts. */
data class ProviderInfo(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val type: ProviderType,
    @JvmField val status: ProviderStatus,
    @JvmField val expiresAt: Instant?,
    @JvmField val stats: ProviderStats,
) {
    /** The id under the name the playlist dialog reads. */
    @JvmField val providerId: Long = id
}

/** A provider's counts: live channels, movies, series and all of them. */
data class ProviderStats(
    @JvmField val liveCount: Int,
    @JvmField val movieCount: Int,
    @JvmField val seriesCount: Int,
    @JvmField val totalCount: Int,
)
