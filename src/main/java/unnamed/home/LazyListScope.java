package unnamed.home;

import kotlin.jvm.functions.Function3;

/**
 * LazyListScope.item with its default arguments, as the home's list builders call it
 * (`LazyListScope.item(scope, key, content, mask)`, MainTabContent and SectionListBuilder): bit 1
 * of mask leaves the content type to its default (null). The scope is Compose's LazyListScope.
 */
public final class LazyListScope {
    private LazyListScope() {
    }

    public static void item(androidx.compose.foundation.lazy.LazyListScope scope, Object key, Function3 content, int mask) {
        scope.item(key, null, content);
    }
}
