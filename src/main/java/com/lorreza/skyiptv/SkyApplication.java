/*
 * Sets up the app process. The constructor prepares a lazily built dependency component and three
 * lazy values. onCreate first calls initDependencies, which pulls worker factories and startup
 * services out of that component and then runs Application.onCreate. onCreate then launches the
 * background coroutines for startup work, syncing, preview channels, backup and the update check.
 * The same component is handed out through produce, WorkManager gets a worker factory built from
 * it, and newImageLoader configures Coil with an OkHttp network fetcher plus memory and disk
 * caches.
 */
package com.lorreza.skyiptv;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.UpdateCheckTask;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ComponentManager;
import unnamed.ContextLambda;
import unnamed.CategoryParser;
import unnamed.SettingsRepository;
import unnamed.ApplicationFactory;
import coil3.network.NetworkFetcher;
import unnamed.CloudBackupManager;
import unnamed.BuildConfigValues;
import unnamed.FlowOperators;
import unnamed.StringHelpers;
import unnamed.ResultProducer;
import unnamed.ApplicationLambda;
import unnamed.WorkerTaskCoroutine;
import unnamed.Queries;
import coil3.network.okhttp.OkHttpNetworkFetcher;
import unnamed.Store;
import unnamed.StartupWorker;
import unnamed.ApplicationInjector;
import unnamed.LaunchParams;
import unnamed.ValueStream;
import unnamed.AppGraph;
import unnamed.ConfigEntry;
import unnamed.ImageLoaderSetup;
import unnamed.DownloadCoroutine;
import coil3.ImageLoader;
import coil3.Uri;
import unnamed.FlowTransform;
import okhttp3.OkHttpClient;
import unnamed.Coroutines;
import unnamed.SyncTask;
import unnamed.CoroutineScope2;
import unnamed.ArchiveSet;
import unnamed.LazyValue;
import kotlin.reflect.KClass;
import unnamed.CloudBackupTask;
import unnamed.ComponentHolder;
import unnamed.Category;
import unnamed.AppWorkerFactory;
import unnamed.SyncScheduler;
import unnamed.MapBase;
import unnamed.PreviewChannelTask;
import unnamed.CombineBlock;
import unnamed.UpdateChecker;
import unnamed.ArchiveLoader;
import unnamed.FlowProducer;
import unnamed.TvHomeUpdater;
import unnamed.ClassRefs;
import coil3.ComponentRegistry;
import unnamed.ContentSyncService;
import unnamed.ChannelSyncService;
import unnamed.WorkerProvider;

public final class SkyApplication extends Application implements ComponentHolder, ResultProducer, androidx.work.Configuration.Provider {
    public static final int defaultMode;
    public AppWorkerFactory startupTasks;
    public LaunchParams appSettings;
    public OkHttpClient executorProvider;
    /**
     * Guards initDependencies, so the graph lookups and map building run at most once per instance
     * even if the method is called again.
     */
    public boolean workersScheduled;

    public final ComponentManager lazyComponent;
    public final LazyValue lazyEngine;
    public final LazyValue lazyRepository;
    public final LazyValue lazyScheduler;

    static {
        defaultMode = 0;
    }

    public SkyApplication() {
        this.workersScheduled = false;

        // The component is built lazily by the ApplicationFactory; produce and initDependencies
        // both obtain it through component().
        final ComponentManager componentManager = new ComponentManager(new ApplicationFactory(this, (byte) 19));
        this.lazyComponent = componentManager;

        // Three values, each computed on first access by a different ApplicationLambda variant on
        // this application.
        this.lazyEngine = new LazyValue(new ApplicationLambda(this, (byte) 0));
        this.lazyRepository = new LazyValue(new ApplicationLambda(this, (byte) 2));
        this.lazyScheduler = new LazyValue(new ApplicationLambda(this, (byte) 3));
    }

    @Override
    public final ImageLoader newImageLoader(Context context) {
        ImageLoader.Builder builder = new ImageLoader.Builder(context);
        ArrayList list = new ArrayList<>();
        ArrayList list1 = new ArrayList<>();
        ArrayList list2 = new ArrayList<>();
        ArrayList list3 = new ArrayList<>();
        ArrayList list4 = new ArrayList<>();
        ApplicationLambda factorySource = new ApplicationLambda(this, (byte) 8);
        // Registers the OkHttp fetcher for coil3 Uri models; it gets its client through an
        // ApplicationLambda on this application.
        NetworkFetcher.Factory fetcherFactory = OkHttpNetworkFetcher.factory(factorySource);
        KClass modelClass = ClassRefs.of(Uri.class);
        ComponentRegistry.Builder components = new ComponentRegistry.Builder().add(fetcherFactory, modelClass);
        builder.components(components.build());
        // The memory cache comes from the context passed in and the disk cache from this
        // application; applyDefaults runs last, just before build.
        ContextLambda memorySource = new ContextLambda(context, (byte) 1);
        builder.memoryCache(memorySource);
        ApplicationLambda diskSource = new ApplicationLambda(this, (byte) 1);
        builder.diskCache(diskSource);
        ImageLoaderSetup.applyDefaults(builder);
        return builder.build();
    }

    @Override
    public final Object produce() {
        // Hands out the shared component, building it on the first request.
        return this.lazyComponent.component();
    }

    // WorkManager is initialised on first use with this configuration, so it creates the app's
    // workers through the graph's factories.
    @Override
    public final androidx.work.Configuration getWorkManagerConfiguration() {
        // startupTasks is assigned in initDependencies, so this configuration carries the worker
        // factory once onCreate has run.
        return new androidx.work.Configuration.Builder().setWorkerFactory(startupTasks).build();
    }

    @Override
    public final void attachBaseContext(Context context) {
        // Same saved-language handling as MainActivity.attachBaseContext: below API 33 the
        // application context and the JVM default locale follow the stored language.
        if (Build.VERSION.SDK_INT < 33) {
            String saved = context.getSharedPreferences("sky_locale", 0).getString("language", null);

            Category language = CategoryParser.fromTag(saved);

            if (language != null) {
                Locale.setDefault(language.toLocale());
                Configuration config = new Configuration(context.getResources().getConfiguration());
                config.setLocales(new LocaleList(language.toLocale()));
                context = context.createConfigurationContext(config);
            }
        }

        super.attachBaseContext(context);
    }

    // Injects the dependencies once, then runs Application.onCreate.
    public final void initDependencies() {
        if (!workersScheduled) {
            workersScheduled = true;
            // Worker class names paired with their factories.
            Object[] entries = new Object[6];
            // entries holds key/value pairs in order, with a worker class name at each even index
            // and its factory at the next odd index, giving the three pairs that MapBase.create(3,
            // ...) reads.
            entries[0] = "com.lorreza.skyiptv.data.epg.EpgSyncWorker";
            AppGraph graph = (AppGraph) (ApplicationInjector) lazyComponent.component();
            WorkerProvider epgWorker = (WorkerProvider) (entries[1] = graph.epgSyncWorkerFactory);
            entries[2] = "com.lorreza.skyiptv.data.sync.PlaylistSyncWorker";
            WorkerProvider playlistWorker = (WorkerProvider) (entries[3] = graph.playlistSyncWorkerFactory);
            entries[4] = "com.lorreza.skyiptv.data.subscription.SubscriptionExpiryWorker";
            WorkerProvider expiryWorker = (WorkerProvider) (entries[5] = graph.subscriptionExpiryWorkerFactory);
            // The null checks run before the map is built, so a factory absent from the graph
            // fails here, naming the worker class.
            Queries.checkEntryNotNull("com.lorreza.skyiptv.data.epg.EpgSyncWorker", epgWorker);
            Queries.checkEntryNotNull("com.lorreza.skyiptv.data.sync.PlaylistSyncWorker", playlistWorker);
            Queries.checkEntryNotNull("com.lorreza.skyiptv.data.subscription.SubscriptionExpiryWorker", expiryWorker);
            MapBase workers = MapBase.create(3, entries, null);
            startupTasks = new AppWorkerFactory(workers);

            // Each startup service comes from its provider in the graph and is bundled into
            // LaunchParams, which onCreate reads; the OkHttpClient is taken from the graph as
            // well.
            final SyncScheduler sp = (SyncScheduler) graph.syncSchedulerProvider.get();
            final ContentSyncService z = (ContentSyncService) graph.contentSyncProvider.get();
            final TvHomeUpdater xi = (TvHomeUpdater) graph.previewChannelProvider.get();
            final Store hd = (Store) graph.storeProvider.get();
            final ChannelSyncService zg = (ChannelSyncService) graph.channelSyncProvider.get();
            final CloudBackupManager eg = (CloudBackupManager) graph.cloudBackupProvider.get();
            ConfigEntry defaults = BuildConfigValues.current;
            final UpdateChecker uo = (UpdateChecker) graph.updateCheckerProvider.get();
            final ArchiveLoader uy = (ArchiveLoader) graph.archiveLoaderProvider.get();
            final SettingsRepository dk = graph.holder();
            final CoroutineScope bt = (CoroutineScope) graph.scopeProvider.get();

            appSettings = new LaunchParams(sp, z, xi, hd, zg, eg, uo, uy, dk, bt);
            executorProvider = (OkHttpClient) graph.executorProviderFactory.get();
        }

        // Application.onCreate runs here, after injection, rather than directly from onCreate.
        super.onCreate();
    }

    @Override
    public void onCreate() {
        initDependencies();

        // appSettings is null only if initDependencies did not assign it; throwUninitialized is
        // then called with the name startup.
        LaunchParams startup = this.appSettings;
        if (startup == null) {
            Coroutines.throwUninitialized("startup");
            throw null;
        }

        CoroutineScope k = (CoroutineScope) startup.scope;
        // StartupWorker variant 0 is launched in the startup scope before the other services;
        // variant 1 is launched in the same scope after the preview setup.
        Coroutines.launch(k, null, null, new StartupWorker(startup, null, (byte) 0), 3);

        SyncScheduler syncScheduler = (SyncScheduler) startup.syncScheduler;
        CoroutineScope syncScope = syncScheduler.scope;
        // Both locals hold the same scheduler scope, so the three scheduler coroutines share it.
        CoroutineScope syncScope2 = syncScheduler.scope;
        Coroutines.launch(syncScope, null, null, new DownloadCoroutine((byte) 1, syncScheduler), 3);
        Coroutines.launch(syncScope2, null, null, new SyncTask(syncScheduler, null, (byte) 0), 3);
        Coroutines.launch(syncScope2, null, null, new SyncTask(syncScheduler, null, (byte) 1), 3);

        ContentSyncService contentSync = (ContentSyncService) startup.contentSync;
        Coroutines.launch(contentSync.scope, null, null, new WorkerTaskCoroutine((byte) 1, null, contentSync), 3);

        // Preview channels are only maintained on leanback (TV) devices.
        TvHomeUpdater previews = (TvHomeUpdater) startup.previewChannels;
        CoroutineScope2 previewScope = previews.scope;
        // The channel flow combines the channel store's flow with the repository's updates through
        // a FlowProducer, and distinct drops repeated emissions; all three preview tasks collect
        // this same flow.
        if (Build.VERSION.SDK_INT >= 26 && previews.context.getPackageManager().hasSystemFeature("android.software.leanback")) {
            ArchiveSet archives = previews.channelStore.flow();
            ValueStream updates = (ValueStream) previews.repository.updates;
            FlowTransform transform = new FlowTransform(updates, (byte) 19);
            CombineBlock combine = new CombineBlock(3, null, (byte) 3);
            ValueStream channels = FlowOperators.distinct(new FlowProducer(archives, transform, combine, (byte) 0));
            Coroutines.launch(previewScope, null, null, new PreviewChannelTask(channels, previews, null, (byte) 0), 3);
            Coroutines.launch(previewScope, null, null, new PreviewChannelTask(channels, previews, null, (byte) 1), 3);
            Coroutines.launch(previewScope, null, null, new PreviewChannelTask(channels, previews, null, (byte) 2), 3);
        }

        Coroutines.launch(k, null, null, new StartupWorker(startup, null, (byte) 1), 3);

        ChannelSyncService channelSync = (ChannelSyncService) startup.channelSync;
        Coroutines.launch(channelSync.scope, null, null, new WorkerTaskCoroutine((byte) 8, null, channelSync), 3);

        CloudBackupManager backup = (CloudBackupManager) startup.cloudBackup;
        Coroutines.launch(backup.scope, null, null, new CloudBackupTask(backup, null, (byte) 2), 3);

        ConfigEntry defaults = BuildConfigValues.current;
        UpdateChecker updateChecker = (UpdateChecker) startup.updateChecker;
        // The check starts once: a non-null checkJob or a blank version address skips it, and the
        // new job is kept in checkJob.
        if (updateChecker.checkJob == null && !StringHelpers.isBlank("https://downloads.example/download/version.json")) {
            updateChecker.checkJob = Coroutines.launch(updateChecker.scope, null, null, new UpdateCheckTask((byte) 12, null, updateChecker), 3);
        }
    }
}
