package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.lorreza.zapo.R

// Joins of the paging part: the channel deck screen (DeckScreenContent) over paging-compose's LazyPagingItems.

/** A dp value as DeckScreenContent compares and reads it. */
class DpValue(@JvmField val value: Float) : Comparable<DpValue> {
    override fun compareTo(other: DpValue): Int = value.compareTo(other.value)

    companion object {
        // root: two dp values compared as Dp.compareTo does (ScreenContentLambda's style step).
        @JvmStatic fun compare(a: Float, b: Float): Int = a.compareTo(b)
        /** Dp equality of two values (jshared): as Dp compares them, so NaN (unspecified) equals NaN. */
        @JvmStatic fun same(a: Float, b: Float): Boolean = a.compareTo(b) == 0
    }
}

/** BoxWithConstraints' scope with its max width and height as plain dp values; the caller wraps the scope it is given. */
open class ScopeHolder(scope: BoxWithConstraintsScope) : BoxWithConstraintsScope by scope {
    fun maxWidth(): Float = maxWidth.value
    fun maxHeight(): Float = maxHeight.value
}

/** A lazy row's state, remembered by RowScrollStates (ListState under DeckScreenContent's name). */
class RowScrollState(state: LazyListState) : ListState(state)

object RowScrollStates {
    @JvmStatic fun remember(firstVisibleItemIndex: Int, composer: Composer, changed: Int): RowScrollState = composeValue(composer) {
        val state = rememberLazyListState(firstVisibleItemIndex)
        remember(state) { RowScrollState(state) }
    }
}

/** PaddingValues under the name DeckScreenContent declares its content padding with. */
class ContentPadding(base: PaddingValues) : PaddingValues by base

/** Arrangement.spacedBy(space, alignment) under the name DeckScreenContent builds it by. */
class CornerSpec(space: Float, rtlMirror: Boolean, alignment: Function2<*, *, *>) :
    SpacedArrangement(space, rtlMirror, @Suppress("UNCHECKED_CAST") (alignment as Function2<Int, LayoutDirection, Int>))

/** The deck's title: its text (a group or list name). */
class DeckTitle(@JvmField val text: String)

/** A message laid over the deck's top end (for example a notice while the deck is shown). */
class DeckOverlay(@JvmField val text: String)

/** A card of the card list: the filter it opens and its name. */
class DeckCard(@JvmField val filter: ChannelFilter, @JvmField val name: String)

private fun pressed(event: Any?, key: Key, other: Key = key): Boolean =
    event is KeyEvent && event.type == KeyEventType.KeyDown && (event.key == key || event.key == other)

/** The deck screen's parts. */
object DeckParts {
    /** The card list: one row per card, the shown filter marked; focus and selection go to the callbacks. */
    @JvmStatic fun cardList(cards: List<*>, filter: ChannelFilter?, selectionMode: Boolean, current: ChannelFilter?, focus: FocusRequester, onFocus: ProgressListener, onSelect: ProgressListener, onDismiss: Action0, modifier: Modifier, composer: Composer, changed: Int) = compose(composer) {
        LazyColumn(modifier.focusRequester(focus).onKeyEvent { e -> pressed(e, Key.Back).also { if (it) onDismiss.invoke() } }) {
            itemsIndexed(cards.filterIsInstance<DeckCard>()) { _, card ->
                val marked = card.filter == filter || (!selectionMode && card.filter == current)
                Text(card.name, Modifier.fillMaxWidth().background(if (marked) Color.White.copy(alpha = 0.2f) else Color.Transparent)
                    .onFocusChanged { if (it.isFocused) onFocus.invoke(card.filter) }.clickable { onSelect.invoke(card.filter) }.padding(12.dp),
                    color = Color.White, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }

    @JvmStatic fun message(text: String, modifier: Modifier, composer: Composer, changed: Int) = compose(composer) {
        Text(text, modifier, color = Color.White.copy(alpha = 0.66f))
    }

    /** The title, and "position of count" when a position is given. */
    @JvmStatic fun title(title: DeckTitle?, position: Int?, count: Int, modifier: Modifier, composer: Composer, changed: Int) = compose(composer) {
        Column(modifier) {
            Text(title?.text.orEmpty(), color = Color.White, maxLines = 1, overflow = TextOverflow.Ellipsis)
            if (position != null && count > 0) Text(stringResource(R.string.player_deck_position, position, count), color = Color.White.copy(alpha = 0.66f))
        }
    }

    @JvmStatic fun overlay(overlay: DeckOverlay, modifier: Modifier, composer: Composer, changed: Int) = compose(composer) {
        Text(overlay.text, modifier.background(Color.Black.copy(alpha = 0.6f), RoundedCornerShape(8.dp)).padding(8.dp), color = Color.White)
    }

    /** The remote's key hints: flip and watch in the deck, back in selection mode. */
    @JvmStatic fun hint(selectionMode: Boolean, modifier: Modifier, composer: Composer, changed: Int) = compose(composer) {
        Row(modifier) {
            val hints = listOf("\u25c0 \u25b6" to R.string.player_deck_hint_flip, "OK" to R.string.player_deck_hint_watch) +
                (if (selectionMode) listOf("\u21a9" to R.string.player_deck_hint_back) else emptyList())
            hints.forEach { (key, id) -> Text("$key  ${stringResource(id)}   ", color = Color.White.copy(alpha = 0.66f)) }
        }
    }
}

/** Focusing a card shows its filter (kind 14). */
class FocusIndexLambda(private val focusState: MutableState<Any?>, private val focusIndex: MutableIntState, private val kind: Byte) : ProgressListener {
    override fun invoke(card: Any?): Any {
        focusState.value = card
        return Unit
    }
}

/** Selecting a card: its filter is shown in the deck from its first item (or the selected item for the selected filter), and the deck takes focus. */
class CardSelectLambda(
    private val onSelect: SuspendFunction2, private val focusIndex: MutableIntState, private val selectedFilter: ChannelFilter?, private val selectedIndex: Int,
    private val filterState: MutableState<Any?>, private val pageIndex: MutableIntState, private val deckFocused: MutableState<Boolean>, private val listFocused: MutableState<Boolean>,
) : FunctionRef(1, onSelect, SuspendFunction2::class.java, "invoke", "invoke(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0) {
    override fun invoke(card: Any?): Any {
        filterState.value = card
        focusIndex.intValue = if (card == selectedFilter) selectedIndex else 0
        pageIndex.intValue = 0
        listFocused.value = false
        deckFocused.value = true
        onSelect.invoke(card, focusIndex.intValue)
        return Unit
    }
}

/** Brings the deck's current item into view whenever the index, filter or emptiness changes. */
class DeckScrollEffect(private val deckSize: Int, private val listState: RowScrollState, private val deckIndex: Int, private val selectionMode: Boolean, private val deckFocused: MutableState<Boolean>, continuation: Any?) : SuspendFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (deckSize <= 0) return Unit
        @Suppress("UNCHECKED_CAST")
        val block = (suspend { listState.state.scrollToItem(deckIndex.coerceIn(0, deckSize - 1)) } as Function1<Any?, Any?>)
        return block.invoke(continuation)
    }
}

/** The deck's focus observer (kind 2): the deck keeps no focus state of its own in either mode. */
class FocusChangeLambda(private val kind: Byte, private val selectionMode: Boolean) : ProgressListener {
    override fun invoke(focusState: Any?): Any = Unit
}

/** Moves the deck's focused item: kind 0 by the left and right keys, kind 1 by an edge swipe's direction (+1 or -1). */
class DeckScrollLambda(private val selectionMode: Boolean, private val focusIndex: MutableIntState, private val items: LazyPagingItems<*>, private val pageIndex: MutableIntState, private val deckFocused: MutableState<Boolean>, private val kind: Byte) : ProgressListener {
    override fun invoke(arg: Any?): Any {
        val step = when {
            kind.toInt() == 1 -> arg as Int
            pressed(arg, Key.DirectionRight) -> 1
            pressed(arg, Key.DirectionLeft) -> -1
            else -> return false
        }
        if (items.itemCount == 0) return kind.toInt() == 0
        focusIndex.intValue = (focusIndex.intValue + step).coerceIn(0, items.itemCount - 1)
        pageIndex.intValue = focusIndex.intValue
        deckFocused.value = true
        return if (kind.toInt() == 1) Unit else true
    }
}

/** The deck's first look at each key: reports it, plays the focused item on OK, dismisses on Back, and gives focus back to the card list from the first item. */
class DeckKeyLambda(
    private val selectionMode: Boolean, private val onKey: ProgressListener, private val focusIndex: MutableIntState, private val items: LazyPagingItems<*>, private val pageIndex: MutableIntState,
    private val deckFocused: MutableState<Boolean>, private val filterState: MutableState<Any?>, private val secondFilterState: MutableState<Any?>, private val focusState: MutableState<Any?>,
    private val listFocused: MutableState<Boolean>, private val deckIndex: Int, private val overlay: DeckOverlay?, private val onDismiss: Action0, private val onPlay: SuspendFunction2,
) : ProgressListener {
    override fun invoke(event: Any?): Any {
        if (event !is KeyEvent || event.type != KeyEventType.KeyDown) return false
        onKey.invoke(event)
        return when {
            pressed(event, Key.Back) -> { onDismiss.invoke(); true }
            pressed(event, Key.DirectionCenter, Key.Enter) -> {
                val index = if (items.itemCount == 0) return true else focusIndex.intValue.coerceIn(0, items.itemCount - 1)
                items.get(index)?.let { onPlay.invoke(it, index) }
                true
            }
            pressed(event, Key.DirectionLeft) && focusIndex.intValue == 0 && !selectionMode -> {
                focusState.value = filterState.value
                deckFocused.value = false
                listFocused.value = true
                true
            }
            else -> false
        }
    }
}

/** The deck's items: one card per channel, the focused one marked, its label below its name; clicking plays it. */
class DeckItemsLambda(
    private val items: LazyPagingItems<*>, private val deckIndex: Int, private val selectionMode: Boolean, private val labels: Map<*, *>, private val overlay: DeckOverlay?, private val title: DeckTitle?,
    private val onDismiss: Action0, private val onPlay: SuspendFunction2, private val focusIndex: MutableIntState, private val onSelect: SuspendFunction2, private val selectedFilter: ChannelFilter?,
    private val selectedIndex: Int, private val filterState: MutableState<Any?>, private val pageIndex: MutableIntState, private val deckFocused: MutableState<Boolean>, private val listFocused: MutableState<Boolean>,
) : ProgressListener {
    override fun invoke(scope: Any?): Any {
        (scope as LazyListScope).items(items.itemCount) { index -> DeckItem(index) }
        return Unit
    }

    @Composable private fun DeckItem(index: Int) {
        val channel = items.get(index) as? Channel2 ?: return
        val focused = index == focusIndex.intValue && deckFocused.value
        Column(Modifier.background(if (focused) Color.White.copy(alpha = 0.2f) else Color.Black.copy(alpha = 0.4f), RoundedCornerShape(8.dp))
            .clickable { focusIndex.intValue = index; onPlay.invoke(channel, index) }.padding(12.dp)) {
            Text(channel.name.orEmpty(), color = Color.White, maxLines = 1, overflow = TextOverflow.Ellipsis)
            (labels[channel.id] as? String)?.let { Text(it, color = Color.White.copy(alpha = 0.66f), maxLines = 2, overflow = TextOverflow.Ellipsis) }
        }
    }
}

/** The deck screen's Compose calls. */
object ComposeEffects {
    @JvmStatic fun launchedEffect(key1: Any?, key2: Any?, key3: Any?, block: SuspendFunction2, composer: Composer): Unit = launchedEffectOf(composer, arrayOf(key1, key2, key3), block)

    @JvmStatic fun lazyRow(modifier: Modifier, state: RowScrollState, padding: PaddingValues, arrangement: CornerSpec, verticalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, overscroll: Any?, content: ProgressListener, composer: Composer, changed: Int, mask: Int) = compose(composer) {
        LazyRow(modifier, state.state, padding, horizontalArrangement = arrangement, userScrollEnabled = userScrollEnabled) { content.invoke(this) }
    }
}

object NodeModifiers {
    @JvmStatic fun focusable(m: Modifier, interactionSource: Any?, mask: Int): Modifier = m.focusable()
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = ModifierMaterializer.materialize(composer, modifier)
}

object KeyModifiers {
    /** onKeyEvent with the guide's key handler (a Function1 answering Boolean). */
    @JvmStatic fun onKeyEvent(m: Modifier, handler: SingleArgCallback): Modifier = m.onKeyEvent { handler.invoke(it) as Boolean }
    @JvmStatic fun onPreviewKeyEvent(m: Modifier, handler: ProgressListener): Modifier = m.onPreviewKeyEvent { handler.invoke(it) as Boolean }
    @JvmStatic fun onKey(m: Modifier, handler: ProgressListener): Modifier = onKeyEventOf(m, handler)
}

/** A horizontal swipe of at least edge dp calls the handler with its direction: +1 to the left (next), -1 to the right. */
@Composable internal fun edgeSwipe(m: Modifier, edge: Float, handler: ProgressListener): Modifier {
    val edgePx = with(LocalDensity.current) { edge.dp.toPx() }
    return m.pointerInput(handler) {
        var dragged = 0f
        detectHorizontalDragGestures(onDragStart = { dragged = 0f }) { _, amount ->
            dragged += amount
            if (dragged <= -edgePx || dragged >= edgePx) { handler.invoke(if (dragged < 0) 1 else -1); dragged = 0f }
        }
    }
}

internal fun clipToBoundsOf(m: Modifier): Modifier = m.clipToBounds()

internal fun onKeyEventOf(m: Modifier, handler: ProgressListener): Modifier = m.onKeyEvent { handler.invoke(it) as Boolean }

// The history deck's names (DeckHistoryContent): the watched channels, paged, in a column of channel cards.

/** ScopeHolder under the name DeckHistoryContent casts its scope to. */
open class ConstraintsScope(scope: BoxWithConstraintsScope) : ScopeHolder(scope)

/** A lazy list's state, remembered by ListStates. */
open class ListState(@JvmField val state: LazyListState)

object ListStates {
    @JvmStatic fun remember(firstVisibleItemIndex: Int, composer: Composer, changed: Int): ListState = composeValue(composer) {
        val state = rememberLazyListState(firstVisibleItemIndex)
        remember(state) { ListState(state) }
    }
}

/** What rememberedValue gives for a slot not yet written. */
object Remembered {
    @JvmField val EMPTY: Any? = Composer.Empty
}

/** The alignment lambdas (AlignLambda) under the name DeckHistoryContent builds them by. */
class AlignFunction(kind: Byte) : AlignLambda(kind)

/** A measure policy under the name DeckHistoryContent declares the box's with. */
class Measure(base: MeasurePolicy) : MeasurePolicy by base {
    // vod: VodPlayerKt's box policies and empty boxes.
    companion object {
        @JvmStatic fun boxPolicy(alignment: androidx.compose.ui.Alignment, propagateMinConstraints: Boolean): MeasureRecord =
            MeasureRecord(LayoutPolicies.box(alignment, propagateMinConstraints))

        @JvmStatic fun box(changed: Int, composer: Composer, modifier: androidx.compose.ui.Modifier) = Layouts.renderBox(composer, modifier)
    }
}

object BoxMeasurePolicy {
    @JvmStatic fun measureBox(alignment: Alignment, propagateMinConstraints: Boolean): Measure = Measure(LayoutPolicies.box(alignment, propagateMinConstraints))
}

object ShapeDefaults {
    @JvmField val RECTANGLE: Shape = RectangleShape
}

object BaseColors {
    @JvmField val white: Long = packed(Color.White)
}

/** The history deck's focus binding: the card column takes the deck's focus requester. */
object Clipping {
    @JvmStatic fun clip(m: Modifier, focus: FocusRequester): Modifier = m.focusRequester(focus)
}

/** The history deck's Compose calls. */
object EffectsKt {
    @JvmStatic fun launchedEffect(key1: Any?, key2: Any?, block: SuspendFunction2, composer: Composer): Unit = launchedEffectOf(composer, arrayOf(key1, key2), block)

    @JvmStatic fun lazyColumn(modifier: Modifier, state: ListState, padding: PaddingValues, arrangement: SpacedArrangement, horizontalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, overscroll: Any?, content: ProgressListener, composer: Composer, changed: Int, mask: Int) = compose(composer) {
        LazyColumn(modifier, state.state, padding, verticalArrangement = arrangement, userScrollEnabled = userScrollEnabled) { content.invoke(this) }
    }
}

/** The player deck's parts and colours as the history deck reads them (see PlayerDeckScreenKt). */
object PlayerDeckScreen {
    /** The keys that count as interaction with the deck. */
    @JvmField val navigationKeys: Set<Key> = ColorPalette
    @JvmField val accentColor: Long = packed(ColorDim)
    @JvmField val mutedColor: Long = packed(ColorFaint)
    @JvmField val hintBackground: Long = packed(ColorAccent)

    @JvmStatic fun emptyMessage(text: String, modifier: Modifier, composer: Composer, changed: Int) = compose(composer) {
        Text(text, modifier, color = ColorDim)
    }

    @JvmStatic fun channelInfo(channel: Channel2, modifier: Modifier, composer: Composer, changed: Int) = compose(composer) { ChannelInfo(channel, modifier) }
}

/** Brings the current entry into view when it or the list's emptiness changes; the scroll animates once the user has moved. */
class FlipSetup(private val count: Int, private val listState: ListState, private val index: Int, private val userMoved: MutableState<Boolean>, continuation: Any?) : SuspendFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (count == 0) return Unit
        @Suppress("UNCHECKED_CAST")
        val block = (suspend { scrollTo(listState.state, index.coerceIn(0, count - 1), userMoved.value) } as Function1<Any?, Any?>)
        return block.invoke(continuation)
    }
}

/** Moves the selected entry: kind 0 by the up and down keys, kind 1 by an edge swipe's direction (+1 or -1); each move counts as interaction. */
class ScrollSetup(private val selected: MutableIntState, private val count: Int, private val index: Int, private val interactions: MutableIntState, private val userMoved: MutableState<Boolean>, private val kind: Byte) : ProgressListener {
    override fun invoke(arg: Any?): Any {
        val step = when {
            kind.toInt() == 1 -> arg as Int
            pressed(arg, Key.DirectionDown) -> 1
            pressed(arg, Key.DirectionUp) -> -1
            else -> return false
        }
        if (count > 0) {
            selected.intValue = (selected.intValue + step).coerceIn(0, count - 1)
            userMoved.value = true
            interactions.intValue++
        }
        return if (kind.toInt() == 1) Unit else true
    }
}

/** The history deck's keys: OK watches the selected channel, left or back closes the deck (onFlip); every navigation key counts as interaction. */
class LayoutSetup(
    private val onFlip: ActionCallback, private val onSelect: ProgressListener, private val index: Int, private val onItemClick: ProgressListener, private val selected: MutableIntState,
    private val count: Int, private val interactions: MutableIntState, private val userMoved: MutableState<Boolean>, private val items: LazyPagingItems<*>,
) : ProgressListener {
    override fun invoke(event: Any?): Any {
        if (event !is KeyEvent || event.type != KeyEventType.KeyDown) return false
        if (event.key in ColorPalette) interactions.intValue++
        return when {
            pressed(event, Key.DirectionCenter, Key.Enter) -> {
                if (count > 0) items.get(selected.intValue.coerceIn(0, count - 1))?.let { onItemClick.invoke(it) }
                true
            }
            pressed(event, Key.DirectionLeft, Key.Back) -> { onFlip.invoke(); true }
            else -> false
        }
    }
}

/** The history deck's entries: a channel card per watched channel, with its guide entries and badge; the selected one is marked, the playing one (index) shown as playing. */
class FlipCallback(
    private val items: LazyPagingItems<*>, private val index: Int, private val labels: Map<*, *>, private val onItemClick: ProgressListener, private val banners: Map<*, *>,
    private val selected: MutableIntState, private val interactions: MutableIntState, private val userMoved: MutableState<Boolean>, private val timestamp: Long,
) : ProgressListener {
    override fun invoke(scope: Any?): Any {
        (scope as LazyListScope).items(items.itemCount) { i ->
            (items.get(i) as? Channel2)?.let { channel ->
                ChannelCard(channel, labels[channel.id] as? NowNext, i == selected.intValue, false, i == index, { onItemClick.invoke(channel) }, Modifier, banners[channel.id] as? String)
            }
        }
        return Unit
    }
}

internal fun graphicsLayerOf(m: Modifier): Modifier = m.graphicsLayer()
