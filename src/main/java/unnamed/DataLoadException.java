/*
 * IOException that wraps a cause together with a dataSpec, a uri, response headers and a byte
 * count, all fixed at construction.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public final class DataLoadException extends IOException {
    public final long bytesLoaded;
    public final LocalConfiguration dataSpec;
    public final Map responseHeaders;
    public final Uri uri;

    public DataLoadException(LocalConfiguration dataSpec, Uri uri, Map responseHeaders, long bytesLoaded, Exception cause) {
        // Only the cause goes to super, so when the cause is non-null the message is taken from
        // its toString.
        super(cause);
        this.dataSpec = dataSpec;
        this.uri = uri;
        this.responseHeaders = responseHeaders;
        this.bytesLoaded = bytesLoaded;
    }
}
