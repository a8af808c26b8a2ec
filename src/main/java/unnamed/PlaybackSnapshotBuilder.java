/*
 * Copies three LoadingInfo fields once. timeoutMs takes lastRebufferRealtimeMs, the last
 * rebuffer's realtime, and positionUs is in microseconds.
 */
package unnamed;

import androidx.media3.exoplayer.LoadingInfo;

/** The values PlaybackSnapshot2 copies, read from media3's LoadingInfo. */
public final class PlaybackSnapshotBuilder {
    public long timeoutMs;
    public float speed;
    public long positionUs;

    public PlaybackSnapshotBuilder(LoadingInfo info) {
        this.timeoutMs = info.lastRebufferRealtimeMs;
        this.speed = info.playbackSpeed;
        this.positionUs = info.playbackPositionUs;
    }
}
