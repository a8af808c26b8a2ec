package unnamed;

import androidx.media3.common.C;

/** A playback item's live settings: the target live offset (unset: the stream's own). */
public final class LiveConfigBuilder {
    public long targetOffsetMs = C.TIME_UNSET;
}
