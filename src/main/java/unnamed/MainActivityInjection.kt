package unnamed

import com.lorreza.skyiptv.MainActivity

/**
 * The graph's injection of MainActivity's fields: AppGraph implements MainActivityInjector with
 * `override fun injectMainActivity(activity: MainActivity) = injectMainActivityFields(activity)`.
 */
fun AppGraph.injectMainActivityFields(activity: MainActivity) {
    activity.parentalControl = playbackMonitor.get()
    activity.navigationState = DeepLinkResolver(MediaRepository(databaseProvider.get()), channelRepository(), holder())
    activity.syncSchedule = storeProvider.get()
    activity.updateManager = updateCheckerProvider.get()
    activity.analytics = analyticsProvider.get()
    activity.cloudBackup = cloudBackupProvider.get()
    // The home's featured titles (the TV screensaver's source).
    activity.sessionState = streamLoader()
}
