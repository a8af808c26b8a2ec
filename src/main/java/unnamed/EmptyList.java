package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin.collections.EmptyList under the names the files read it by. */
public final class EmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();
    public static final List u = INSTANCE;
    public static final List instance = INSTANCE;

    private EmptyList() {
    }
}
