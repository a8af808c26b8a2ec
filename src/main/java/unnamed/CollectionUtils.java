package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Static helpers the files call under this name; each hands on to kotlin.collections. */
public final class CollectionUtils {
    private CollectionUtils() {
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
}
