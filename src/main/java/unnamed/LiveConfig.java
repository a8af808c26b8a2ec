/*
 * Holds a playback item's target live offset, read from a LiveConfigBuilder; buildUpon copies it
 * into a fresh builder, and toLiveConfiguration passes it to media3's MediaItem.LiveConfiguration.
 */
package unnamed;

import androidx.media3.common.MediaItem;

/** A playback item's live settings. */
public final class LiveConfig {
    public final long targetOffsetMs;

    public LiveConfig(LiveConfigBuilder builder) {
        this.targetOffsetMs = builder.targetOffsetMs;
    }

    public LiveConfigBuilder buildUpon() {
        LiveConfigBuilder builder = new LiveConfigBuilder();
        builder.targetOffsetMs = targetOffsetMs;
        return builder;
    }

    public MediaItem.LiveConfiguration toLiveConfiguration() {
        // An unset offset (C.TIME_UNSET, the builder's default) stays unset here.
        return new MediaItem.LiveConfiguration.Builder().setTargetOffsetMs(targetOffsetMs).build();
    }
}
