package unnamed;

import java.util.List;

/** The list helper DelegatingCallback calls by this name (kotlin's getOrNull). */
public final class ISettings {
    private ISettings() {
    }

    public static Object getOrNull(int index, List list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }
}
