package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Static helpers the files call under this name; each hands on to kotlin.collections. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> List<T> drop(int n, List<? extends T> list) {
        return CollectionsKt.drop(list, n);
    }

    public static <T> List<T> listOf(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** The size of a collection, or the default for other iterables (collectionSizeOrDefault). */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int mapCapacity(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static kotlin.ranges.IntRange indices(java.util.Collection collection) {
        return CollectionsKt.getIndices(collection);
    }

    public static boolean addAll(java.util.Collection target, Iterable elements) {
        return CollectionsKt.addAll(target, elements);
    }

    /** joinToString with its defaults: a null prefix or postfix is empty, a null transform is none. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }
}
