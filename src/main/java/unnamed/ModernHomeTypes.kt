@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.Flow

// The modern home's (HomeScreenSections) own small types and holders, written from their calls;
// none of them names a screen file.

/** A tile of the modern home's group column: its id, label, the channels it opens, their count and the group row. */
class GroupTile(
    @JvmField val id: String,
    @JvmField val label: String,
    @JvmField val filter: ChannelFilter,
    @JvmField val count: Int?,
    @JvmField val item: unnamed.home.ChannelItem?,
) {
    override fun equals(other: Any?): Boolean =
        other is GroupTile && other.id == id && other.label == label && other.filter == filter && other.count == count && other.item == item
    override fun hashCode(): Int = id.hashCode() * 31 + label.hashCode()
}

/** A titled bucket of group tiles (the groups sharing a name prefix; an untitled one holds the rest). */
class GroupBucket(@JvmField val key: String?, items: List<*>) : Section(key, items)

/** Collection helpers as the modern home calls them. */
object CollectionExt {
    @JvmStatic fun addAllTo(items: Iterable<*>, target: MutableCollection<Any?>): MutableCollection<Any?> {
        target.addAll(items)
        return target
    }
}

/** A tile id: a prefix and a row id ("group:42"). */
object FlowId {
    @JvmStatic fun concat(prefix: String, id: Long): String = prefix + id
}

/** A paged list's flow (MediaRepositoryViewModel.channelsFor) as the modern home holds it. */
class ItemFlow(flow: Flow<Any?>) : Flow<Any?> by flow

/** A paged list collected for composition (LazyPagingItems) as the modern home reads it. */
class FlowThree(@JvmField val items: LazyPagingItems<Any>) {
    fun itemCount(): Int = items.itemCount
    fun get(index: Int): Any? = items[index]
    fun peek(index: Int): Any? = items.peek(index)
}

/** collectAsLazyPagingItems as the modern home calls it. */
object StreamCollector {
    @JvmStatic fun collectPaged(flow: ItemFlow, composer: Composer): FlowThree = composeValue(composer) {
        @Suppress("UNCHECKED_CAST")
        val items = (flow as Flow<PagingData<Any>>).collectAsLazyPagingItems()
        remember(items) { FlowThree(items) }
    }
}

@Suppress("UNCHECKED_CAST")
private val listStateSaver = LazyListState.Saver as Saver<LazyListState, Any>

/** A lazy list's scroll state (the channel list's), saved across configuration changes. */
class ListScrollState(@JvmField val state: LazyListState) {
    companion object {
        @JvmField val SAVER: StateSaver = StateSaver(
            { scope, value -> with(listStateSaver) { scope.save((value as ListScrollState).state) } },
            { saved -> listStateSaver.restore(saved!!)?.let(::ListScrollState) }, 23,
        )
    }
}

/** The live grid's and the group column's scroll state (a lazy list's), saved across configuration changes. */
class GridScrollState(@JvmField val state: LazyListState) {
    companion object {
        @JvmField val SAVER: StateSaver = StateSaver(
            { scope, value -> with(listStateSaver) { scope.save((value as GridScrollState).state) } },
            { saved -> listStateSaver.restore(saved!!)?.let(::GridScrollState) }, 23,
        )
    }
}

/** The modern home's row alignment. */
object SpringDefaults {
    @JvmField val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
}

/** A row's measure policy as the live tile calls it. */
object FloatSpringFactory {
    @JvmStatic fun rowPolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        LayoutPolicies.row(arrangement, alignment, composer, changed)
}

/** The layout node's setters as the live tile calls them. */
object LayoutFields {
    @JvmField val MEASURE_POLICY: ComposeNodeSetter = ComposeNodeSetter.MEASURE_POLICY
    @JvmField val LOCALS: ComposeNodeSetter = ComposeNodeSetter.LOCALS
    @JvmField val KEY_HASH: ComposeNodeSetter = ComposeNodeSetter.KEY_HASH
    @JvmField val MODIFIER: ComposeNodeSetter = ComposeNodeSetter.MODIFIER
}

/** The modern home's key and back handling. */
object InputHandlers {
    /** A key handler on the modifier: the listener answers whether it used the key. */
    @JvmStatic fun onKey(modifier: Modifier, listener: Function1<*, *>): Modifier {
        @Suppress("UNCHECKED_CAST")
        val onKey = listener as Function1<KeyEvent, Any?>
        return modifier.onKeyEvent { onKey(it) == true }
    }

    /** BackHandler(enabled, onBack). */
    @JvmStatic fun backHandler(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int, mask: Int) {
        compose(composer) { BackHandler(enabled) { onBack.invoke() } }
    }
}

/** The home groups' padding. */
object ContentCenter {
    @JvmStatic fun padding(modifier: Modifier?, horizontal: Float, vertical: Float, mask: Int): Modifier = paddingOf(modifier, horizontal, vertical, mask)
}

/** The Android context local. */
object ContextLocals {
    @JvmField val context: ProvidableCompositionLocal<android.content.Context> = LocalContext
}

/** The catch-up dialog's dismissal (kind 24): forgets the chosen channel. */
class ValueAction(private val state: androidx.compose.runtime.MutableState<Any?>, private val kind: Byte) : ActionCallback {
    override fun invoke(): Any? {
        state.value = null
        return Unit
    }
}

/**
 * The group column's back handler (kind 25): the focus goes back to the current tile (its focus
 * requester in the column's map).
 */
class MapStateAction(private val tile: GroupTile?, private val states: java.util.HashMap<Any?, Any?>, private val kind: Byte) : ActionCallback {
    override fun invoke(): Any? {
        val current = tile ?: return Unit
        val requester = states.getOrPut(current.id) { androidx.compose.ui.focus.FocusRequester() } as androidx.compose.ui.focus.FocusRequester
        try {
            requester.requestFocus()
        } catch (e: IllegalStateException) {
            // Not attached: nothing to focus.
        }
        return Unit
    }
}
