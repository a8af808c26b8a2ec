/*
 * Scrolls the list toward the selected item. When the selected id is also marked for clearing, it
 * clears that mark after a timer delay.
 */
package unnamed

import androidx.compose.runtime.MutableState

class SelectionResetter(
    private val navigator: ListNavigator,
    private val timer: DelayTimer,
    private val itemsFlow: MutableState<List<IdItem>?>,
    private val selectedIdFlow: MutableState<Long?>,
    private val clearFlow: MutableState<Long?>,
) {
    suspend fun run() {
        val items = itemsFlow.value
        val list = items.orEmpty()
        val idx = list.indexOfFirst { it.id == selectedIdFlow.value }
        if (idx >= 0) {
            // Keep the item before the selected one in view
            navigator.scrollToIndex((idx - 1).coerceAtLeast(0))
        }
        // Nothing is cleared when the selected id is not in the list, including when the list is
        // null.
        if (idx >= 0 && clearFlow.value == selectedIdFlow.value) {
            timer.delay(12)
            clearFlow.value = null
        }
    }
}
