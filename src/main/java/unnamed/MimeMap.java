package unnamed;

import androidx.media3.common.MimeTypes;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** Subtitle MIME types by file extension, and whether a decoder name is a hardware decoder. */
public final class MimeMap {
    public static final Map<String, String> mimeMap = new HashMap<>();

    static {
        mimeMap.put("srt", MimeTypes.APPLICATION_SUBRIP);
        mimeMap.put("vtt", MimeTypes.TEXT_VTT);
        mimeMap.put("webvtt", MimeTypes.TEXT_VTT);
        mimeMap.put("ssa", MimeTypes.TEXT_SSA);
        mimeMap.put("ass", MimeTypes.TEXT_SSA);
        mimeMap.put("ttml", MimeTypes.APPLICATION_TTML);
        mimeMap.put("dfxp", MimeTypes.APPLICATION_TTML);
        mimeMap.put("xml", MimeTypes.APPLICATION_TTML);
    }

    private MimeMap() {
    }

    public static String mimeForExtension(String extension) {
        return mimeMap.get(extension.toLowerCase(Locale.ROOT));
    }

    /** Android's software decoders are named OMX.google.*, c2.android.* or c2.google.*. */
    public static boolean isHardwareDecoder(String decoderName) {
        String name = decoderName.toLowerCase(Locale.ROOT);
        return !name.startsWith("omx.google.") && !name.startsWith("c2.android.") && !name.startsWith("c2.google.");
    }
}
