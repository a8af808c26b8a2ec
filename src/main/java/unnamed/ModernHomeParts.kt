/*
 * Holds the function objects that the modern home's sections hand to Compose. Content blocks draw
 * the catch-up list, a group's channel list, the live grid, a group tile and the groups layout.
 * Restart blocks call a HomeScreenSections renderer again with the arguments they captured, and
 * pass their saved flags through restarted, which sets bit 0 before updateChangedFlags. Content
 * blocks share state with their caller through MutableState fields: a replay button writes
 * selectedChannel, and group tiles write pendingId and selectedId. Each channel tap goes through
 * play into onPlayChannel.
 */
@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.produceState

// The modern home's (HomeScreenSections) content blocks and restart blocks; their bodies are not
// in the first commit (except the restarts'), so they are written from their arguments.

private fun restarted(changed: Int): Int = Preconditions3.updateChangedFlags(changed or 1)

/** The catch-up dialog's loader (kind 10): the channel's programmes that can be played back, from the loader. */
class CatchupHeaderContent(private val kind: Byte, private val unused: Any?, private val loader: SuspendFunction2, private val channel: Channel2) : Function2<Any?, Any?, Any?> {
    // produceState calls this with its scope first and the coroutine's continuation second. The
    // block sets the produced value to what the loader returns for the captured channel.
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val producer = scope as androidx.compose.runtime.ProduceStateScope<Any?>
        // The loader's declared type is cast to a one-argument suspend function, and only the
        // channel is passed to it.
        @Suppress("UNCHECKED_CAST")
        val load = loader as suspend (Any?) -> Any?
        @Suppress("UNCHECKED_CAST")
        val block = (suspend { producer.value = load(channel) } as Function1<Any?, Any?>)
        // The suspend lambda is invoked as a plain one-argument function with the continuation.
        // The result is either the block's value or the suspension marker, which goes straight
        // back to produceState.
        return block.invoke(continuation)
    }
}

/**
 * The catch-up dialog's content (kind 3): the channel's past programmes, newest first, each with
 * its day and time; a programme opens its replay. While they load, nothing is listed.
 */
class CatchupContent(
    private val colors: SkyColors, private val onProgramSelected: ProgressListener, private val formatter: TimeFormatter,
    private val programs: MutableState<Any?>, private val focusRequester: FocusRequester, private val kind: Byte,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val typography = composer.consume(ThemeLocals.typography)
        @Suppress("UNCHECKED_CAST")
        val entries = programs.value as List<ScheduleEntry>? ?: emptyList()
        compose(composer) {
            LazyColumn(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                items(entries.size) { index ->
                    val entry = entries[index]
                    Row(
                        Modifier.fillMaxWidth().then(if (index == 0) Modifier.focusRequester(focusRequester) else Modifier)
                            .clickable { onProgramSelected.invoke(entry) }.padding(vertical = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        // Day and time are both formatted from the same startMillis and joined by
                        // a single space.
                        Text(formatter.formatDay(entry.startMillis) + " " + formatter.formatTime(entry.startMillis), color = color(colors.textSecondary), style = typography.label)
                        // The title is cut to one line with an ellipsis, so every row stays one
                        // text line tall.
                        Text(entry.title, color = color(colors.textPrimary), maxLines = 1, overflow = TextOverflow.Ellipsis, style = typography.body)
                    }
                }
            }
        }
    }
}

/** renderCatchupHeader's restart block. */
class CatchupHeaderUpdater(
    private val channel: Channel2, private val loader: SuspendFunction2, private val window: TimeFormatter, private val onProgramSelected: ProgressListener,
    private val onDismiss: ActionCallback, private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Restart blocks ignore the flags Compose passes here and reuse the changed value saved from
     * the original call.
     */
    override fun invoke(composer: Composer, flags: Int) =
        HomeScreenSections.renderCatchupHeader(channel, loader, window, onProgramSelected, onDismiss, composer, restarted(changed))
}

/** renderChannelList's restart blocks (kinds 0 and 1). */
class ChannelListUpdater(
    private val filter: ChannelFilter, private val active: Boolean, private val viewModel: MediaRepositoryViewModel, private val actions: ModernHomeActions,
    private val focusRequester: FocusRequester, private val onExit: ActionCallback, private val index: Int, private val changed: Int, private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    /**
     * The kind byte is not read, so both kinds rerun the same call with the same arguments.
     */
    override fun invoke(composer: Composer, flags: Int) =
        HomeScreenSections.renderChannelList(filter, active, viewModel, actions, focusRequester, onExit, index, composer, restarted(changed))
}

/** renderLiveTile's restart block. */
class LiveTileUpdater(
    private val channel: Channel2, private val index: Int, private val programme: ProgrammePair?, private val now: Long, private val window: TimeFormatter,
    private val selected: Boolean, private val onClick: ActionCallback, private val onLongClick: ActionCallback?, private val onCatchup: ActionCallback?,
    private val modifier: Modifier, private val compact: Boolean, private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Every captured argument goes back in its original order, including modifier and compact, so
     * the rerun draws the same tile.
     */
    override fun invoke(composer: Composer, flags: Int) = HomeScreenSections.renderLiveTile(
        channel, index, programme, now, window, selected, onClick, onLongClick, onCatchup, modifier, compact, composer, restarted(changed),
    )
}

/** renderHomeGroups' restart block. */
class HomeGroupsUpdater(
    private val groups: List<*>, private val counts: HomeCounts, private val active: Boolean, private val viewModel: MediaRepositoryViewModel,
    private val actions: ModernHomeActions, private val onExit: ActionCallback, private val modifier: Modifier, private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) =
        HomeScreenSections.renderHomeGroups(groups, counts, active, viewModel, actions, onExit, modifier, composer, restarted(changed))
}

/** renderGroupChips' restart block (kind 9). */
class ChannelGroupUpdater(private val kind: Byte, private val changed: Int, private val filter: ChannelFilter, private val viewModel: MediaRepositoryViewModel) :
    Function2<Composer, Int, Unit> {
    /**
     * Only the filter and view model are needed to draw the group chips again.
     */
    override fun invoke(composer: Composer, flags: Int) = HomeScreenSections.renderGroupChips(filter, viewModel, composer, restarted(changed))
}

/** Plays a channel of a group through the home's actions (the channel and the group it was picked in). */
private fun play(actions: ModernHomeActions, channel: Channel2, filter: ChannelFilter) {
    // The filter is passed along with the channel, so the play action learns which group the tap
    // came from.
    actions.onPlayChannel.o(channel, filter)
}

/**
 * The channel list of a group (renderChannelList's content): a row per channel, its live tile; a
 * tile plays its channel. The first row takes the list's focus requester when the list is active.
 */
class ChannelListContent(
    private val index: Int, private val listState: ListScrollState, private val items: FlowThree, private val active: Boolean,
    private val focusRequester: FocusRequester, private val onExit: ActionCallback, private val actions: ModernHomeActions, private val filter: ChannelFilter,
) : d02 {
    /**
     * The scope and changed arguments are not read; only the composer is used, cast from Any?.
     */
    override fun e(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        // One formatter is obtained per invocation and shared by every tile in the list.
        val formatter = composeValue(c) { rememberTimeFormatter() }
        compose(c) {
            LazyColumn(Modifier.fillMaxSize(), state = listState.state, verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // Positions come from the item source's count. A position whose item is still null
                // draws nothing, so it stays empty until get returns a channel.
                items(items.itemCount()) { position ->
                    val channel = items.get(position) as Channel2? ?: return@items
                    // The requester goes only to the tile at index, and only while the list is
                    // active. For example, index 0 with active true gives the first tile the
                    // requester; with active false, no tile gets it.
                    val tileModifier = if (active && position == index) Modifier.focusRequester(focusRequester) else Modifier
                    // Tiles here get no programme, long-press or catch-up action, and are drawn
                    // compact. Only the tile at index is marked selected.
                    HomeScreenSections.renderLiveTile(
                        channel, position, null, System.currentTimeMillis(), formatter, position == index, { play(actions, channel, filter) }, null, null,
                        tileModifier, true, currentComposer, 0,
                    )
                }
            }
        }
        return Unit
    }
}

/**
 * The live grid of a group with catch-up (renderCatchupSection's content): a live tile per channel
 * with its programme now; a tile plays its channel, and with catch-up on a channel's replay button
 * opens its catch-up dialog.
 */
class CatchupSectionContent(
    private val items: FlowThree, private val now: Long, private val window: TimeFormatter, private val active: Boolean, private val actions: ModernHomeActions,
    private val filter: ChannelFilter, private val focusRequester: FocusRequester, private val onExit: ActionCallback, private val catchupEnabled: Boolean,
    private val live: MutableState<Any?>, private val selectedChannel: MutableState<Any?>,
) : ProgressListener {
    /**
     * The argument is a LazyListScope, so this block adds one lazy item per channel instead of
     * drawing directly.
     */
    override fun invoke(scope: Any?): Any? {
        val list = scope as androidx.compose.foundation.lazy.LazyListScope
        list.items(items.itemCount()) { position ->
            val channel = items.get(position) as Channel2? ?: return@items
            // live maps channel ids to window pairs. A missing map or a missing id hands
            // ProgrammePair.of a null.
            val programme = ProgrammePair.of((live.value as Map<*, *>?)?.get(channel.id) as WindowPair?)
            // Unlike the channel list, the focus requester always goes to position 0 here.
            val tileModifier = if (active && position == 0) Modifier.focusRequester(focusRequester) else Modifier
            // With catch-up off, the replay callback is null. With it on, the callback stores the
            // tapped channel in selectedChannel.
            HomeScreenSections.renderLiveTile(
                channel, position, programme, now, window, false, { play(actions, channel, filter) }, null,
                if (catchupEnabled) ActionCallback { selectedChannel.value = channel; Unit } else null, tileModifier, false, currentComposer, 0,
            )
        }
        return Unit
    }
}

/** A group tile's content: its label, and its channel count when known. */
class GroupTileContent(private val tile: GroupTile, private val selected: Boolean, private val colors: SkyColors, private val focused: Boolean) :
    Function4<Any?, Any?, Composer, Int, Unit> {
    /** The surface's scoped content (Comparisons.clickableSurface): its scope, whether it is focused, the composer. */
    override fun invoke(scope: Any?, surfaceFocused: Any?, composer: Composer, changed: Int) {
        val typography = composer.consume(ThemeLocals.typography)
        compose(composer) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                // The label takes the row's remaining width (weight 1) and stays on one line,
                // leaving room for the count. It uses the accent colour when the tile is selected.
                Text(tile.label, Modifier.weight(1f), color(if (selected) colors.accent else colors.textPrimary), maxLines = 1, overflow = TextOverflow.Ellipsis, style = typography.body)
                // The count is copied to a local so the null check holds: a null count draws
                // nothing, while 0 is shown as "0".
                val count = tile.count
                if (count != null) Text(count.toString(), color = color(colors.textTertiary), style = typography.label)
            }
        }
    }
}

/**
 * The modern home's groups layout (renderHomeGroups' content): beside the group column (the search
 * field, the fixed tiles, then the groups by bucket, a bucket's title above its tiles), the current
 * tile's channels. A tile selects its group; the channel list plays.
 */
class HomeGroupsContent(
    private val scrollState: MutableState<Any?>, private val currentTile: GroupTile?, private val query: MutableState<Any?>, private val gridState: GridScrollState,
    private val fixedTiles: List<*>, private val active: Boolean, private val focusStates: java.util.HashMap<Any?, Any?>, private val selectedId: MutableState<Any?>,
    private val buckets: List<*>, private val colors: SkyColors, private val allTiles: List<*>, private val pendingId: MutableState<Any?>,
    private val focusRequester: FocusRequester, private val backEnabled: MutableState<Any?>, private val viewModel: MediaRepositoryViewModel,
    private val actions: ModernHomeActions, private val homeState: MutableState<Any?>, private val onExit: ActionCallback,
) : d02 {
    override fun e(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val typography = c.consume(ThemeLocals.typography)
        compose(c) {
            Row(Modifier.fillMaxSize()) {
                // The group column is fixed at 300dp wide and scrolls through gridState's list
                // state.
                LazyColumn(Modifier.width(300.dp).fillMaxSize(), state = gridState.state) {
                    // The search field and bucket titles get stable string keys, while tiles are
                    // keyed by position.
                    item("search") {
                        // A null query shows as an empty field, and every edit writes the new text
                        // back into query.
                        OutlinedTextField(query.value as String? ?: "", { query.value = it }, Modifier.fillMaxWidth().padding(8.dp), singleLine = true)
                    }
                    items(fixedTiles.size) { index -> groupTile(fixedTiles[index] as GroupTile) }
                    // Buckets are laid out in list order. A bucket with a null key gets no title
                    // row, only its tiles.
                    for (bucket in buckets) {
                        bucket as GroupBucket
                        val title = bucket.key
                        if (title != null) item("bucket:$title") {
                            Text(title, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), color(colors.textSecondary), style = typography.label)
                        }
                        items(bucket.items.size) { index -> groupTile(bucket.items[index] as GroupTile) }
                    }
                }
                Spacer(Modifier.width(16.dp))
                // currentTile is copied to a local so the null check holds. With no current tile,
                // the area right of the column stays blank.
                val tile = currentTile
                if (tile != null) {
                    androidx.compose.foundation.layout.Box(Modifier.weight(1f)) {
                        // The channel list always starts at index 0 and shares this layout's focus
                        // requester, which the tiles' last callback moves focus to.
                        HomeScreenSections.renderChannelList(tile.filter, active, viewModel, actions, focusRequester, onExit, 0, currentComposer, 0)
                    }
                }
            }
        }
        return Unit
    }

    @androidx.compose.runtime.Composable
    private fun groupTile(tile: GroupTile) {
        // The requester is fetched from focusStates by tile id, so each id maps to one requester
        // across recompositions for as long as the map is kept.
        val requester = HomeScreenSections.getOrCreateState(tile.id, focusStates)
        // A tile is drawn as current when its id equals currentTile's id. The callbacks, in order:
        // return the tile's requester, store its id in pendingId, store it in selectedId, and move
        // focus to the channel list.
        HomeScreenSections.renderGroupTile(
            tile, tile.id == currentTile?.id, false, ProgressListener { requester }, ActionCallback { pendingId.value = tile.id; Unit },
            ActionCallback { selectedId.value = tile.id; Unit }, ActionCallback { focusRequester.requestFocus(); Unit }, currentComposer, 0,
        )
    }
}
