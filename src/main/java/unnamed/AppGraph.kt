package unnamed

import android.content.Context
import androidx.room.Room
import com.lorreza.skyiptv.core.database.SkyDatabase
import com.lorreza.skyiptv.data.epg.EpgSyncWorker
import com.lorreza.skyiptv.data.subscription.SubscriptionExpiryWorker
import com.lorreza.skyiptv.data.sync.PlaylistSyncWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient

/**
 * The application's dependency graph, built once by SkyApplication (ComponentManager). Each
 * provider creates its object on first use and keeps it. SkyApplication and the receivers read the
 * graph through their entry-point interfaces (Queries.componentOf).
 */
class AppGraph(@JvmField val context: Context) : ApplicationInjector, BootReceiverInjector, ScheduleEntryPoint {
    // The application scope of the startup jobs and receivers.
    @JvmField val scopeProvider = single { CoroutineScope(SupervisorJob() + Dispatchers.Default) }
    @JvmField val executorProviderFactory = single { OkHttpClient() }
    @JvmField val databaseProvider = single {
        Room.databaseBuilder(context, SkyDatabase::class.java, "sky.db").build()
    }
    @JvmField val secretStoreProvider = single { SecretStore(context, Dispatchers.IO) }
    @JvmField val settingsProvider = single { SettingsRepository(context) }

    @JvmField val premiumManagerProvider = single {
        PremiumManager(context, secretStoreProvider.get(), Dispatchers.IO, scopeProvider.get())
    }
    @JvmField val updateCheckerProvider = single {
        UpdateChecker(context, executorProviderFactory.get(), scopeProvider.get())
    }
    @JvmField val archiveLoaderProvider = single { ArchiveLoader(context, databaseProvider.get(), secretStoreProvider.get()) }
    @JvmField val syncSchedulerProvider = single {
        SyncScheduler(context, archiveLoaderProvider.get(), settingsProvider.get(), scopeProvider.get())
    }
    @JvmField val contentSyncProvider = single { ContentSyncService(context, databaseProvider.get(), scopeProvider.get()) }
    @JvmField val channelSyncProvider = single { ChannelSyncService(context, settingsProvider.get(), scopeProvider.get()) }
    @JvmField val recordingManagerProvider = single {
        RecordingManager(
            context, ClockSource2(databaseProvider.get()), holder(), ChannelRepository(databaseProvider.get()), Dispatchers.IO,
            executorProviderFactory.get(), scopeProvider.get(), Dispatchers.Main,
        )
    }
    @JvmField val storeProvider = single {
        Store(context, ChannelRepository(databaseProvider.get()), recordingManagerProvider.get(), holder(), scopeProvider.get(), Dispatchers.IO)
    }
    @JvmField val cloudBackupProvider = single {
        CloudBackupManager(context, premiumManagerProvider.get(), SyncEngine(databaseProvider.get()), Dispatchers.IO, scopeProvider.get())
    }
    @JvmField val previewChannelProvider = single {
        TvHomeUpdater(
            context, archiveLoaderProvider.get(), holder(), MediaRepository(databaseProvider.get()),
            ChannelRepository(databaseProvider.get()), EngagePublisher(context), PackageProvider(context), Dispatchers.IO,
        )
    }

    // The app's workers, created by WorkManager through SkyApplication's worker factory.
    @JvmField val epgSyncWorkerFactory = WorkerProvider { ctx, params -> EpgSyncWorker(ctx, params, databaseProvider.get()) }
    @JvmField val playlistSyncWorkerFactory = WorkerProvider { ctx, params ->
        PlaylistSyncWorker(ctx, params, archiveLoaderProvider.get())
    }
    @JvmField val subscriptionExpiryWorkerFactory = WorkerProvider { ctx, params ->
        SubscriptionExpiryWorker(ctx, params, archiveLoaderProvider.get())
    }

    fun holder(): SettingsRepository = settingsProvider.get()
}

/** A provider that creates its object once, on the first get(). */
private fun <T> single(create: () -> T): Supplier<T> = object : Supplier<T> {
    private val value by lazy(create)

    override fun get(): T = value
}
