package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.PagingSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.lifecycle.viewmodel.initializer

/**
 * The app's screens of the browse routes (RouteScreens, which PanelContent kind 1 draws for the
 * back stack's top route; ActivityContent provides it). Navigation goes through the panel's back
 * stack, as the first commit's handlers do (ChannelCommandHandler, BrowseNavigation):
 *   WelcomeRoute, AccountsRoute: the onboarding options (OnboardingOptionsComposable variant 2) under
 *     the welcome header (ScreenContentLambda2 variant 6); phone setup opens ConfigRoute, an M3U link
 *     AddM3uKey(false), a file AddM3uKey(true), Xtream AddXtreamKey.
 *   AddM3uKey, AddXtreamKey: OnboardingSteps' playlist source and Xtream steps; a saved playlist
 *     (OnboardingSteps.onboardingEffect) resets the stack to home, as ChannelCommandHandler 2 does.
 *   ConfigRoute: PhoneOnboardingScreens.PhoneOnboardingRoute; a finished setup resets to home.
 *   HomeRoute: HomeScreenKt.HomeScreen; a tile opens its link target's route (channel tabs, VOD
 *     sections, downloads and recordings behind the PIN gate), the header's settings button
 *     SettingsRoute, the profile switcher's "add" the welcome options (AccountsRoute, with a back
 *     button), search SearchRoute, the guide GuideRoute, premium PremiumRoute, editing the groups EditGroupsRoute (behind
 *     the PIN gate, BrowseNavigation.navigateToTab).
 *   SettingsRoute: SettingsScreenKt.settingsRoute (adding a provider opens the welcome options,
 *     the premium rows PremiumRoute, the hidden channels HiddenChannelsRoute, the main list's
 *     speed-test row ConnectionTestRoute).
 *   SearchRoute: CoroutineFunctions.SearchScreen (a channel plays in the live player, a movie or series opens its details route).
 *   TabChannelsRoute: CoroutineFunctions.ChannelsScreen; a channel opens ChannelListRoute; the channel
 *     sheet's details (here and in search) ItemRoute, the channel's name (ChannelDetailsViewModel).
 *   ChannelListRoute: the live player, PlayerScreenKt.PlayerScreen; its options' multiview item opens
 *     MultiviewScreen (MultiviewContent) with the playing channel.
 *   VodRoute: ComposeUtils.vodScreen; VodDetailsRoute, SeriesDetailsRoute: VodScreens.MovieScreen
 *     and SeriesScreen; a movie's play and a series' episode open VodPlayerRoute
 *     (VodPlayerKt.VodPlayerScreen).
 *   DownloadsRoute: ComposeUtils.downloadsScreen (a finished download opens VodPlayerRoute with its
 *     file); EditGroupsRoute: the group editor (GroupEditorScreen, under the name
 *     TimeFormatter.timeLabel); HiddenChannelsRoute: ComposeUtils.hiddenChannelsScreen.
 *   PremiumRoute: PremiumScreens.showPremiumScreen; LicensesRoute: OssLicensesKt.LicensesContent.
 *   ConnectionTestRoute: SpeedTestComponents.SpeedTestScreen (its view model from the factory).
 *   DiscoverKey: a modern home discover row's list (DiscoverRoute, ComposeUtils.discoverScreen).
 * A link (zapo://open, MainActivity's intent) reaches these routes through BrowseContent's link
 * effect (TaskCoroutine kind 10). GuideRoute: the TV guide (GuideGridScreen), from home's guide
 * action or as the settings' start page (which may also play the last channel watched).
 * RecordingsRoute: RecordingsScreen. TrailerRoute: the details screens' trailers (OpenTrailer) in
 * CoroutineFunctions.YoutubePlayer.
 */
object AppRouteScreens : RouteScreens {
    /** The root screen's content in the app theme, with these route screens provided (ActivityContent). */
    @JvmStatic
    fun withScreens(settings: AppSettings, deviceType: DeviceType, updates: UpdateChecker?, premium: PremiumState, content: Function2<*, *, *>, composer: Composer) {
        @Suppress("UNCHECKED_CAST")
        val body = content as @Composable () -> Unit
        compose(composer) {
            // The update check's newer version (MainActivity.updateManager), for home's settings button;
            // the premium state, as the settings screen reads it.
            val update = updates?.update?.collectAsState()?.value
            androidx.compose.runtime.CompositionLocalProvider(RouteScreensLocal.LOCAL provides this, SettingsLocals.LOCAL_SETTINGS provides update,
                BrandLocals.brand provides premium, FlagLocals.LOCAL_FLAG provides FlagState(premium.active)) {
                SkyAppTheme.Content(settings.themeMode, settings.accent, deviceType, body)
            }
        }
    }

    override fun show(route: Route, panel: PanelContent, composer: Composer) {
        compose(composer) {
            // The system back pops the stack (a screen's own back handler, composed inside, goes first).
            androidx.activity.compose.BackHandler(panel.backStack.size > 1) { BrowseNavigation.popBack(panel.backStack) }
            // The modern style's home (BrowseContent's modern flag) draws the modern home with the tab BrowseContent keeps.
            if (route === HomeRoute && panel.showFavoritesInSources) {
                val gate = PinGateLocal.LOCAL.current ?: remember { PinGate(false) }
                ModernHomeScreen.Screen(panel.backStack, panel.homeTab) { action -> openFromHome(panel.backStack, gate, action) }
            } else {
                Screen(route, panel.backStack)
            }
            StartPage(route, panel.backStack)
        }
    }

    @Composable
    private fun Screen(route: Route, stack: BackStack) {
        when {
            route === WelcomeRoute || route === AccountsRoute -> Welcome(stack, route === AccountsRoute)
            route is AddM3uKey -> AddM3u(stack, route.fromFile)
            route === AddXtreamKey -> AddXtream(stack)
            route === ConfigRoute -> PhoneSetup(stack)
            route === HomeRoute -> Home(stack)
            route === SettingsRoute -> Settings(stack)
            route === SearchRoute -> Search(stack)
            route is TabChannelsRoute -> Channels(stack, route)
            route is ChannelListRoute -> LivePlayer(stack, route)
            route is MultiviewScreen -> MultiviewContent.Screen(route.channelId) { BrowseNavigation.popBack(stack) }
            route is VodRoute -> Vod(stack, route)
            route is VodDetailsRoute -> MovieDetails(stack, route)
            route is SeriesDetailsRoute -> SeriesDetails(stack, route)
            route is VodPlayerRoute -> VodPlayer(stack, route)
            route is TrailerRoute -> CoroutineFunctions.YoutubePlayer(
                route.videoId, route.title, ActionCallback { BrowseNavigation.popBack(stack); Unit }, null, true, null, 0L, currentComposer, 0,
            )
            route === PremiumRoute -> Premium(stack)
            route === LicensesRoute -> Licenses(stack)
            route === DownloadsRoute -> Downloads(stack)
            route === EditGroupsRoute -> EditGroups(stack)
            route === GuideRoute -> GuideGridScreen.Screen(stack)
            route === RecordingsRoute -> RecordingsScreen.Screen(stack)
            route === HiddenChannelsRoute -> HiddenChannels(stack)
            route is DiscoverKey -> DiscoverRoute.Screen(stack, route)
            route === ConnectionTestRoute -> SpeedTestComponents.SpeedTestScreen(ActionCallback { BrowseNavigation.popBack(stack); Unit }, null, currentComposer, 0)
            route is ItemRoute -> ChannelDetails(stack, route)
            else -> Unit
        }
    }

    /** Replaces the stack by home once a playlist is saved (ChannelCommandHandler kinds 2, 12, 13). */
    private fun landHome(stack: BackStack) = BrowseNavigation.resetTo(stack, HomeRoute)

    @Composable
    private fun Welcome(stack: BackStack, withBack: Boolean) {
        val composer = currentComposer
        val dimens = SkyTheme.dimens(composer)
        val tv = SkyTheme.isTv(composer)
        val context = LocalContext.current
        val appName = remember(context) { context.applicationInfo.loadLabel(context.packageManager).toString() }
        val focus = remember { FocusTarget() }
        val onBack: ActionCallback? = if (withBack) ActionCallback { BrowseNavigation.popBack(stack); Unit } else null
        val header = remember(withBack, tv) { ScreenContentLambda2(tv, onBack, dimens, appName) }
        val options = OnboardingOptionsComposable(
            false, null, focus,
            ActionCallback { stack.push(ConfigRoute); Unit },
            ActionCallback { stack.push(AddM3uKey(false)); Unit },
            ActionCallback { stack.push(AddXtreamKey); Unit },
            ActionCallback { stack.push(AddM3uKey(true)); Unit },
        )
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(dimens.screenPadding.dp),
            verticalArrangement = Arrangement.spacedBy(dimens.spacing.dp),
        ) {
            header.invoke(currentComposer, 0)
            options.invoke(currentComposer, 0)
        }
    }

    @Composable
    private fun AddM3u(stack: BackStack, fromFile: Boolean) {
        val composer = currentComposer
        val model: PlaylistViewModel = viewModel()
        OnboardingSteps.onboardingEffect(model, oz1 { landHome(stack); Unit }, composer, 0)
        OnboardingSteps.playlistSourceStep(
            fromFile,
            oz1 { BrowseNavigation.popBack(stack); Unit },
            ActionCallback { stack[stack.size - 1] = AddM3uKey(true); Unit },
            ActionCallback { stack[stack.size - 1] = AddM3uKey(false); Unit },
            model, composer, 1,
        )
    }

    @Composable
    private fun AddXtream(stack: BackStack) {
        val composer = currentComposer
        val model: PlaylistViewModel = viewModel()
        OnboardingSteps.onboardingEffect(model, oz1 { landHome(stack); Unit }, composer, 0)
        OnboardingSteps.xtreamStep(oz1 { BrowseNavigation.popBack(stack); Unit }, ActionCallback { landHome(stack); Unit }, model, composer, 1)
    }

    @Composable
    private fun PhoneSetup(stack: BackStack) {
        PhoneOnboardingScreens.PhoneOnboardingRoute(
            Action1 { route -> if (route is Route) stack.push(route); Unit },
            Action0 { BrowseNavigation.popBack(stack); Unit },
            Action1 { landHome(stack); Unit },
            null, currentComposer, 0,
        )
    }

    /**
     * settingsRoute's callbacks as settingsContent hands them on: the third is the premium rows'
     * (SettingsScreen's premium row, BackupScreen's onPremium), the fourth the general section's
     * hidden channels row, the fifth the main list's speed-test row (SettingsPanelContent).
     */
    @Composable
    private fun Settings(stack: BackStack) {
        SettingsScreenKt.settingsRoute(
            ActionCallback { BrowseNavigation.popBack(stack); Unit },
            ActionCallback { stack.push(AccountsRoute); Unit },
            ActionCallback { stack.push(PremiumRoute); Unit },
            ActionCallback { stack.push(HiddenChannelsRoute); Unit },
            ActionCallback { stack.push(ConnectionTestRoute); Unit },
            null, currentComposer, 0,
        )
    }

    @Composable
    private fun Search(stack: BackStack) {
        SearchRouteScreen.show(stack, currentComposer)
    }

    @Composable
    private fun Home(stack: BackStack) {
        val gate = PinGateLocal.LOCAL.current ?: remember { PinGate(false) }
        // HomeScreen's callbacks in order: a tile's GroupAction (after ActionBlock kind 9's lock
        // check), the header's settings button, the profile switcher's "add" (a null pick:
        // ProfilePickHandler), then HomeActions' search, guide, premium and edit groups.
        HomeScreenKt.HomeScreen(
            ProgressListener { action -> openFromHome(stack, gate, action); Unit },
            ActionCallback { stack.push(SettingsRoute); Unit },
            ActionCallback { stack.push(AccountsRoute); Unit },
            ActionCallback { stack.push(SearchRoute); Unit },
            ActionCallback { stack.push(GuideRoute); Unit },
            ActionCallback { stack.push(PremiumRoute); Unit },
            ActionCallback { BrowseNavigation.navigateToTab(stack, gate, EditGroupsRoute); Unit },
            viewModel(), currentComposer, 0,
        )
    }

    /**
     * The settings' start page (StartupPage) when the activity's first screen is home: the guide, or
     * the last channel watched (the watch history's first) in the live player.
     */
    @Composable
    private fun StartPage(route: Route, stack: BackStack) {
        val stores: RouteStores = viewModel(factory = RouteStores)
        if (stores.startPageShown) return
        // The welcome, or a link's screen, came first.
        if (route !== HomeRoute) return run { stores.startPageShown = true }
        val context = LocalContext.current
        androidx.compose.runtime.LaunchedEffect(stores) {
            stores.startPageShown = true
            val graph = Queries.entryPointOf(context) as AppGraph
            val settings = graph.holder().flow.first()
            val providerId = settings.activeProviderId ?: return@LaunchedEffect
            if (settings.startupPage == StartupPage.GUIDE) stack.push(GuideRoute)
            if (settings.startupPage != StartupPage.LAST_CHANNEL) return@LaunchedEffect
            val history = ChannelListQuery(HistoryChannels, graph.channelCache(), providerId).invoke() as ChannelFlow
            val page = withContext(Dispatchers.IO) { history.load(PagingSource.LoadParams.Refresh(null, 1, false)) }
            val last = (page as? PagingSource.LoadResult.Page)?.data?.firstOrNull() ?: return@LaunchedEffect
            BrowseNavigation.pushCategoryDestination(stack, last.id, HistoryChannels, null, 24)
        }
    }

    /** A home tile's action: its link target's route (BrowseNavigation.toScreenRoute), locked sections behind the PIN gate (navigateToTab). */
    private fun openFromHome(stack: BackStack, gate: PinGate, action: Any?) {
        val target: LinkTarget = when (action) {
            is OpenGroupAction -> CategoryTarget(action.groupId)
            is OpenDestinationAction -> when (action.destination) {
                HomeDestination.ALL_CHANNELS -> AllChannelsTarget
                HomeDestination.FAVORITES -> FavoritesTarget
                HomeDestination.RECENT -> RecentTarget
                HomeDestination.RECORDINGS -> RecordingsTarget
                HomeDestination.MOVIES -> MoviesTarget
                HomeDestination.SERIES -> SeriesTarget
                HomeDestination.DOWNLOADS -> DownloadsTarget
            }
            else -> return
        }
        val route = BrowseNavigation.toScreenRoute(target) ?: return
        BrowseNavigation.navigateToTab(stack, gate, route)
    }

    /** The channel filter of a channel route's kind (ALL, FAVORITES, RECENT, CATEGORY with its id). */
    private fun filterOf(kind: String, categoryId: Long?): ChannelFilter = when (kind) {
        "FAVORITES" -> FavoriteChannels
        "RECENT" -> HistoryChannels
        "CATEGORY" -> if (categoryId != null) CategoryFilter(categoryId) else AllChannels
        else -> AllChannels
    }

    /**
     * A channel tab (CoroutineFunctions.ChannelsScreen): a channel played opens the live player's
     * route with the tab's filter (BrowseNavigation.pushCategoryDestination, as ChannelCommandHandler
     * kinds 6 and 7 do); search opens the search route; a channel's details open its ItemRoute (ChannelCommandHandler kind 4).
     */
    @Composable
    private fun Channels(stack: BackStack, route: TabChannelsRoute) {
        val filter = remember(route) { filterOf(route.kind, route.categoryId) }
        CoroutineFunctions.ChannelsScreen(
            filter,
            c02 { channel, channelFilter ->
                if (channel is t60) {
                    BrowseNavigation.pushCategoryDestination(stack, channel.a, (channelFilter as? ChannelFilter) ?: filter, null, 24)
                }
                Unit
            },
            ActionCallback { stack.push(SearchRoute); Unit },
            ActionCallback { BrowseNavigation.popBack(stack); Unit },
            c02 { channel, _ -> if (channel is t60) ChannelCommandHandler(stack, 4.toByte()).invoke(channel.a); Unit },
            null, currentComposer, 0,
        )
    }

    /**
     * A channel's details (ItemRoute): its name, as its view model (in the route's own store) reads it
     * from the database (MainActivityJob kind 11); back pops the route.
     */
    @Composable
    private fun ChannelDetails(stack: BackStack, route: ItemRoute) {
        val context = LocalContext.current
        RouteScope(stack, route) {
            val model: ChannelDetailsViewModel = viewModel(factory = androidx.lifecycle.viewmodel.viewModelFactory {
                initializer {
                    val graph = Queries.entryPointOf(context) as AppGraph
                    ChannelDetailsViewModel(ChannelEditor(graph.databaseProvider.get().epgDao(), graph.channelRepository(), DispatcherProvider.io(), 10), route.id)
                }
            })
            androidx.compose.material3.Text(
                model.name.collectAsState().value, Modifier.padding(SkyTheme.dimens(currentComposer).screenPadding.dp),
                androidx.compose.material3.MaterialTheme.colorScheme.onBackground,
            )
        }
    }

    /**
     * The live player (PlayerScreenKt.PlayerScreen) of a channel list route: its channel, the list's
     * filter, a stream to play at once, and whether the list was opened after the PIN (private).
     */
    @Composable
    private fun LivePlayer(stack: BackStack, route: ChannelListRoute) {
        val filter = remember(route) { filterOf(route.kind, route.groupId) }
        val pending = remember(route) {
            route.streamId?.let { PendingPlayRequest(it, route.positionMs ?: 0L, route.title) }
        }
        RouteScope(stack, route) {
            PlayerScreenKt.PlayerScreen(
                route.categoryId, filter,
                ActionCallback { BrowseNavigation.popBack(stack); Unit },
                pending, route.launchedDirectly,
                ProgressListener { channelId -> if (channelId is Long) stack.push(MultiviewScreen(channelId)); Unit },
                null, currentComposer, 0,
            )
        }
    }

    /** A VOD section (ComposeUtils.vodScreen): an item opens its details route (ChannelCommandHandler kind 0). */
    @Composable
    private fun Vod(stack: BackStack, route: VodRoute) {
        val type = if (route.kind == "SERIES") ContentType.SERIES else ContentType.MOVIE
        val open = remember(stack) { ChannelCommandHandler(stack, 0.toByte()) }
        ComposeUtils.vodScreen(
            type,
            oz1 { item -> if (item is VodItem) open.invoke(item); Unit },
            ActionCallback { stack.push(SearchRoute); Unit },
            ActionCallback { BrowseNavigation.popBack(stack); Unit },
            null, currentComposer, 0,
        )
    }

    /**
     * A movie's details (VodScreens.MovieScreen, its view model made by the screen): back pops the
     * route, a related title opens its details, play opens the VOD player's route (resuming when the
     * button's argument or the stored position says so), download queues the movie and the downloads
     * button opens the downloads route; the trailer (onOpenTitle's TrailerInfo) opens the trailer player's route.
     */
    @Composable
    private fun MovieDetails(stack: BackStack, route: VodDetailsRoute) {
        val owner = checkNotNull(LocalViewModelStoreOwner.current)
        val open = remember(stack, route, owner) { OpenTitle(stack, OpenTrailer(stack, owner, "movie:" + route.id)) }
        val gate = PinGateLocal.LOCAL.current ?: remember { PinGate(false) }
        VodScreens.MovieScreen(
            route.id, open, ActionCallback { BrowseNavigation.popBack(stack); Unit }, rememberDownload(),
            ActionCallback { BrowseNavigation.navigateToTab(stack, gate, DownloadsRoute); Unit }, open, PlayMovie(stack),
            ActionCallback { Unit }, null, currentComposer, 0,
        )
    }

    /** The details screens' download of a title (its id and MediaType2): queued by the app's download manager (DownloadCoroutine kind 3). */
    @Composable
    private fun rememberDownload(): BiCallback {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        return remember(context, scope) {
            val graph = (context.applicationContext as com.lorreza.skyiptv.SkyApplication).lazyComponent.component() as AppGraph
            QueueDownload(graph.downloadManagerProvider.get(), scope)
        }
    }

    private class QueueDownload(private val manager: DownloadManager2, private val scope: CoroutineScope) : BiCallback {
        override fun invoke(p1: Any?, p2: Any?): Any? {
            val id = p1 as? Long ?: return Unit
            val type = p2 as? MediaType2 ?: return Unit
            scope.launch { DownloadCoroutine(3.toByte(), manager, type, id).invoke(this) }
            return Unit
        }
    }

    /**
     * A series' details (VodScreens.SeriesScreen): as MovieDetails; an episode opens the VOD player's
     * route (resuming from the position it is given), an episode's download queues it, the downloads
     * button opens the downloads route; onPlay (the action row's trailer, with the series) and the
     * poster's action open the trailer player's route.
     */
    @Composable
    private fun SeriesDetails(stack: BackStack, route: SeriesDetailsRoute) {
        val open = remember(stack) { OpenTitle(stack) }
        val owner = checkNotNull(LocalViewModelStoreOwner.current)
        val trailer = remember(stack, route, owner) { OpenTrailer(stack, owner, "series:" + route.id) }
        val gate = PinGateLocal.LOCAL.current ?: remember { PinGate(false) }
        VodScreens.SeriesScreen(
            route.id, PlayEpisode(stack), ActionCallback { BrowseNavigation.popBack(stack); Unit }, rememberDownload(),
            ActionCallback { BrowseNavigation.navigateToTab(stack, gate, DownloadsRoute); Unit }, open, trailer, trailer, null, currentComposer, 0,
        )
    }

    /**
     * A title picked on a details screen: a VOD item opens its details route (ChannelCommandHandler kind 0), a trailer (the
     * movie's TrailerInfo) the trailer player's route through [trailer]; other values are left alone.
     */
    private class OpenTitle(private val stack: BackStack, private val trailer: OpenTrailer? = null) : ValueCallback {
        override fun invoke(value: Any?): Any? {
            if (value is VodItem) ChannelCommandHandler(stack, 0.toByte()).invoke(value)
            if (value is TrailerInfo) trailer?.invoke(null, value)
            return Unit
        }
    }

    /** A movie's play button (PrimaryAction kind 3: the loaded MovieDto and the button's argument). */
    private class PlayMovie(private val stack: BackStack) : BiCallback {
        override fun invoke(p1: Any?, p2: Any?): Any? {
            val movie = p1 as? MovieDto ?: return Unit
            val resume = when (p2) {
                is Boolean -> p2
                is Long -> p2 > 0L
                else -> movie.value > 0L
            }
            stack.push(VodPlayerRoute("MOVIE", movie.id, resume))
            return Unit
        }
    }

    /** An episode picked (the episode and its position to start from, EpisodeListContent). */
    private class PlayEpisode(private val stack: BackStack) : BiCallback {
        override fun invoke(p1: Any?, p2: Any?): Any? {
            val episode = p1 as? Episode ?: return Unit
            stack.push(VodPlayerRoute("EPISODE", episode.id, ((p2 as? Long) ?: 0L) > 0L))
            return Unit
        }
    }

    /**
     * The VOD player (VodPlayerKt.VodPlayerScreen; defaults 0x60: no handoff, its view model made by the screen; the hint a
     * finished download's file, else none); closing pops the route.
     */
    @Composable
    private fun VodPlayer(stack: BackStack, route: VodPlayerRoute) {
        RouteScope(stack, route) {
            VodPlayerKt.VodPlayerScreen(
                VodKind.valueOf(route.kind), route.id, route.resume, ActionCallback { BrowseNavigation.popBack(stack); Unit },
                route.file?.let { PlaybackHint(it) }, null, null, currentComposer, 0, 0x60,
            )
        }
    }

    /**
     * A player's route with a view-model store of its own: the screen's view model (looked up under a
     * fixed key) lives as long as its route is on the back stack (a configuration change, or a route
     * shown over it, keeps it); leaving the route clears the model (onCleared saves the position and
     * releases the player), and playing again, another channel too, makes a new one.
     */
    @Composable
    private fun RouteScope(stack: BackStack, route: Route, content: @Composable () -> Unit) {
        val parent = checkNotNull(LocalViewModelStoreOwner.current)
        val stores: RouteStores = viewModel(parent, factory = RouteStores)
        val activity = LocalContext.current as? android.app.Activity
        val owner = remember(route, parent) { RouteViewModels(parent, stores.stores.getOrPut(route) { ViewModelStore() }) }
        DisposableEffect(owner) {
            onDispose { if (activity?.isChangingConfigurations != true && route !in stack.items) stores.stores.remove(route)?.clear() }
        }
        CompositionLocalProvider(LocalViewModelStoreOwner provides owner, content = content)
    }

    /** A route's own view-model store, with the activity's factory and creation extras (the application for the models' graph). */
    private class RouteViewModels(private val parent: ViewModelStoreOwner, override val viewModelStore: ViewModelStore) :
        ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = (parent as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
        override val defaultViewModelCreationExtras: CreationExtras
            get() = (parent as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
    }

    /** The routes' own view-model stores, kept in the activity's store across configuration changes. */
    class RouteStores : androidx.lifecycle.ViewModel() {
        @JvmField val stores = HashMap<Route, ViewModelStore>()
        // Whether the activity's first home has opened the settings' start page.
        @JvmField var startPageShown = false

        override fun onCleared() {
            stores.values.forEach { it.clear() }
            stores.clear()
        }

        companion object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = RouteStores() as T
        }
    }

    /** The premium account screen (PremiumScreens.showPremiumScreen; defaults 2: startInLogin left at false; its view model made by the screen). */
    @Composable
    private fun Premium(stack: BackStack) {
        PremiumScreens.showPremiumScreen(ActionCallback { BrowseNavigation.popBack(stack); Unit }, false, null, currentComposer, 0, 2)
    }

    /** The open source licences (OssLicensesKt.LicensesContent; its callback leaves the screen). */
    @Composable
    private fun Licenses(stack: BackStack) {
        OssLicensesKt.LicensesContent(ActionCallback { BrowseNavigation.popBack(stack); Unit }, currentComposer, 0)
    }

    /** The downloads (ComposeUtils.downloadsScreen); a finished download plays its file in the VOD player. */
    @Composable
    private fun Downloads(stack: BackStack) {
        ComposeUtils.downloadsScreen(remember(stack) { PlayDownload(stack) }, ActionCallback { BrowseNavigation.popBack(stack); Unit }, null, currentComposer, 0)
    }

    /** A finished download picked (the download and its file, n4 kind 7): the VOD player's route with that file. */
    private class PlayDownload(private val stack: BackStack) : c02 {
        override fun o(p0: Any?, p1: Any?): Any? {
            val download = p0 as? Download ?: return Unit
            val file = p1 as? String ?: return Unit
            stack.push(VodPlayerRoute(if (download.kind == MediaType2.SERIES) "EPISODE" else "MOVIE", download.contentId, false, file))
            return Unit
        }
    }

    /**
     * The group editor of the active provider's live groups (home's "edit groups", behind the PIN
     * gate): its view model from CategoryLoader's factory, the PIN checked by home's view model.
     */
    @Composable
    private fun EditGroups(stack: BackStack) {
        val home: HomeViewModel = viewModel()
        val provider = home.uiState.collectAsState().value.activeProfile?.id ?: return
        val context = LocalContext.current
        val editor: CategoryManagerViewModel = viewModel(
            key = "edit-groups-$provider",
            factory = androidx.lifecycle.viewmodel.viewModelFactory {
                initializer { CategoryLoader(provider, ContentType.LIVE).invoke(context.applicationContext) as CategoryManagerViewModel }
            },
        )
        val verifyPin = remember(home) { VerifyPin(home) }
        TimeFormatter.timeLabel(ActionCallback { BrowseNavigation.popBack(stack); Unit }, verifyPin, editor, currentComposer, 0)
    }

    /** The group editor's PIN check: home's view model's unlock(pin), in its compiled (pin, continuation) form. */
    private class VerifyPin(private val home: HomeViewModel) : SuspendFunction2 {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(p1: Any?, p2: Any?): Any? =
            (suspend { home.unlock(p1 as String) }).startCoroutineUninterceptedOrReturn(p2 as kotlin.coroutines.Continuation<Any>)
    }

    /** The hidden channels (ComposeUtils.hiddenChannelsScreen), from the settings' hidden channels row. */
    @Composable
    private fun HiddenChannels(stack: BackStack) {
        ComposeUtils.hiddenChannelsScreen(ActionCallback { BrowseNavigation.popBack(stack); Unit }, null, currentComposer, 0)
    }
}
