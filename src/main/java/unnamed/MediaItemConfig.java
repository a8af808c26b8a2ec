package unnamed;

import android.net.Uri;

import java.util.List;

/** Where a playback item's media is: URI, MIME type, DRM and side-loaded subtitles (SubItem each). */
public final class MediaItemConfig {
    public final Uri uri;
    public final String mimeType;
    public final DrmSessionFactory drm;
    public final List subtitles;

    public MediaItemConfig(Uri uri, String mimeType, DrmSessionFactory drm, Object adsConfiguration, List streamKeys,
            String customCacheKey, FrozenList subtitles, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drm = drm;
        this.subtitles = subtitles.items;
    }
}
