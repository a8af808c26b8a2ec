package unnamed

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import com.lorreza.skyiptv.core.database.SkyDatabase
import com.lorreza.skyiptv.data.download.DownloadService
import com.lorreza.skyiptv.data.epg.EpgSyncWorker
import com.lorreza.skyiptv.data.recording.RecordingService
import com.lorreza.skyiptv.data.subscription.SubscriptionExpiryWorker
import com.lorreza.skyiptv.data.sync.PlaylistSyncWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

/**
 * The application's dependency graph, built once by SkyApplication (ComponentManager). Each
 * provider creates its object on first use and keeps it. SkyApplication and the receivers read the
 * graph through their entry-point interfaces (Queries.componentOf).
 */
class AppGraph(@JvmField val context: Context) : ApplicationInjector, BootReceiverInjector, ScheduleEntryPoint, ServiceInjector, MainActivityInjector {
    // The application scope of the startup jobs and receivers.
    @JvmField val scopeProvider = single { CoroutineScope(SupervisorJob() + Dispatchers.Default) }
    @JvmField val executorProviderFactory = single { OkHttpClient() }
    @JvmField val databaseProvider = single {
        Room.databaseBuilder(context, SkyDatabase::class.java, "sky.db").build()
    }
    @JvmField val secretStoreProvider = single { SecretStore(context, Dispatchers.IO) }

    @JvmField val premiumManagerProvider = single {
        PremiumManager(context, secretStoreProvider.get(), Dispatchers.IO, scopeProvider.get())
    }
    @JvmField val updateCheckerProvider = single {
        UpdateChecker(context, executorProviderFactory.get(), scopeProvider.get())
    }
    @JvmField val archiveLoaderProvider = single { ArchiveLoader(context, databaseProvider.get(), secretStoreProvider.get()) }
    // Reminders and recordings of programmes (files/schedule.json).
    @JvmField val storeProvider = single {
        Store(context, channelRepository(), recordingManagerProvider.get(), holder(), scopeProvider.get(), Dispatchers.IO)
    }
    // Recordings of live channels (files/recordings.json), written by RecordingService's work.
    @JvmField val recordingManagerProvider = single {
        val database = databaseProvider.get()
        RecordingManager(
            context, ChannelStreamLoader(database, Dispatchers.IO), holder(), ChannelRepository(database), database,
            executorProviderFactory.get(), scopeProvider.get(), Dispatchers.IO,
        )
    }
    @JvmField val syncSchedulerProvider = single {
        SyncScheduler(context, archiveLoaderProvider.get(), scopeProvider.get(), holder())
    }
    // One settings store per file in the process (DataStore), so the graph keeps the one repository.
    @JvmField val settingsProvider = single { SettingsRepository(context) }
    @JvmField val syncEngineProvider = single {
        SyncEngine(databaseProvider.get(), holder().dataStore, secretStoreProvider.get(), Dispatchers.IO)
    }
    @JvmField val cloudBackupProvider = single {
        CloudBackupManager(context, premiumManagerProvider.get(), syncEngineProvider.get(), Dispatchers.IO, scopeProvider.get())
    }
    // Subscription-end checks of the providers, and the premium trial-end reminder.
    @JvmField val contentSyncProvider = single { ContentSyncService(context, archiveLoaderProvider.get(), scopeProvider.get()) }
    @JvmField val channelSyncProvider = single { ChannelSyncService(context, premiumManagerProvider.get(), scopeProvider.get()) }
    // The catalog's process-wide flags (search index ready), one for the importer and the TV home.
    @JvmField val packageProvider = single { PackageProvider() }
    // The TV home's favorites preview channel, Watch Next and Continue watching (Engage).
    @JvmField val previewChannelProvider = single {
        val database = databaseProvider.get()
        TvHomeUpdater(
            context, archiveLoaderProvider.get(), holder(), MediaRepository(database), ChannelRepository(database),
            EngagePublisher(context), packageProvider.get(), Dispatchers.IO,
        )
    }

    @JvmField val epgRepositoryProvider = single {
        val database = databaseProvider.get()
        // No extra secrets are named: key-named query values and credential path segments are
        // still redacted from the addresses shown.
        EpgRepository2(
            database, ApiConfig(database), secretStoreProvider.get(),
            FileSizeLoader(context, executorProviderFactory.get(), Dispatchers.IO), holder(),
            UrlSanitizer { emptySet<String>() }, Dispatchers.IO,
        )
    }

    // The EPG sync of one provider (EpgSyncWorker); a failed refresh is retried by WorkManager.
    @JvmField val epgSyncWorkerFactory = WorkerProvider { context, params ->
        EpgSyncWorker(context, params) { providerId -> CacheCleaner(epgRepositoryProvider.get(), providerId).clean() is OkResult<*> }
    }

    // The playlist import of the providers (PlaylistSyncWorker) and their subscription ends (SubscriptionExpiryWorker).
    @JvmField val playlistSyncProvider = single {
        val database = databaseProvider.get()
        val importer = PlaylistImporter(
            database, database.movieDao(), archiveLoaderProvider.get(), playlistResolver(), ImportEvents(), epgRepositoryProvider.get(),
            ImportNotifier(context), packageProvider.get(), context, Dispatchers.IO,
        )
        PlaylistSync(importer, database.movieDao(), archiveLoaderProvider.get(), playlistResolver())
    }
    @JvmField val playlistSyncWorkerFactory = WorkerProvider { context, params ->
        PlaylistSyncWorker(context, params) { providerId -> playlistSyncProvider.get().sync(providerId) is Success<*> }
    }
    @JvmField val subscriptionExpiryWorkerFactory = WorkerProvider { context, params ->
        SubscriptionExpiryWorker(context, params) { providerId -> playlistSyncProvider.get().checkExpiry(providerId) }
    }

    @JvmField val analyticsProvider = single { AnalyticsTracker() }

    // The VOD streams and progress (movies and episodes), for downloads and the VOD player.
    @JvmField val vodRepositoryProvider = single {
        VodRepository(databaseProvider.get(), archiveLoaderProvider.get(), playlistResolver(), Dispatchers.IO)
    }
    // The download queue (files/downloads.json), worked through while DownloadService runs.
    @JvmField val downloadManagerProvider = single {
        DownloadManager2(context, vodRepositoryProvider.get(), executorProviderFactory.get(), scopeProvider.get(), Dispatchers.IO)
    }

    override fun injectDownloadService(service: DownloadService) {
        service.downloadManager = downloadManagerProvider.get()
    }

    override fun injectRecordingService(service: RecordingService) {
        service.recordingManager = recordingManagerProvider.get()
    }

    // The screens' view models (MainActivity's default factory, MainActivityInjector.viewModelFactory).
    private val viewModels by lazy { AppViewModelFactory(this) }

    override fun viewModelFactory(): ViewModelProvider.Factory = viewModels

    override fun injectMainActivity(activity: com.lorreza.skyiptv.MainActivity) = injectMainActivityFields(activity)

    // The premium account (TMDB details and discovery) over the catalog.
    @JvmField val mediaRepository2Provider = single {
        val database = databaseProvider.get()
        val settings = holder()
        MediaRepository2(
            context, executorProviderFactory.get(), MediaRepository(database), DatabaseHolder(database, Dispatchers.IO),
            premiumManagerProvider.get(), Dispatchers.IO, ScheduleRepository(settings, scopeProvider.get()), Settings2(settings),
            scopeProvider.get(),
        )
    }

    // The onboarding form's save (PlaylistViewModel): checks, the subscription row and its first sync.
    internal val playlistSaver by lazy {
        PlaylistSaver(
            SubscriptionRepository(databaseProvider.get(), secretStoreProvider.get(), Dispatchers.IO),
            PlaylistStore(settingsProvider.get(), analyticsProvider.get()), syncSchedulerProvider.get(),
            XtreamLogin(executorProviderFactory.get(), Dispatchers.IO),
        )
    }

    // The playlist that the phone setup could not save, kept for the form (one per app).
    internal val playlistDraft = PlaylistDraft()

    private fun playlistResolver() = ArchiveIndex(FileSizeLoader(context, executorProviderFactory.get(), Dispatchers.IO))

    fun holder(): SettingsRepository = settingsProvider.get()

    fun channelRepository(): ChannelRepository = ChannelRepository(databaseProvider.get())

    // The channel lists' source (ChannelListQuery) and the catalog's flags, for the channel screen's view model.
    fun channelCache(): ChannelCache = ChannelCache(channelRepository())

    fun cacheHolder(): PackageProvider = packageProvider.get()

    // The parental lock, one for the app, read by the player and the channel lists; its relock loop runs with it.
    @JvmField val playbackMonitor = single {
        PlaybackMonitor(secretStoreProvider.get(), holder(), Supplier { System.currentTimeMillis() })
            .also { monitor ->
                scopeProvider.get().launch {
                    monitor.load()
                    monitor.relock()
                }
            }
    }

    // The player module's objects as ServiceProvider builds them (the live controller, kind 1).
    /** The application module: the context. */
    @JvmField val applicationModule = this
    @JvmField val playbackMonitorProvider: Supplier<PlaybackMonitor> = playbackMonitor
    /** The device's network state, one for each controller. */
    @JvmField val networkConfigProvider: Supplier<NetworkConfig> = Supplier { NetworkConfig(context) }
    /** A stream's MIME type by a HEAD request, one resolver for each controller. */
    @JvmField val mimeTypeResolverProvider: Supplier<MimeTypeResolver> = Supplier { MimeTypeResolver(OkHttpClient()) }

    /** The players' content source: the catalog and the providers' sources for live channels, the VOD look-up for titles. */
    fun dataSource(): GraphDataSource {
        val database = databaseProvider.get()
        return GraphDataSource(MediaRepository(database), archiveLoaderProvider.get(), playlistResolver(), Dispatchers.IO, vodRepositoryProvider.get())
    }

    /** The settings the controllers read. */
    fun preferencesStore(): SettingsRepository = holder()
}

/** A provider that creates its object once, on the first get(). */
private fun <T> single(create: () -> T): Supplier<T> = object : Supplier<T> {
    private val value by lazy(create)

    override fun get(): T = value
}
