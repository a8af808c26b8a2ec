package unnamed;

import android.os.HandlerThread;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import com.google.common.base.Supplier;

import java.util.ArrayList;
import java.util.List;

/**
 * Merged codec helpers, by kind: 0 and 1 make the callback and the queueing thread of an
 * asynchronous codec adapter (owner: the track type), 27 picks the decoders of a PlayerController
 * (software ones first when its preference asks for them).
 */
public final class CodecSelector implements MediaCodecSelector, Supplier {
    public final Object owner;
    public final byte kind;

    public CodecSelector(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public CodecSelector(int trackType, byte kind) {
        this((Object) Integer.valueOf(trackType), kind);
    }

    @Override
    public Object get() {
        String role = kind == 0 ? "Callback" : "Queueing";
        return new HandlerThread("MediaCodecAsyncAdapter:" + role + ":" + owner);
    }

    @Override
    public List<MediaCodecInfo> getDecoderInfos(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder)
            throws MediaCodecUtil.DecoderQueryException {
        List<MediaCodecInfo> infos = MediaCodecUtil.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
        if (((PlayerController) owner).decoderPreference != DecoderPreference.SOFTWARE_PREFERRED) {
            return infos;
        }
        List<MediaCodecInfo> ordered = new ArrayList<>(infos.size());
        for (MediaCodecInfo info : infos) {
            if (!info.hardwareAccelerated) {
                ordered.add(info);
            }
        }
        for (MediaCodecInfo info : infos) {
            if (info.hardwareAccelerated) {
                ordered.add(info);
            }
        }
        return ordered;
    }
}
