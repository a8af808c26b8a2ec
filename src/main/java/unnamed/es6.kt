package unnamed

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems

/**
 * Restart lambdas of ComposeUtils.vodGrid (merged set): case 0 the grid, case 1 its empty state;
 * both compose vodGrid again with its arguments and the caller's changed word.
 */
class es6(
    @JvmField val filter: rt6,
    @JvmField val items: LazyPagingItems<*>,
    @JvmField val scrollPosition: kotlin.Pair<*, *>?,
    @JvmField val onItemAction: c02,
    @JvmField val onItemClick: oz1,
    @JvmField val onItemLongClick: oz1,
    @JvmField val locked: Boolean,
    @JvmField val modifier: Modifier,
    @JvmField val columns: GridCells,
    @JvmField val columnCount: Int?,
    @JvmField val changed: Int,
    mode: Byte,
) : (Composer, Int) -> Unit {
    @JvmField val mode: Int = mode.toInt()

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        when (mode) {
            0, 1 -> ComposeUtils.vodGrid(filter, items as LazyPagingItems<Any>, scrollPosition, onItemAction, onItemClick,
                onItemLongClick, locked, modifier, columns, columnCount, composer, zl5.a0(changed or 1))
            else -> throw IllegalStateException("mode $mode")
        }
    }
}
