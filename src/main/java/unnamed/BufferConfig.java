package unnamed;

/**
 * A buffering profile's load-control limits (ms): a stream starts when bufferForPlaybackMs is
 * buffered (bufferForPlaybackAfterRebufferMs after a stall), loads up to maxBufferMs and keeps at
 * least minBufferMs; bufferMs is the buffer shown in the stats, targetOffsetMs the live offset.
 */
public final class BufferConfig {
    public final int minBufferMs;
    public final int maxBufferMs;
    public final int bufferForPlaybackMs;
    public final int bufferForPlaybackAfterRebufferMs;
    public final int bufferMs;
    public final long targetOffsetMs;

    public BufferConfig(int minBufferMs, int maxBufferMs, int bufferForPlaybackMs, int bufferForPlaybackAfterRebufferMs,
            long targetOffsetMs) {
        this.minBufferMs = minBufferMs;
        this.maxBufferMs = maxBufferMs;
        this.bufferForPlaybackMs = bufferForPlaybackMs;
        this.bufferForPlaybackAfterRebufferMs = bufferForPlaybackAfterRebufferMs;
        this.bufferMs = maxBufferMs;
        this.targetOffsetMs = targetOffsetMs;
    }
}
