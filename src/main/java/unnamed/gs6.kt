/*
 * Keeps every argument of one ComposeUtils.vodContent call in public fields. When invoked, it
 * calls vodContent again with those fields and the given composer; the force argument is not read.
 * The first changed word gets its lowest bit set before zl5.a0, and the second goes through zl5.a0
 * as stored.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems

/** Restart lambda of ComposeUtils.vodContent: composes it again with its arguments and the caller's changed words. */
class gs6(
    @JvmField val title: String,
    @JvmField val filters: List<*>,
    @JvmField val selectedFilter: rt6,
    @JvmField val items: LazyPagingItems<*>,
    @JvmField val scrollPosition: kotlin.Pair<*, *>?,
    @JvmField val onItemAction: c02,
    @JvmField val locked: Boolean,
    @JvmField val onFilterSelect: oz1,
    @JvmField val onItemClick: oz1,
    @JvmField val onItemLongClick: oz1,
    @JvmField val onSearch: mz1,
    @JvmField val onBack: mz1,
    @JvmField val columnCount: Int,
    @JvmField val onCycleColumns: mz1,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
) : (Composer, Int) -> Unit {
    /**
     * The star-projected items are cast to LazyPagingItems<Any> because that is the type
     * vodContent takes. The cast is unchecked and does nothing at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        ComposeUtils.vodContent(title, filters, selectedFilter, items as LazyPagingItems<Any>, scrollPosition, onItemAction, locked,
            onFilterSelect, onItemClick, onItemLongClick, onSearch, onBack, columnCount, onCycleColumns, composer,
            zl5.a0(changed or 1), zl5.a0(changed1))
    }
}
