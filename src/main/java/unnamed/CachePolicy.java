package unnamed;

import okhttp3.CacheControl;

/** OkHttp's cache-control presets under the name the code uses. */
public final class CachePolicy {
    public static final CacheControl FORCE_NETWORK = CacheControl.FORCE_NETWORK;

    private CachePolicy() {
    }
}
