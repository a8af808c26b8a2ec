package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Static helpers the files call under this name; each hands on to kotlin.collections. */
public final class ListUtils {
    private ListUtils() {
    }

    /** mapOf: keeps the order of the pairs. */
    @SuppressWarnings("unchecked")
    public static Map<Object, Object> mapOf(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** Keeps the order of the pairs (mapOf). */
    @SuppressWarnings("unchecked")
    public static Map<Object, Object> toMap(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static java.util.List listOf(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    public static java.util.List listOfArray(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    public static java.util.List singletonList(Object element) {
        return java.util.Collections.singletonList(element);
    }

    /** joinToString with its defaults: a null prefix or postfix is empty, a null transform is none. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    /** The value of key, or NoSuchElementException when the map lacks it (Map.getValue). */
    public static Object getValue(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    /** A LinkedHashMap capacity for the expected size (kotlin's mapCapacity). */
    /** The list sorted by the comparator (a new list; the player guide's programmes). */
    public static java.util.List sortedWith(Iterable items, java.util.Comparator comparator) {
        java.util.ArrayList sorted = new java.util.ArrayList();
        for (Object item : items) {
            sorted.add(item);
        }
        sorted.sort(comparator);
        return sorted;
    }

    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) ((float) expectedSize / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }
}
