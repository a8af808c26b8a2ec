package unnamed;

import android.net.Uri;

/** Percent-encoding of one URL path segment. */
public final class UrlEncoding {
    private UrlEncoding() {
    }

    public static String encodeSegment(String s) {
        return Uri.encode(s);
    }

    /** The same encoding under the name the Xtream catch-up URL (TaggedHolder3) calls. */
    public static String encode(String s) {
        return encodeSegment(s);
    }
}
