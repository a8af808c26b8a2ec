package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin.collections list functions under the name the files call. */
public final class ListHelpers {
    private ListHelpers() {
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }
}
