/*
 * Builds one media3 MediaItem in the constructor and keeps it final. The id and live configuration
 * are always set, while URI, MIME type, subtitles and DRM come only from a non-null config.
 */
package unnamed;

import androidx.media3.common.MediaItem;

import java.util.ArrayList;
import java.util.List;

/** The media item the player controller prepares (media3's MediaItem, built from its parts). */
public final class PlaybackItem {
    public final MediaItem mediaItem;

    public PlaybackItem(String mediaId, ClippingConfig clipping, MediaItemConfig config, LiveConfig live,
            MetadataInfo metadata, MetaDefaults requestMetadata) {
        MediaItem.Builder builder = new MediaItem.Builder().setMediaId(mediaId)
                .setLiveConfiguration(live.toLiveConfiguration());
        if (config != null) {
            List<MediaItem.SubtitleConfiguration> subtitles = new ArrayList<>();
            // Each entry of config.subtitles must be a SubItem; any other type throws
            // ClassCastException while the item is built.
            for (Object item : config.subtitles) {
                subtitles.add(((SubItem) item).configuration);
            }
            builder.setUri(config.uri).setMimeType(config.mimeType).setSubtitleConfigurations(subtitles);
            if (config.drm != null) {
                builder.setDrmConfiguration(config.drm.configuration);
            }
        }
        this.mediaItem = builder.build();
    }
}
