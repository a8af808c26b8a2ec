/*
 * Three kotlin.collections forwards for Java: the first element of a list, or null when it is
 * empty, and copies of an iterable or an array into a read-only List.
 */
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** kotlin.collections functions under the name the files call. */
public final class CollectionsChunker {
    private CollectionsChunker() {
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static List toList(Object[] array) {
        return ArraysKt.toList(array);
    }
}
