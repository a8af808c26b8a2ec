/*
 * Holds a track's attributes in a mutable HashMap keyed by EventKey.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A track's attributes by key (TrackInfo.attributes). */
public final class AnimatorKey {
    public final Map<EventKey, Object> values = new HashMap<>();

    /**
     * Gives null both for a missing key and for one stored with null; contains tells them apart.
     */
    public final Object get(EventKey key) {
        return values.get(key);
    }

    public final boolean contains(EventKey key) {
        return values.containsKey(key);
    }
}
