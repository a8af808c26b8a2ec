package unnamed;

import androidx.media3.common.MimeTypes;

/** media3 MIME type helpers under the name the files use. */
public final class MimeTypeUtils {
    private MimeTypeUtils() {
    }

    public static String normalize(String mimeType) {
        return MimeTypes.normalizeMimeType(mimeType);
    }
}
