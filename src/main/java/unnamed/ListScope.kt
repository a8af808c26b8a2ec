package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/**
 * A lazy list's scope as HomeScreenKt.SectionWithTitle declares it, with LazyListScope.item in its
 * compiled call form (receiver, key, content type, content, default-arguments mask: bit 0 key,
 * bit 1 content type).
 */
interface ListScope : LazyListScope {
    companion object {
        @JvmStatic fun item(scope: LazyListScope, key: Any?, contentType: Any?, content: Function3<*, *, *, *>, mask: Int) {
            @Suppress("UNCHECKED_CAST")
            scope.item(if (mask and 1 != 0) null else key, if (mask and 2 != 0) null else contentType, composableAs<@Composable LazyItemScope.() -> Unit>(content))
        }
    }
}
