package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

/** kotlin.collections array functions under the name the files call. */
public final class Arrays2 {
    private Arrays2() {
    }

    /** listOfNotNull: the non-null elements. */
    public static List listOfNotNull(Object[] elements) {
        return ArraysKt.filterNotNull(elements);
    }
}
