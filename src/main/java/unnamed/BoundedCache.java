package unnamed;

import android.util.LruCache;

/** A least-recently-used cache of a fixed number of entries. */
public final class BoundedCache extends LruCache<Object, Object> {
    public BoundedCache(int maxSize) {
        super(maxSize);
    }
}
