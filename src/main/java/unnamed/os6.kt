package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The VOD screen's view model (ComposeUtils.vodScreen) for movies or series of the active provider:
 * g its visible categories (null until read), i the selected filter's key, j the titles of that
 * filter (paged), f the parental lock, k the grid's column count (a setting), l the grid position to
 * restore (the focused title's id and index). select picks a filter, cycleGridColumns steps the
 * column count through its presets, unlock opens the parental lock with the PIN, toggleLock locks or
 * unlocks a category, toggleFavorite marks a title.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class os6(
    @JvmField val contentType: ContentType,
    private val settings: SettingsRepository,
    providers: ArchiveLoader,
    private val database: AppDatabase,
    private val secrets: SecretStore,
) : ViewModel() {
    private val provider = activeProviderFlow(settings, providers).stateIn(viewModelScope, SharingStarted.Eagerly, null)
    private val filterKey = MutableStateFlow<String?>(null)
    private val pinSet = MutableStateFlow(false)
    private val unlocked = MutableStateFlow(false)

    @JvmField val g: StateFlow<List<CategoryItem>?> = provider.flatMapLatest { p ->
        if (p == null) flowOf(emptyList())
        else observeTables(database, arrayOf("category", "provider", "user_category_prefs")) { connection ->
            @Suppress("UNCHECKED_CAST")
            CategoryLoader(p.id, null, contentType, 1.toByte()).invoke(connection) as List<CategoryItem>
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    @JvmField val i: StateFlow<String?> = filterKey

    @JvmField val j: Flow<PagingData<VodItem>> = combine(provider, filterKey) { p, key -> p to rt6.of(key) }
        .flatMapLatest { (p, filter) -> if (p == null) emptyFlow() else titles(p.id, filter) }
        .cachedIn(viewModelScope)

    @JvmField val f: StateFlow<pa4> = combine(pinSet, unlocked) { set, open -> pa4(set, open) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, pa4())

    @JvmField val k: StateFlow<Int> = settings.settingsState.map { it.vodGridColumns }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 5)

    /** The grid position to restore: (the focused title's id, its index), or null for the top. */
    @JvmField var l: kotlin.Pair<Any?, Any?>? = null

    init {
        viewModelScope.launch { pinSet.value = secrets.loadString(PinController.PIN_KEY) != null }
    }

    private fun titles(providerId: Long, filter: rt6): Flow<PagingData<VodItem>> {
        val repository = MediaRepository(database)
        val categoryId = (filter as? mt6)?.a
        val kind = if (contentType == ContentType.SERIES) MediaType2.SERIES else MediaType2.MOVIE
        val pages = Pager(PagingConfig(50)) {
            if (kind == MediaType2.SERIES) repository.observeSeries(providerId, categoryId) else repository.observeMovies(providerId, categoryId)
        }.flow
        // The titles on the provider's watchlist (their stable keys), for the watchlist filter.
        val watchlist = if (filter != qt6.a) flowOf(emptySet<String>()) else observeTables(database, arrayOf("watchlist", "provider")) { c ->
            c.queryList(
                "SELECT w.stableKey FROM watchlist w JOIN provider p ON p.sourceKey = w.providerKey WHERE p.id = ? AND w.kind = ?",
                providerId, kind.name,
            ) { it.getText(0) }.toSet()
        }.distinctUntilChanged()
        // A change of the watchlist pages the titles again (a PagingData is collected once).
        return watchlist.flatMapLatest { listed ->
            pages.map { page ->
                val items = page.map { toVodItem(it, kind) }
                when (filter) {
                    ot6.a -> items.filter { it.isFavorite }
                    nt6.a -> items.filter { val p = it.progress; p != null && p > 0f && p < 0.95f }
                    qt6.a -> items.filter { it.stableKey in listed }
                    else -> items
                }
            }
        }
    }

    private fun toVodItem(item: LibraryItem, kind: MediaType2): VodItem {
        val duration = item.durationMs
        val position = item.positionMs
        val progress = if (position != null && duration != null && duration > 0L) (position.toFloat() / duration).coerceIn(0f, 1f) else null
        val quality = item.quality?.let { q -> ControlSize.entries.firstOrNull { it.name.equals(q, ignoreCase = true) } }
        return VodItem(item.id, kind, item.stableKey, item.name, item.posterUrl, item.year, item.rating?.toFloat(),
            item.isFavorite, progress, item.isLocked, quality, item.youtube)
    }

    fun select(key: String?) {
        if (filterKey.value != key) l = null
        filterKey.value = key
    }

    fun cycleGridColumns() {
        viewModelScope.launch {
            settings.update(object : ProgressListener {
                override fun invoke(p0: Any?): Any? {
                    val s = p0 as AppSettings
                    val presets = AppSettings.presetValues
                    val next = presets[(presets.indexOf(s.vodGridColumns) + 1) % presets.size] as Int
                    return AppSettings.copy(s, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, false, null, null, null, null, null, false, null, null, 0, next, false, false, false, false,
                        false, null, 0, 0, null, null, 0, 0, false, null, null, null, null, 8388608.inv(), 511)
                }
            })
        }
    }

    /** Opens the parental lock for this screen when pin matches the stored PIN. */
    suspend fun unlock(pin: String): Boolean {
        val stored = secrets.loadString(PinController.PIN_KEY) ?: return false
        val ok = Pbkdf2.matches(pin, stored)
        if (ok) unlocked.value = true
        return ok
    }

    /** Locks an unlocked category, or unlocks a locked one. */
    fun toggleLock(request: st6) {
        viewModelScope.launch {
            val p = provider.first { it != null } ?: return@launch
            val remoteId = runDbSuspending(database, true, false) { connection ->
                connection.queryList("SELECT remoteId FROM category WHERE id = ?", request.a) { it.getText(0) }.firstOrNull()
            } ?: return@launch
            val kind = contentType.name
            runDbSuspending(database, false, true) { connection ->
                connection.insertCategoryPrefs(p.sourceKey, kind, remoteId)
                connection.exec("UPDATE user_category_prefs SET locked = ? WHERE providerKey = ? AND kind = ? AND categoryKey = ?",
                    !request.e, p.sourceKey, kind, remoteId)
            }
        }
    }

    /** Adds a title to the favourites, or takes it off them. */
    fun toggleFavorite(item: VodItem) {
        viewModelScope.launch {
            val p = provider.first { it != null } ?: return@launch
            MediaRepository.toggleFavorite(MediaRepository(database), p.sourceKey, contentType, item.stableKey, System.currentTimeMillis())
        }
    }
}
