package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/** kotlin.collections map functions under the name the files call. */
public final class MapUtils {
    private MapUtils() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** The value of key, or NoSuchElementException when the map lacks it (Map.getValue). */
    public static Object getValue(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }
}
