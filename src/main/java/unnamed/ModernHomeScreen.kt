package unnamed

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.lorreza.zapo.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * The modern home (the home route when the UI style is MODERN: BrowseContent's modern flag, which
 * PanelLambda kind 3 hands PanelContent): the tabs of HomeTab, the shown one kept by BrowseContent
 * (its route effect reports it), over the tab's content. The live tab draws its groups beside their
 * channels (HomeScreenSections.renderHomeGroups) in the GROUPS live TV layout, else its rows; the
 * tabs' rows are MainTabContent's. Its callbacks (ModernHomeActions) go where the classic home's do
 * (AppRouteScreens.Home); a channel plays in the live player's route, a channel tile's long press
 * opens the channel's action sheet (HomeChannelSheet), and a discover row's title opens its list's
 * screen (DiscoverKey, AppRouteScreens' DiscoverRoute).
 */
object ModernHomeScreen {
    @Composable
    fun Screen(stack: BackStack, tabState: MutableState<Any?>, openFromHome: (Any?) -> Unit) {
        val gate = PinGateLocal.LOCAL.current ?: remember { PinGate(false) }
        val model: MediaRepositoryViewModel = viewModel()
        val home: HomeViewModel = viewModel()
        val sheet = HomeChannelSheet.rememberFor(stack)
        val actions = remember(stack, gate) { actions(stack, gate, openFromHome, sheet) }
        val tab = tabState.value as HomeTab? ?: HomeTab.LIVE
        val dimens = SkyTheme.dimens(currentComposer)
        Column(Modifier.fillMaxSize().padding(dimens.screenPadding.dp), verticalArrangement = Arrangement.spacedBy(dimens.spacing.dp)) {
            Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (entry in HomeTab.entries) {
                    skyButtonOf(stringResource(label(entry)), { tabState.value = entry }, null, ButtonStyle.GHOST, null, true, entry == tab, currentComposer, 0)
                }
                skyButtonOf(stringResource(R.string.home_search), actions.onSearch, null, ButtonStyle.GHOST, R.drawable.ic_sky_search, true, false, currentComposer, 0)
                skyButtonOf(stringResource(R.string.home_settings), actions.onSettings, null, ButtonStyle.GHOST, null, true, false, currentComposer, 0)
            }
            val layout by model.groupsState.collectAsState()
            if (tab == HomeTab.LIVE && layout == LiveTvLayout.GROUPS) {
                val homeState by model.homeStateFlow.collectAsState()
                val state by home.uiState.collectAsState()
                val groups = remember(homeState) { homeState.groups.map { unnamed.home.ChannelItem(it.id, it.name, it.itemCount) } }
                val counts = HomeCounts(state.counts.total, state.counts.recent, state.counts.favorites)
                HomeScreenSections.renderHomeGroups(groups, counts, true, model, actions, ActionCallback { Unit }, Modifier.weight(1f), currentComposer, 0)
            } else {
                Rows(tab, model, actions, dimens, Modifier.weight(1f))
            }
        }
        sheet.Show(actions)
    }

    private fun derived(block: () -> Any?) = derivedStateOf(block)

    private fun label(tab: HomeTab): Int = when (tab) {
        HomeTab.LIVE -> R.string.player_live
        HomeTab.MOVIES -> R.string.vod_movies
        HomeTab.SERIES -> R.string.vod_series
        HomeTab.FAVORITES -> R.string.home_tile_favorites
    }

    /** A tab's rows (MainTabContent), with the state it reads. */
    @Composable
    private fun Rows(tab: HomeTab, model: MediaRepositoryViewModel, actions: ModernHomeActions, dimens: Dimens, modifier: Modifier) {
        @Suppress("UNCHECKED_CAST")
        val homeState = model.homeStateFlow.collectAsState() as MutableState<Any?>
        val movieCategories = remember(model) { vodCategories(model, ContentType.MOVIE) }.collectAsState(emptyList())
        val seriesCategories = remember(model) { vodCategories(model, ContentType.SERIES) }.collectAsState(emptyList())
        val loading = remember { derived { LoadState((homeState.value as HomeState).isLoading, false) } }
        val movies = remember { derived { movieCategories.value } }
        val series = remember { derived { seriesCategories.value } }
        val movieDiscover = remember(model) { discoverRows(model, ContentType.MOVIE) }.collectAsState(emptyList())
        val seriesDiscover = remember(model) { discoverRows(model, ContentType.SERIES) }.collectAsState(emptyList())
        val movieShelf = remember { derived { movieDiscover.value.map { it.second } } }
        val seriesShelf = remember { derived { seriesDiscover.value.map { it.second } } }
        val recent = remember { mutableStateOf<Any?>(null) }
        val clearRecent = remember { mutableStateOf<Any?>(false) }
        val empty = Pair(stringResource(R.string.vod_empty_title), stringResource(R.string.vod_empty_body))
        val content = ModernHomeTabs.content(
            tab, stringResource(R.string.home_tile_favorites), model, actions, stringResource(R.string.home_tile_recent), empty, true,
            movieDiscover.value.map { it.first }, Modifier, empty, seriesDiscover.value.map { it.first }, stringResource(R.string.search_modern_channels),
            stringResource(R.string.vod_movies), stringResource(R.string.vod_series), loading, recent, clearRecent, homeState, movies, movieShelf, series, seriesShelf, dimens,
        )
        LazyColumn(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(dimens.spacing.dp)) { content.invoke(this) }
    }

    /** The active provider's visible movie or series categories of its active catalog, in the user's order. */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    private fun vodCategories(model: MediaRepositoryViewModel, type: ContentType): Flow<List<CategoryEntry>> =
        model.ratingsFlow.flatMapLatest { providerId ->
            if (providerId == null) flowOf(emptyList()) else observeTables(model.mediaRepository.providerClient.database, arrayOf("category", "provider", "user_category_prefs")) { c ->
                c.queryList(
                    VISIBLE_CATEGORIES_SQL,
                    providerId, type.name,
                ) { CategoryEntry(it.getLong(0), it.getText(1), it.getLong(2).toInt(), false) }
            }
        }

    /**
     * A movie or series tab's discover rows (MainTabContent's discover kinds, each with its shelf of
     * titles), once the provider is synced and while premium is active: SettingsSyncTask.collectEntries
     * over each TMDB list (BackupEntry) matched to the active provider's stored titles (CatalogRows).
     * Without premium there are none.
     */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    private fun discoverRows(model: MediaRepositoryViewModel, type: ContentType): Flow<List<Pair<BackupEntry, List<VodItem>>>> =
        combine(model.fetchFlow, model.mediaRepository2.premiumState) { id, premium -> if (premium) id as Long? else null }.flatMapLatest { providerId ->
            if (providerId == null) flowOf(emptyList())
            else flow { SettingsSyncTask().collectEntries(this, CatalogRepository(CatalogRows(Dispatchers.IO, model.mediaRepository2)), providerId, type) }
        }.flowOn(Dispatchers.IO)

    /** The channel id of a played channel, as the rows hand it (its id or the channel). */
    private fun idOf(channel: Any?): Long? = when (channel) {
        is Long -> channel
        is Channel2 -> channel.id
        is t60 -> channel.a
        else -> null
    }

    private fun actions(stack: BackStack, gate: PinGate, openFromHome: (Any?) -> Unit, sheet: HomeChannelSheet) = ModernHomeActions(
        oz1 { action -> openFromHome(action); Unit },
        c02 { channel, filter -> idOf(channel)?.let { BrowseNavigation.pushCategoryDestination(stack, it, (filter as? ChannelFilter) ?: AllChannels, null, 24) }; Unit },
        c02 { channel, filter -> idOf(channel)?.let { BrowseNavigation.navigateToCategory(gate, stack, it, (filter as? ChannelFilter) ?: AllChannels) }; Unit },
        c02 { channel, filter -> sheet.open(channel, filter); Unit },
        oz1 { item -> if (item is VodItem) ChannelCommandHandler(stack, 0.toByte()).invoke(item); Unit },
        c02 { type, _ -> stack.push(VodRoute(if (type == ContentType.SERIES) "SERIES" else "MOVIE")); Unit },
        d02 { type, category, title -> stack.push(DiscoverKey((type as ContentType).name, (category as BackupEntry).name, title as String)); Unit },
        mz1 { stack.push(SearchRoute); Unit },
        mz1 { stack.push(SettingsRoute); Unit },
        mz1 { stack.push(GuideRoute); Unit },
        mz1 { stack.push(AccountsRoute); Unit },
        mz1 { BrowseNavigation.navigateToTab(stack, gate, EditGroupsRoute); Unit },
        mz1 { stack.push(PremiumRoute); Unit },
        d02 { channel, filter, request ->
            idOf(channel)?.let { BrowseNavigation.pushCategoryDestination(stack, it, (filter as? ChannelFilter) ?: AllChannels, request as? PendingPlayRequest, 16) }
            Unit
        },
    )
}
