package unnamed;

import kotlin.collections.CollectionsKt;

/** collectionSizeOrDefault under the name the files call. */
public final class IterableUtils {
    private IterableUtils() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
