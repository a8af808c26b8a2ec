package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged

/**
 * The VOD screen's filter list (ComposeUtils.filterList's lazy-list content): one row per filter
 * entry; the selected entry is highlighted and takes the list's focus requester, a focused entry is
 * noted in focused (the select effect follows it) and a click selects it.
 */
class tt(
    @JvmField val filters: List<*>,
    @JvmField val selected: rt6,
    @JvmField val colors: SkyColors,
    @JvmField val focus: FocusRequester,
    @JvmField val onSelect: oz1,
    @JvmField val focused: MutableState<Any?>,
) : oz1 {
    @Suppress("UNCHECKED_CAST")
    override fun b(p0: Any?): Any? {
        val scope = p0 as LazyListScope
        val entries = filters as List<jr1>
        val selectedIndex = entries.indexOfFirst { it.a == selected }.coerceAtLeast(0)
        scope.items(entries.size, key = { index -> entries[index].a.key }) { index ->
            val entry = entries[index]
            val isSelected = entry.a == selected
            var modifier: Modifier = Modifier.onFocusChanged { if (it.isFocused) focused.value = entry }
            if (index == selectedIndex) modifier = modifier.focusRequester(focus)
            val content: @Composable () -> Unit = { FilterEntryRow(entry, isSelected, entry.d) }
            fe4.b(mz1 { onSelect.b(entry) }, modifier, null, isSelected, t95.b(10.0f), colors.surface, colors.surfaceFocused,
                null, colors.textPrimary, 2, null, 1.0f, false, content as Function2<*, *, *>, currentComposer, 0, 0, 0)
        }
        return kotlin.Unit
    }
}
