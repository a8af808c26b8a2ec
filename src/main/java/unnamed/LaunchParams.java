/*
 * Bundles ten references that are each set once by the constructor and stay final afterwards;
 * every field is typed Object, so a reader casts it to what it needs, and a wrong type only shows
 * up as a ClassCastException at that read.
 */
package unnamed;

/** What SkyApplication's startup jobs work on, read from the graph once. */
public final class LaunchParams {
    public final Object syncScheduler;
    public final Object contentSync;
    public final Object previewChannels;
    public final Object store;
    public final Object channelSync;
    public final Object cloudBackup;
    public final Object updateChecker;
    public final Object archiveLoader;
    public final Object settings;
    public final Object scope;

    /**
     * Every argument is Object, so two swapped in a call still compile; the order here is the
     * contract callers must keep.
     */
    public LaunchParams(Object syncScheduler, Object contentSync, Object previewChannels, Object store,
            Object channelSync, Object cloudBackup, Object updateChecker, Object archiveLoader, Object settings,
            Object scope) {
        this.syncScheduler = syncScheduler;
        this.contentSync = contentSync;
        this.previewChannels = previewChannels;
        this.store = store;
        this.channelSync = channelSync;
        this.cloudBackup = cloudBackup;
        this.updateChecker = updateChecker;
        this.archiveLoader = archiveLoader;
        this.settings = settings;
        this.scope = scope;
    }
}
