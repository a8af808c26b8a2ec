/*
 * Builds an image fetcher for one kind of source, selected by the type byte, and returns null when
 * the data does not fit that kind. Types 1, 2, 3 and 6 wrap a bitmap, byte array, byte buffer or
 * drawable unconditionally. The other types take an ImageUri and accept it only for a matching
 * scheme, passing a mode byte on to UriFetcher.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.nio.ByteBuffer;

public final class FetcherFactory implements FetcherCreator {
    public final byte type;

    public FetcherFactory(byte type) {
        this.type = type;
    }

    @Override
    public final eq1 create(Object data, ImageRequestBuilder imageRequestBuilder, h15 imageLoader) {
        byte type = this.type;
        eq1 fetcher = null;
        switch (type) {
            case 0:
                if (Coroutines.areEqual(((ImageUri) data).scheme, "file") && Coroutines.areEqual(Collections2.firstOrNull(Dispatch.pathSegments((ImageUri) data)), "android_asset")) {
                    fetcher = new UriFetcher((ImageUri) data, imageRequestBuilder, (byte) 0);
                }
                return fetcher;
            case 1:
                return new BitmapFetcher((Bitmap) data);
            case 2:
                return new DataFetcher((byte[]) data, imageRequestBuilder, (byte) 0);
            case 3:
                return new DataFetcher((ByteBuffer) data, imageRequestBuilder, (byte) 1);
            case 4:
                if (Coroutines.areEqual(((ImageUri) data).scheme, "content")) {
                    fetcher = new ContentUriFetcher((ImageUri) data, imageRequestBuilder);
                }
                return fetcher;
            case 5:
                if (Coroutines.areEqual(((ImageUri) data).scheme, "data")) {
                    fetcher = new UriFetcher((ImageUri) data, imageRequestBuilder, (byte) 1);
                }
                return fetcher;
            case 6:
                return new DataFetcher((Drawable) data, imageRequestBuilder, (byte) 2);
            case 7:
                ImageUri imageUri = (ImageUri) data;
                String scheme = imageUri.scheme;
                if (scheme != null && !scheme.equals("file")) {
                    return null;
                }
                // Also requires a non-empty path, and leaves android_asset file URIs to type 0.
                if (Collections2.firstOrNull(Dispatch.pathSegments(imageUri)) == null || (Coroutines.areEqual(((ImageUri) data).scheme, "file") && Coroutines.areEqual(Collections2.firstOrNull(Dispatch.pathSegments((ImageUri) data)), "android_asset"))) {
                    return null;
                }
                return new UriFetcher((ImageUri) data, imageRequestBuilder, (byte) 2);
            case 8:
                if (Coroutines.areEqual(((ImageUri) data).scheme, "jar:file")) {
                    fetcher = new UriFetcher((ImageUri) data, imageRequestBuilder, (byte) 3);
                }
                return fetcher;
            default:
                if (Coroutines.areEqual(((ImageUri) data).scheme, "android.resource")) {
                    fetcher = new UriFetcher((ImageUri) data, imageRequestBuilder, (byte) 4);
                }
                return fetcher;
        }
    }
}
