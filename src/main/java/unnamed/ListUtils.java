package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Static helpers the files call under this name; each hands on to kotlin.collections. */
public final class ListUtils {
    private ListUtils() {
    }

    /** Keeps the order of the pairs (mapOf). */
    @SuppressWarnings("unchecked")
    public static Map<Object, Object> toMap(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
