/*
 * Holds one immutable snapshot of a playing stream's details. Updates never alter fields but build
 * a new instance through copy, which takes every field except format and decoderPreference as an
 * argument. copy$default has copy's exact signature and forwards to it unchanged, so both follow
 * the same mask rule.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * What the player knows about the playing stream, for the stats panel and the diagnostics (null or
 * 0 when unknown). Field i of 0..21 is bit i of a mask: copy takes its 20 arguments for fields 1..20
 * and replaces a field where the mask's bit is clear; the constructor sets fields 0, 7, 8 and 21.
 */
public final class MediaInfo {
    public final String format;
    public final String videoCodec;
    public final String audioCodec;
    /**
     * Boxed so null can mean unknown; the counters droppedFrames, qualityCount, rebufferCount and
     * bytesLoaded are primitives that start at 0, and playbackSpeed starts at 1.0.
     */
    public final Integer width;
    public final Integer height;
    public final Float frameRate;
    public final Float measuredFps;
    public final String decoderName;
    public final Boolean hardwareDecoder;
    public final Long bandwidth;
    public final Long bufferedMs;
    public final long droppedFrames;
    public final Integer bitrate;
    public final int qualityCount;
    public final Integer maxHeight;
    /**
     * Raw list whose element type is not fixed here; the short constructor starts it as
     * Collections.EMPTY_LIST, which is immutable, so adding to it throws
     * UnsupportedOperationException.
     */
    public final List qualities;
    public final int rebufferCount;
    public final float playbackSpeed;
    public final String bufferState;
    public final Long durationMs;
    public final long bytesLoaded;
    public final DecoderPreference decoderPreference;

    public MediaInfo(String format, String decoderName, Boolean hardwareDecoder, DecoderPreference decoderPreference, int mask) {
        // Every field not passed in becomes null, 0, the empty list or playbackSpeed 1.0, so a
        // fresh snapshot reads as an unknown stream at normal speed.
        this(format, null, null, null, null, null, null, decoderName, hardwareDecoder, null, null, 0L, null, 0, null,
                Collections.EMPTY_LIST, 0, 1.0F, null, null, 0L, decoderPreference);
    }

    public MediaInfo(String format, String videoCodec, String audioCodec, Integer width, Integer height, Float frameRate,
            Float measuredFps, String decoderName, Boolean hardwareDecoder, Long bandwidth, Long bufferedMs,
            long droppedFrames, Integer bitrate, int qualityCount, Integer maxHeight, List qualities, int rebufferCount,
            float playbackSpeed, String bufferState, Long durationMs, long bytesLoaded, DecoderPreference decoderPreference) {
        this.format = format;
        this.videoCodec = videoCodec;
        this.audioCodec = audioCodec;
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.measuredFps = measuredFps;
        this.decoderName = decoderName;
        this.hardwareDecoder = hardwareDecoder;
        this.bandwidth = bandwidth;
        this.bufferedMs = bufferedMs;
        this.droppedFrames = droppedFrames;
        this.bitrate = bitrate;
        this.qualityCount = qualityCount;
        this.maxHeight = maxHeight;
        this.qualities = qualities;
        this.rebufferCount = rebufferCount;
        this.playbackSpeed = playbackSpeed;
        this.bufferState = bufferState;
        this.durationMs = durationMs;
        this.bytesLoaded = bytesLoaded;
        this.decoderPreference = decoderPreference;
    }

    /** The frame rate measured while playing (the stats panel's live fps). */
    public final Float getLiveFps() {
        // Returns measuredFps itself, so it is null when no rate was measured.
        return measuredFps;
    }

    /** The speed the buffer refills at, relative to playback. */
    public final float getRefillSpeed() {
        // Reads playbackSpeed, the same field that copy's bit 17 guards, so keeping that bit keeps
        // this value.
        return playbackSpeed;
    }

    private static boolean keep(int mask, int field) {
        // Bit i set means copy keeps info's value for field i. Example: mask 6 (binary 110) gives
        // 6 & 2 = 2 and 6 & 4 = 4, so videoCodec and audioCodec are kept; 6 & 8 = 0, so width and
        // every later field take the arguments.
        return (mask & (1 << field)) != 0;
    }

    public static MediaInfo copy(MediaInfo info, String videoCodec, String audioCodec, Integer width, Integer height,
            Float frameRate, Float measuredFps, String decoderName, Boolean hardwareDecoder, Long bandwidth,
            Long bufferedMs, long droppedFrames, Integer bitrate, int qualityCount, Integer maxHeight, List qualities,
            int rebufferCount, float playbackSpeed, String bufferState, Long durationMs, long bytesLoaded, int mask) {
        // format and decoderPreference always come from info, since no argument or bit reaches
        // them, so they stay fixed through any chain of copies; bit 0 is never tested. A null info
        // throws NullPointerException at the first field read.
        return new MediaInfo(info.format,
                keep(mask, 1) ? info.videoCodec : videoCodec,
                keep(mask, 2) ? info.audioCodec : audioCodec,
                keep(mask, 3) ? info.width : width,
                keep(mask, 4) ? info.height : height,
                keep(mask, 5) ? info.frameRate : frameRate,
                keep(mask, 6) ? info.measuredFps : measuredFps,
                keep(mask, 7) ? info.decoderName : decoderName,
                keep(mask, 8) ? info.hardwareDecoder : hardwareDecoder,
                keep(mask, 9) ? info.bandwidth : bandwidth,
                keep(mask, 10) ? info.bufferedMs : bufferedMs,
                keep(mask, 11) ? info.droppedFrames : droppedFrames,
                keep(mask, 12) ? info.bitrate : bitrate,
                keep(mask, 13) ? info.qualityCount : qualityCount,
                keep(mask, 14) ? info.maxHeight : maxHeight,
                keep(mask, 15) ? info.qualities : qualities,
                keep(mask, 16) ? info.rebufferCount : rebufferCount,
                keep(mask, 17) ? info.playbackSpeed : playbackSpeed,
                keep(mask, 18) ? info.bufferState : bufferState,
                keep(mask, 19) ? info.durationMs : durationMs,
                keep(mask, 20) ? info.bytesLoaded : bytesLoaded,
                info.decoderPreference);
    }

    public static MediaInfo copy$default(MediaInfo info, String videoCodec, String audioCodec, Integer width, Integer height,
            Float frameRate, Float measuredFps, String decoderName, Boolean hardwareDecoder, Long bandwidth,
            Long bufferedMs, long droppedFrames, Integer bitrate, int qualityCount, Integer maxHeight, List qualities,
            int rebufferCount, float playbackSpeed, String bufferState, Long durationMs, long bytesLoaded, int mask) {
        // Because it forwards unchanged, a mask of 0 takes every argument, and mask 0x1FFFFE (bits
        // 1 through 20 set) returns a new instance holding exactly info's values.
        return copy(info, videoCodec, audioCodec, width, height, frameRate, measuredFps, decoderName, hardwareDecoder,
                bandwidth, bufferedMs, droppedFrames, bitrate, qualityCount, maxHeight, qualities, rebufferCount,
                playbackSpeed, bufferState, durationMs, bytesLoaded, mask);
    }
}
