/*
 * Builds a media3 SubtitleConfiguration once, in the constructor, from a SubtitleConfigBuilder's
 * uri, MIME type and label.
 */
package unnamed;

import androidx.media3.common.MediaItem;

/** A side-loaded subtitle of a playback item. */
public final class SubItem {
    public final MediaItem.SubtitleConfiguration configuration;

    public SubItem(SubtitleConfigBuilder builder) {
        // Later changes to the builder's mimeType or label fields do not reach this configuration.
        // It keeps the values read here.
        this.configuration = new MediaItem.SubtitleConfiguration.Builder(builder.uri)
                .setMimeType(builder.mimeType)
                .setLabel(builder.label)
                .build();
    }
}
