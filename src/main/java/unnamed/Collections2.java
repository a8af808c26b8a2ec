/*
 * Static wrappers over Kotlin's CollectionsKt and SequencesKt for Java callers, holding no state.
 * Most methods forward directly. The two plus overloads copy their result into a new ArrayList.
 * joinToString decodes a default-argument mask, minOrNull is computed here, and mapCapacity hands
 * on to MapUtils.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Static helpers of kotlin collections (CollectionsKt) under the names the code uses. */
public final class Collections2 {
    private Collections2() {
    }

    /** joinToString with Kotlin default-argument mask (limit and truncated always default). */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        // Bit 1 makes the separator ", ", bit 2 empties the prefix, bit 4 empties the postfix and
        // bit 32 drops the transform; limit -1 means nothing is truncated. For example, mask 6
        // with separator "|" and a null transform gives "a|b" for [a, b].
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static ArrayList plus(Collection items, Iterable elements) {
        // Items come first, then elements, in a fresh mutable ArrayList the caller may change.
        return new ArrayList(CollectionsKt.plus(items, elements));
    }

    public static ArrayList plus(Collection items, Object element) {
        return new ArrayList(CollectionsKt.plus(items, element));
    }

    public static ArrayList concat(Collection items, Iterable elements) {
        // The same as plus with an iterable.
        return plus(items, elements);
    }

    public static List take(Iterable items, int count) {
        // Kotlin's take rejects a negative count with IllegalArgumentException.
        return CollectionsKt.take(items, count);
    }

    /**
     * Count comes first here, the reverse of CollectionsKt.drop; a negative count is rejected.
     */
    public static List drop(int count, Iterable items) {
        return CollectionsKt.drop(items, count);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** toList of a collection, keeping its element type (SeriesCollector returns it as List<VodItem>). */
    public static <T> List<T> toList(java.util.Collection<T> items) {
        return CollectionsKt.toList(items);
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static Object firstOrNull(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static Object last(List items) {
        return CollectionsKt.last(items);
    }

    public static Object lastOrNull(List items) {
        return CollectionsKt.lastOrNull(items);
    }

    public static Object elementAtOrNull(int index, List items) {
        // Gives null for any index outside the list, negative ones included.
        return CollectionsKt.getOrNull(items, index);
    }

    public static boolean contains(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** The smallest element, or null when there is none. */
    public static Comparable minOrNull(Iterable items) {
        // An empty iterable leaves this null, which is returned.
        Comparable min = null;
        for (Object item : items) {
            // The first element is always taken, and a later one replaces it only when strictly
            // smaller, so ties keep the earliest: [3, 1, 1] yields the first 1.
            if (min == null || min.compareTo(item) > 0) {
                min = (Comparable) item;
            }
        }
        return min;
    }

    public static kotlin.sequences.Sequence filter(Iterable items, Function1 predicate) {
        // The sequence is lazy, so the predicate runs only while it is iterated.
        return kotlin.sequences.SequencesKt.filter(CollectionsKt.asSequence(items), predicate);
    }

    // vod: a hash map's capacity for the expected size (VodPlayerKt's cast messages).
    public static int mapCapacity(int expectedSize) {
        return MapUtils.mapCapacity(expectedSize);
    }
}
