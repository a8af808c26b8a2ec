package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester

/**
 * The discover screen's focus effect (a LaunchedEffect keyed by whether the row has titles): on TV,
 * once titles are shown the grid goes to the top and its first title takes the focus.
 */
class pl3(
    @JvmField val hasRows: Boolean,
    @JvmField val vm: sl3,
    @JvmField val gridState: LazyGridState,
    @JvmField val isTv: Boolean,
    @JvmField val state: State<*>,
    @JvmField val focusRequesters: HashMap<String, FocusRequester>,
    continuation: Any?,
) : SuspendCall(), c02 {
    override fun o(p0: Any?, p1: Any?): Any? = super<SuspendCall>.invoke(p0, p1)

    override fun invoke(p1: Any?, p2: Any?): Any? = super<SuspendCall>.invoke(p1, p2)

    override suspend fun body(receiver: Any?): Any? {
        if (!hasRows || !isTv) return kotlin.Unit
        val first = (state.value as rl3).a.firstOrNull() ?: return kotlin.Unit
        gridState.scrollToItem(0)
        runCatching { focusRequesters.getOrPut(first.id.toString()) { FocusRequester() }.requestFocus() }
        return kotlin.Unit
    }
}
