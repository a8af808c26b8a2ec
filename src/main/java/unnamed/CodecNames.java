package unnamed;

import java.util.Locale;

/** A readable codec name for a video MIME type (video/avc gives H.264), for decoder errors. */
public final class CodecNames {
    private CodecNames() {
    }

    public static String describe(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        switch (mimeType) {
            case "video/avc":
                return "H.264";
            case "video/hevc":
                return "H.265";
            case "video/x-vnd.on2.vp9":
                return "VP9";
            case "video/av01":
                return "AV1";
            case "video/mpeg2":
                return "MPEG-2";
            default:
                int slash = mimeType.lastIndexOf('/');
                return mimeType.substring(slash + 1).toUpperCase(Locale.ROOT);
        }
    }
}
