package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;

/** kotlin.collections array functions under the name the files call. */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static Set toSet(Object[] elements) {
        return ArraysKt.toSet(elements);
    }

    public static List filterNotNull(Object[] elements) {
        return ArraysKt.filterNotNull(elements);
    }
}
