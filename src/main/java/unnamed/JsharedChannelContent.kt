@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

// The channel list screen's composable contents (CoroutineFunctions.ChannelsContent, ChannelGrid,
// ChannelList, channelSection and IconCard), each a merged composable lambda under its short name.

/** Kind 0: the header's title, given its weight modifier and line count. */
class cb0(private val title: String, @Suppress("UNUSED_PARAMETER") kind: Byte) : e02 {
    override fun l(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? {
        ChannelScreenUi.title(title, p0 as Modifier?, (p1 as Number).toInt(), p2 as Composer)
        return Unit
    }
}

/** The header's actions: search and the grid/list switch. */
class g50(private val onSearch: mz1, private val onToggleViewMode: mz1, private val grid: Boolean) : c02 {
    override fun o(p0: Any?, p1: Any?): Any? {
        ChannelScreenUi.actions(onSearch, onToggleViewMode, grid, p0 as Composer)
        return Unit
    }
}

/**
 * The channels of a paged list: kind 0 the list's rows (LazyListScope), kind 1 the grid's tiles
 * (LazyGridScope), keyed by channel id; a channel not loaded yet shows a placeholder.
 */
class ua0(
    private val items: kw2,
    private val nowPlaying: sn,
    private val rows: db0,
    private val onClick: oz1,
    private val onMove: d02?,
    private val onLongClick: oz1,
    kind: Byte,
) : oz1 {
    private val grid = kind.toInt() == 1

    private fun key(index: Int): Any = (items.e(index) as? t60)?.a ?: ("i:$index")

    override fun b(p0: Any?): Any? {
        val count = items.b()
        if (grid) {
            (p0 as LazyGridScope).items(count, key = { key(it) }) { index -> Item(index) }
        } else {
            (p0 as LazyListScope).items(count, key = { key(it) }) { index -> Item(index) }
        }
        return Unit
    }

    @androidx.compose.runtime.Composable
    private fun Item(index: Int) {
        val channel = items.c(index) as t60?
        if (channel == null) {
            ChannelScreenUi.Placeholder(grid)
        } else {
            val programme = nowPlaying.c(channel, null)
            ChannelScreenUi.Channel(channel, index, programme, nowPlaying.a, grid, rows, onClick, onLongClick, onMove)
        }
    }
}

/** channelSection's header (kind 0): the section's title. */
class vf5(private val title: String, @Suppress("UNUSED_PARAMETER") kind: Byte) : d02 {
    override fun e(p0: Any?, p1: Any?, p2: Any?): Any? {
        compose(p1 as Composer) {
            val colors = ThemeLocals.colors.current
            Text(title, color = color(colors.textSecondary), style = ThemeLocals.typography.current.label)
        }
        return Unit
    }
}

/** channelSection's item keys (kind 3): the section's id and the item's key. */
class fs(private val sectionId: String, private val keys: List<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) : oz1 {
    override fun b(p0: Any?): Any? = sectionId + ":" + keys[(p0 as Number).toInt()]
}

/** channelSection's items: each key of the section as a line of text. */
class d8(
    private val keys: List<*>,
    @Suppress("unused") private val expanded: Boolean,
    @Suppress("unused") private val viewMode: String?,
    @Suppress("unused") private val title: String,
    @Suppress("unused") private val onToggleViewMode: oz1?,
) : e02 {
    override fun l(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? {
        val key = keys[(p1 as Number).toInt()]
        compose(p2 as Composer) {
            val colors = ThemeLocals.colors.current
            Text(key.toString(), color = color(colors.textPrimary), style = ThemeLocals.typography.current.body,
                maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        return Unit
    }
}

/** A lazy list's scope (LazyListScope) under the short name channelSection takes it by: a0 adds an item, c0 items. */
class vv2(@JvmField val scope: LazyListScope) {
    companion object {
        /** LazyListScope.item(key) with a composable of the item scope. */
        @JvmStatic fun a0(listScope: vv2, key: Any?, content: Function3<*, *, *, *>, mask: Int) {
            val body = composableAs<Function3<LazyItemScope, Composer, Int, Unit>>(content)
            listScope.scope.item(key) { body.invoke(this, androidx.compose.runtime.currentComposer, 0) }
        }

        /** LazyListScope.items(count, key) with a composable of the item scope and index. */
        @JvmStatic fun c0(listScope: vv2, count: Int, key: Function1<*, *>?, content: Function4<*, *, *, *, *>, mask: Int) {
            val body = composableAs<Function4<LazyItemScope, Int, Composer, Int, Unit>>(content)
            val keys = key as Function1<Int, Any>?
            listScope.scope.items(count, keys) { index -> body.invoke(this, index, androidx.compose.runtime.currentComposer, 0) }
        }
    }
}

/** IconCard's content: the icon over the label in the theme's colours. */
class z7(private val colors: SkyColors, private val icon: Int, private val label: String) : c02 {
    override fun o(p0: Any?, p1: Any?): Any? {
        compose(p0 as Composer) {
            Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Icon(painterResource(icon), null, tint = color(colors.accent))
                Text(label, color = color(colors.textPrimary), style = ThemeLocals.typography.current.label)
            }
        }
        return Unit
    }
}
