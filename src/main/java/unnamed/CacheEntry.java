/*
 * Holds one cache record's url, name, timestamps and sticky flag, fixed at construction, plus a
 * cancelled flag that starts false and is volatile so other threads see its change.
 */
package unnamed;

public final class CacheEntry {
    public final String url;
    public final String name;
    public final long timestamp;
    public final boolean sticky;

    public CacheEntry(String url, String name, long timestamp, boolean sticky, long lastAccessed, long expiresAt) {
        this.url = url;
        this.name = name;
        this.timestamp = timestamp;
        this.cancelled = false;
        this.sticky = sticky;
        this.lastAccessed = lastAccessed;
        this.expiresAt = expiresAt;
    }

    public final long lastAccessed;

    public volatile boolean cancelled;

    public final long expiresAt;
}
