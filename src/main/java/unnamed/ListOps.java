package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin.collections list functions under the name the files call. */
public final class ListOps {
    private ListOps() {
    }

    public static List take(Iterable items, int n) {
        return CollectionsKt.take(items, n);
    }

    public static List drop(int n, Iterable items) {
        return CollectionsKt.drop(items, n);
    }
}
