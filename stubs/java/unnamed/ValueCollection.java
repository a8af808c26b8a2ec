// Stub: an empty immutable collection (an R8-merged SDK internal of GuideSource; only the members it calls).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ValueCollection {
    private ValueCollection() {
    }

    public static <T> List<T> empty() {
        return Collections.emptyList();
    }

    public static List<Object> create() {
        return new java.util.ArrayList<>();
    }
}
