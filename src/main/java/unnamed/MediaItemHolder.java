package unnamed;

import androidx.media3.common.MediaItem;

/** A playback failure that names where the media item it happened on was loaded from. */
public class MediaItemHolder extends Exception {
    public final MediaItem.LocalConfiguration localConfiguration;

    public MediaItemHolder(String message, Throwable cause, MediaItem.LocalConfiguration localConfiguration) {
        super(message, cause);
        this.localConfiguration = localConfiguration;
    }
}
