package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.Dispatchers

/**
 * The view models that MainActivity and its screens ask for (MainActivityInjector.viewModelFactory),
 * each made of the graph's objects.
 */
class AppViewModelFactory(private val graph: AppGraph) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val g = graph
        val viewModel: ViewModel = when (modelClass) {
            MainViewModel::class.java -> MainViewModel(g.holder(), g.premiumManagerProvider.get())
            HomeViewModel::class.java -> HomeViewModel(
                g.databaseProvider.get(), g.archiveLoaderProvider.get(), g.holder(), g.syncSchedulerProvider.get(),
                g.playbackMonitor.get(), g.downloadManagerProvider.get().downloadsFlow,
            )
            PinController::class.java -> PinController(
                g.holder(), g.archiveLoaderProvider.get(), g.secretStoreProvider.get(), g.premiumManagerProvider.get(),
                // The playlist dialog watches its provider's guide offset and linked channels in this repository's database.
                ProviderFlowRepository(g.context, g.scopeProvider.get(), EpgRepository(g.databaseProvider.get()), g.channelRepository(), g.epgRepositoryProvider.get(), Dispatchers.IO),
                g.playbackMonitor.get(),
            )
            PlaylistViewModel::class.java -> PlaylistViewModel(g)
            // The backup section's cloud part with premium (SkyUiKt.SettingsScreen, PlayerUtils2.CloudSettings).
            sg0::class.java -> sg0(g.context.applicationContext as android.app.Application)
            SourceHolder::class.java -> SourceHolder(g.context.applicationContext as android.app.Application)
            PremiumViewModel::class.java -> PremiumViewModel(g.premiumManagerProvider.get(), g.cloudBackupProvider.get())
            MediaRepositoryViewModel::class.java -> {
                val database = g.databaseProvider.get()
                val providers = g.archiveLoaderProvider.get()
                val epg = EpgRepository(database)
                MediaRepositoryViewModel(
                    providers, g.holder(),
                    ProviderFlowRepository(g.context, g.scopeProvider.get(), epg, g.channelRepository(), g.epgRepositoryProvider.get(), Dispatchers.IO),
                    epg, g.mediaRepository2Provider.get(), providers,
                )
            }
            VodPlayerViewModel::class.java -> VodPlayerViewModel()
            // The watchlist button of the details screens (PlayerUtils.WatchlistButton).
            WatchlistViewModel::class.java -> WatchlistViewModel(WatchlistStore(g.databaseProvider.get(), Dispatchers.IO))
            // The connection test's (SpeedTestScreen).
            ScopedStateHolder2::class.java -> ScopedStateHolder2(NetworkProbe(g.executorProviderFactory.get(), Dispatchers.IO))
            // The phone's playlist setup; the failed playlist it keeps is the app's one draft.
            LoginViewModel::class.java -> LoginViewModel(
                PlaylistRepository(SetupRemote(g.premiumManagerProvider.get().playerApi), Connectivity(g.context), g.scopeProvider.get(), Dispatchers.IO),
                g.playlistSaver, g.playlistDraft,
            )
            // The phone setup's device code (PhoneOnboardingScreens).
            DeviceViewModel::class.java -> DeviceViewModel(g.context)
            // kcore: the downloads and hidden-channels screens' (ComposeUtils).
            sa1::class.java -> sa1(g.downloadManagerProvider.get())
            n82::class.java -> n82(g.holder(), g.archiveLoaderProvider.get(), g.databaseProvider.get())
            // jshared: the search screen's (CoroutineFunctions.SearchScreen) and the YouTube player's position keeper.
            mg5::class.java -> mg5(g.holder(), g.archiveLoaderProvider.get(), g.databaseProvider.get() as AppDatabase, g.secretStoreProvider.get())
            p37::class.java -> p37(g.vodRepositoryProvider.get(), g.databaseProvider.get() as AppDatabase)
            else -> throw IllegalArgumentException("Unknown view model " + modelClass.name)
        }
        return modelClass.cast(viewModel)!!
    }
}
