/*
 * Wraps a media3 MediaItem so it can be written to a Bundle and compared. Equality and hash code
 * are the item's own, so two wrappers of equal items match in sets and maps.
 */
package unnamed;

import android.os.Bundle;
import androidx.media3.common.MediaItem;

/** The media item PlaybackPosition carries: media3's MediaItem with the bundle form it writes. */
public final class MediaItemRef {
    public final MediaItem item;

    public MediaItemRef(MediaItem item) {
        this.item = item;
    }

    public Bundle toBundle(int version, boolean includeLocalConfiguration) {
        return includeLocalConfiguration ? item.toBundleIncludeLocalConfiguration() : item.toBundle();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MediaItemRef && item.equals(((MediaItemRef) other).item);
    }

    @Override
    public int hashCode() {
        return item.hashCode();
    }
}
