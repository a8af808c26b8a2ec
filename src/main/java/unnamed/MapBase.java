/*
 * Holds an insertion-ordered, read-only map built from a flat key-value array; AbstractMap derives
 * get, size and the rest from entrySet, which returns the unmodifiable view.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** A read-only map. */
public class MapBase extends AbstractMap<Object, Object> {
    private final Map<Object, Object> entries;

    MapBase(Map<Object, Object> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    /** The map of size entries from keysAndValues (key, value, key, value, ...). */
    public static MapBase create(int size, Object[] keysAndValues, Object builder) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < size; i++) {
            // Pair i sits at indices 2i and 2i+1; a repeated key keeps its first place but takes
            // the later value.
            map.put(keysAndValues[2 * i], keysAndValues[2 * i + 1]);
        }
        return new MapBase(map);
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return entries.entrySet();
    }
}
