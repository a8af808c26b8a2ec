/*
 * Scrolls a lazy list so a page index comes into view, then waits on the focus requester via
 * Config.awaitTimer. It stops early for a negative index or one strictly inside the visible range.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState as FlowTwo
import androidx.compose.ui.focus.FocusRequester as DelayTimer

import kotlinx.coroutines.CoroutineScope

class PagePrefetchCoroutine(
    private val pageIndex: Int,
    private val flow: FlowTwo,
    private val delayTimer: DelayTimer,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (pageIndex < 0) return

        val visibleItems = flow.layoutInfo().visibleItems
        val nearStart = visibleItems.firstOrNull()?.index ?: 0
        val nearEnd = visibleItems.lastOrNull()?.index ?: 0

        if (pageIndex > nearStart && pageIndex < nearEnd) return

        // The target is two items before the page, clamped at zero: index 1 gives 0, index 5 gives
        // 3.
        val targetPage = (pageIndex - 2).let { if (it >= 0) it else 0 }
        FlowTwo.scrollTo(flow, targetPage)

        Config.awaitTimer(delayTimer, 12)
    }
}
