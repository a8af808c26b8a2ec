package unnamed;

import kotlin.collections.CollectionsKt;

/** CollectionSizeOrDefault under the name the files call. */
public final class Iterables2 {
    private Iterables2() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
