package unnamed;

import kotlin.collections.ArraysKt;

/** kotlin array views under the name the files use. */
public final class ArrayViews {
    private ArrayViews() {
    }

    public static Iterable asIterable(Object[] elements) {
        return ArraysKt.asIterable(elements);
    }
}
