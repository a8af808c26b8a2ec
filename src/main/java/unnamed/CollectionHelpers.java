/*
 * Forwards two kotlin.collections functions so Java callers can use them: one reads an iterable's
 * size with a fallback, the other adds an iterable's elements to a collection.
 */
package unnamed;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

/** kotlin.collections functions under the name the files call. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /**
     * Gives the size when iterable is a Collection, otherwise defaultSize (for example 10 for a
     * plain Iterable).
     */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static boolean addAllTo(Collection target, Iterable elements) {
        return CollectionsKt.addAll(target, elements);
    }
}
