/*
 * Builds one Media3 DrmConfiguration when constructed, from the builder's untyped scheme and
 * licence URI.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.MediaItem;

import java.util.UUID;

/** A playback item's DRM configuration. */
public final class DrmSessionFactory {
    public final MediaItem.DrmConfiguration configuration;

    public DrmSessionFactory(DrmConfigBuilder builder) {
        // The casts throw ClassCastException if the fields hold anything other than a UUID and a
        // Uri.
        this.configuration = new MediaItem.DrmConfiguration.Builder((UUID) builder.uuid)
                .setLicenseUri((Uri) builder.licenseUri)
                .build();
    }
}
