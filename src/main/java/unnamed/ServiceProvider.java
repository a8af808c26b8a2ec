/*
 * Supplier that builds app components on demand. The kind code fixed at construction decides which
 * object each get() call creates, with dependencies drawn from the app graph and the module
 * holder. Every call builds a new instance.
 */
package unnamed;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

public final class ServiceProvider implements Supplier {
    public final byte kind;

    public final AppGraph appGraph;

    public final ModuleHolder moduleHolder;

    public ServiceProvider(AppGraph appGraph, ModuleHolder moduleHolder, int kind) {
        this.appGraph = appGraph;
        this.moduleHolder = moduleHolder;
        // kind is narrowed to a byte, so only the low eight bits of the int survive; 257, for
        // example, becomes 1.
        this.kind = (byte) kind;
    }

    @Override
    public final Object get() {
        // 0 builds a ServiceHolder, 1 a PlaybackController2, 2 a SyncController and 3 a
        // PlaybackController. Any other code throws AssertionError carrying the code. The three
        // controllers take their ServiceHolder from moduleHolder.serviceHolderProvider rather than
        // building one.
        byte kind = this.kind;
        if (kind == 0) {
            return new ServiceHolder();
        }
        ModuleHolder moduleHolder = this.moduleHolder;
        AppGraph appGraph = this.appGraph;
        if (kind != 1) {
            if (kind != 2) {
                if (kind != 3) {
                    throw new AssertionError(kind);
                }
                return new PlaybackController((ServiceHolder) moduleHolder.serviceHolderProvider.get(), moduleHolder.provide(), appGraph.dataSource(), appGraph.preferencesStore(), (NetworkConfig) appGraph.networkConfigProvider.get(), (MimeTypeResolver) appGraph.mimeTypeResolverProvider.get(), (CoroutineScope) appGraph.scopeProvider.get());
            }
            return new SyncController((ServiceHolder) moduleHolder.serviceHolderProvider.get());
        }
        return new PlaybackController2((ServiceHolder) moduleHolder.serviceHolderProvider.get(), moduleHolder.provide(), appGraph.dataSource(), appGraph.preferencesStore(), (NetworkConfig) appGraph.networkConfigProvider.get(), (MimeTypeResolver) appGraph.mimeTypeResolverProvider.get(), (PlaybackMonitor) appGraph.playbackMonitorProvider.get(), (RecordingManager) appGraph.recordingManagerProvider.get(), (Context) appGraph.applicationModule.context);
    }
}
