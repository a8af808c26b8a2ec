package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

/**
 * The VOD grid's content (ComposeUtils.vodGrid's lazy-grid content): one tile per title (a
 * placeholder while its page loads). The title to restore (restoredFocus, its id) takes the grid's
 * focus requester, or the first title when there is none; a focused title is reported through
 * onItemAction (title, index), a click opens it and a long press goes to onItemLongClick.
 */
class ut(
    @JvmField val items: LazyPagingItems<*>,
    @JvmField val locked: Boolean,
    @JvmField val textStyles: vr4,
    @JvmField val focus: FocusRequester,
    @JvmField val restoredFocus: MutableState<Any?>,
    @JvmField val onItemAction: c02,
    @JvmField val onItemClick: oz1,
    @JvmField val onItemLongClick: oz1,
) : oz1 {
    override fun b(p0: Any?): Any? {
        val scope = p0 as LazyGridScope
        scope.items(items.itemCount) { index ->
            val item = items[index] as VodItem?
            if (item == null) {
                LoadingIndicator(0, currentComposer, Modifier)
            } else {
                val colors = currentComposer.consume(ThemeLocals.colors)
                val restore = restoredFocus.value
                var modifier: Modifier = Modifier.onFocusChanged { if (it.isFocused) onItemAction.o(item, index) }
                if ((restore == null && index == 0) || restore == item.id) modifier = modifier.focusRequester(focus)
                val content: @Composable () -> Unit = { VodTile(item, textStyles, locked, Modifier) }
                fe4.b(mz1 { onItemClick.b(item) }, modifier, mz1 { onItemLongClick.b(item) }, false, t95.b(10.0f),
                    colors.background, colors.surfaceFocused, null, colors.textPrimary, 2, null, 1.04f, false, content as Function2<*, *, *>,
                    currentComposer, 0, 0, 0)
            }
        }
        return kotlin.Unit
    }
}
