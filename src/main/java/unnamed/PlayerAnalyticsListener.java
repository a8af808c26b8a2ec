/*
 * Takes media3 analytics callbacks for one PlayerController and folds each into the controller's
 * mediaInfo state flow through MediaInfo.copy. The copy's last argument is a mask: set bits keep
 * the current value, and cleared bits take the value passed. Each callback reads the current
 * value, builds a copy and retries compareAndSet until no other update came in between, so
 * concurrent events do not overwrite each other. The video format and decoder callbacks also set
 * plain fields on the controller.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import kotlinx.coroutines.flow.MutableStateFlow;

/** Keeps a PlayerController's stream facts (MediaInfo) in step with what its player reports. */
public final class PlayerAnalyticsListener implements AnalyticsListener {
    /**
     * Twenty-two set bits (0 to 21); each callback clears only the bits of the fields it changes.
     */
    private static final int KEEP_ALL = 0x3FFFFF;

    public final PlayerController owner;

    public PlayerAnalyticsListener(PlayerController owner) {
        this.owner = owner;
    }

    @Override
    public void onVideoInputFormatChanged(EventTime eventTime, Format format, DecoderReuseEvaluation evaluation) {
        owner.videoMimeType = format.sampleMimeType;
        // Non-positive sizes, frame rates and bitrates, which media3 uses for unknown values,
        // become null rather than showing as numbers.
        Integer width = format.width > 0 ? format.width : null;
        Integer height = format.height > 0 ? format.height : null;
        Float frameRate = format.frameRate > 0.0F ? format.frameRate : null;
        Integer bitrate = format.bitrate > 0 ? format.bitrate : null;
        // The codecs string is used first; without it the sample MIME type stands in.
        String codec = format.codecs != null ? format.codecs : format.sampleMimeType;
        MutableStateFlow holder = owner.mediaInfo;
        Object current;
        do {
            current = holder.getValue();
        } while (!holder.compareAndSet(current, MediaInfo.copy((MediaInfo) current, codec, null, width, height, frameRate,
                null, null, null, null, null, 0L, bitrate, 0, null, null, 0, 0.0F, null, null, 0L,
                KEEP_ALL & ~((1 << 1) | (1 << 3) | (1 << 4) | (1 << 5) | (1 << 12)))));
    }

    @Override
    public void onAudioInputFormatChanged(EventTime eventTime, Format format, DecoderReuseEvaluation evaluation) {
        String codec = format.codecs != null ? format.codecs : format.sampleMimeType;
        MutableStateFlow holder = owner.mediaInfo;
        Object current;
        do {
            current = holder.getValue();
        } while (!holder.compareAndSet(current, MediaInfo.copy((MediaInfo) current, null, codec, null, null, null,
                null, null, null, null, null, 0L, null, 0, null, null, 0, 0.0F, null, null, 0L, KEEP_ALL & ~(1 << 2))));
    }

    @Override
    public void onVideoDecoderInitialized(EventTime eventTime, String decoderName, long initializedTimestampMs,
            long initializationDurationMs) {
        owner.decoderName = decoderName;
        // The decoder name and the hardware flag derived from it are stored together by clearing
        // bits 7 and 8.
        Boolean hardware = MimeMap.isHardwareDecoder(decoderName);
        MutableStateFlow holder = owner.mediaInfo;
        Object current;
        do {
            current = holder.getValue();
        } while (!holder.compareAndSet(current, MediaInfo.copy((MediaInfo) current, null, null, null, null, null,
                null, decoderName, hardware, null, null, 0L, null, 0, null, null, 0, 0.0F, null, null, 0L,
                KEEP_ALL & ~((1 << 7) | (1 << 8)))));
    }

    @Override
    public void onDroppedVideoFrames(EventTime eventTime, int droppedFrames, long elapsedMs) {
        MutableStateFlow holder = owner.mediaInfo;
        Object current;
        MediaInfo info;
        // Dropped frames add up: a stored 5 and an event of 3 give 8, and clearing bit 11 lets the
        // sum through.
        do {
            current = holder.getValue();
            info = (MediaInfo) current;
        } while (!holder.compareAndSet(current, MediaInfo.copy(info, null, null, null, null, null, null, null, null,
                null, null, info.droppedFrames + droppedFrames, null, 0, null, null, 0, 0.0F, null, null, 0L,
                KEEP_ALL & ~(1 << 11))));
    }

    @Override
    public void onBandwidthEstimate(EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
        MutableStateFlow holder = owner.mediaInfo;
        Object current;
        MediaInfo info;
        // Bit 9 takes the latest bitrate estimate as it is, while bit 20 adds this event's bytes
        // to the running total loaded.
        do {
            current = holder.getValue();
            info = (MediaInfo) current;
        } while (!holder.compareAndSet(current, MediaInfo.copy(info, null, null, null, null, null, null, null, null,
                bitrateEstimate, null, 0L, null, 0, null, null, 0, 0.0F, null, null, info.bytesLoaded + totalBytesLoaded,
                KEEP_ALL & ~((1 << 9) | (1 << 20)))));
    }
}
