/*
 * Process-wide TypefaceCache singleton holding a TypefaceMap and created lazily on the first
 * getInstance call, plus a shared default TypefaceLoader built with mode byte 0.
 */
package unnamed;

public final class TypefaceCache extends TypefaceCacheBase {
    public final TypefaceMap cache = new TypefaceMap();

    public static volatile TypefaceCache instance = null;

    public TypefaceCache() {
        super(0);
    }

    public static TypefaceCache getInstance() {
        TypefaceCache singleton = instance;
        if (singleton != null) {
            return singleton;
        }

        // Double-checked locking: the volatile read skips the lock once the instance is set, and
        // the recheck under the lock creates only one instance.
        synchronized (TypefaceCache.class) {
            if (instance == null) {
                instance = new TypefaceCache();
            }

            return instance;
        }
    }

    public static final TypefaceLoader DEFAULT_LOADER = new TypefaceLoader((byte) 0);
}
