package unnamed;

import android.net.Uri;

/** A side-loaded subtitle of a playback item: its URI, MIME type and label. */
public final class SubtitleConfigBuilder {
    public final Uri uri;
    public String mimeType;
    public String label;

    public SubtitleConfigBuilder(Uri uri) {
        this.uri = uri;
    }
}
