/*
 * Drives the guide from a position state that follows the clock while follow is true; the shown
 * day's start and end come from that position. The active provider and the chosen filter give the
 * channel list. The day's programmes for those channels and the schedule store's entries are then
 * observed and laid out as a name column beside rows that share one horizontal scroll. A programme
 * click goes through ConditionalDispatch, and the reminder and record choice it can open is a
 * dialog driven by the offered state.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.paging.PagingSource
import com.lorreza.zapo.R
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The TV guide (GuideRoute, home's guide action) from the first commit's pieces: the day bar
 * (ComposeLambda kind 9: a day back, now, a day on, each moved within yesterday to tomorrow by
 * PlayerGuideKt.shiftWithinBounds over its dayRange), the filters (all, favorites and each live
 * group, labelled by SettingsSectionLambda kind 4), a programme's cell (GuideOverlay: the replay,
 * record and reminder marks, the title, the start when there is room) and a cell's click
 * (ConditionalDispatch). Each channel of the filter (ChannelListQuery) has a row of the shown day's
 * programmes (ProviderFlowRepository.observeEntriesWindow, moved by the provider's guide offset), as
 * wide as they last, under one horizontal scroll. A past programme that the channel's archive holds
 * replays in the live player (a PendingPlayRequest of its start, end and title); one still to come
 * offers its reminder and its recording (RecordingScheduleLambda over the schedule store); any other
 * plays the channel.
 */
object GuideGridScreen {
    /**
     * Milliseconds in 24 hours. Day steps move by it, and the catch-up limit counts days in it,
     * while the shown day's end comes from the calendar.
     */
    private const val DAY_MS = 86_400_000L
    /**
     * Dp per minute of programme: a 30-minute programme is 120 dp wide, and a full day is 5760 dp.
     */
    private const val MINUTE_WIDTH = 4f
    private const val CHANNEL_WIDTH = 120f

    @Composable
    fun Screen(stack: BackStack) {
        val context = LocalContext.current
        val graph = remember(context) { Queries.entryPointOf(context) as AppGraph }
        val colors = currentComposer.consume(ThemeLocals.colors)
        val typography = currentComposer.consume(ThemeLocals.typography)
        // Settings start as null, so until the first value arrives providerId is null and the
        // lists stay empty.
        val settings = remember(graph) { graph.holder().flow }.collectAsState(null).value
        val providerId = settings?.activeProviderId
        val zone = remember { ZoneId.systemDefault() }
        val now = ResourceUtils.rememberNowMs(currentComposer)
        val position = remember { mutableLongStateOf(now) }
        val follow: MutableState<Any?> = remember { mutableStateOf(true) }
        // While follow is true, each composition resets the position to now. The day bar's second
        // action sets follow back to true.
        if (follow.value == true) position.longValue = now
        val bounds = PlayerGuideKt.dayRange(now, zone)
        // Keyed on the range's start, so the callbacks are rebuilt with fresh bounds whenever the
        // day range moves.
        val dayBar = remember(bounds.start) {
            ComposeLambda(
                ActionCallback { PlayerGuideKt.shiftWithinBounds(bounds, follow, position, -DAY_MS); Unit },
                ActionCallback { follow.value = true; Unit },
                ActionCallback { PlayerGuideKt.shiftWithinBounds(bounds, follow, position, DAY_MS); Unit },
            )
        }
        val day = Instant.ofEpochMilli(position.longValue).atZone(zone).toLocalDate()
        val dayStart = day.atStartOfDay(zone).toInstant().toEpochMilli()
        // Uses the next calendar day's start rather than dayStart plus DAY_MS, so a day with a
        // clock change ends 23 or 25 hours later.
        val dayEnd = day.plusDays(1L).atStartOfDay(zone).toInstant().toEpochMilli()
        val filter: MutableState<ChannelFilter> = remember { mutableStateOf(AllChannels) }
        val database = remember(graph) { graph.databaseProvider.get() }
        val groups = remember(providerId) {
            // Without a provider the list is empty. Otherwise the visible live categories are read
            // through observeTables over the three named tables, each row giving an id and a text.
            if (providerId == null) flowOf(emptyList()) else observeTables(database, arrayOf("category", "provider", "user_category_prefs")) { c ->
                c.queryList(VISIBLE_CATEGORIES_SQL, providerId, ContentType.LIVE.name) { x50(it.getLong(0), it.getText(1)) }
            }
        }.collectAsState(emptyList())
        // The groups as the filter's label reads them (a state of x50 entries).
        val groupState: MutableState<Any?> = remember { mutableStateOf(null) }
        // Copied into a plain state on each composition so the filter labels read the current
        // groups.
        groupState.value = groups.value
        // Reloads whenever the provider or the filter changes; without a provider the empty list
        // stays.
        val channels = produceState(emptyList<ChannelItem>(), providerId, filter.value) {
            val id = providerId ?: return@produceState
            val source = ChannelListQuery(filter.value, graph.channelCache(), id).invoke() as ChannelFlow
            // One refresh load with a size of Int.MAX_VALUE asks for the whole filtered list as a
            // single page, off the main thread.
            val page = withContext(Dispatchers.IO) { source.load(PagingSource.LoadParams.Refresh(null, Int.MAX_VALUE, false)) }
            // An error or invalid result leaves an empty list rather than failing.
            value = (page as? PagingSource.LoadResult.Page)?.data.orEmpty()
        }.value
        val guide = remember(graph) {
            ProviderFlowRepository(context, graph.scopeProvider.get(), EpgRepository(database), graph.channelRepository(), graph.epgRepositoryProvider.get(), Dispatchers.IO)
        }
        @Suppress("UNCHECKED_CAST")
        val programmes = remember(providerId, channels, dayStart) {
            // Subscribed again when the provider, the channel list or the shown day changes. The
            // window runs from dayStart for one calendar day, and results are keyed by each
            // channel's stable key.
            if (providerId == null) emptyFlow<Any?>() else guide.observeEntriesWindow(providerId, channels.map { it.stableKey }, dayStart, dayEnd - dayStart) as kotlinx.coroutines.flow.Flow<Any?>
        }.collectAsState(emptyMap<String?, List<WindowEntry>>()).value as Map<String?, List<WindowEntry>>
        val store = remember(graph) { graph.storeProvider.get() }
        val scheduled = store.entries.collectAsState().value
        // The channel and programme whose reminder and record dialog is open; null hides the
        // dialog.
        val offered: MutableState<Pair<ChannelItem, WindowEntry>?> = remember { mutableStateOf(null) }
        val scroll = rememberScrollState()
        // The shown day opens at the programmes running at the time it shows (now, or the same hour of another day).
        val density = LocalDensity.current
        LaunchedEffect(dayStart, programmes) {
            // Picks the earliest start among programmes running at the shown moment, or the moment
            // itself when none is running.
            val shown = programmes.values.flatten().filter { it.isActiveAt(position.longValue) }.minOfOrNull { it.startMillis } ?: position.longValue
            // An offset before dayStart clamps to 0. For example, a programme starting at 20:00
            // scrolls to 1200 minutes × 4 = 4800 dp, converted to pixels.
            scroll.scrollTo(with(density) { ((maxOf(shown, dayStart) - dayStart) / 60_000f * MINUTE_WIDTH).dp.roundToPx() })
        }
        val cellDensity = remember(density) { object : s41, Density by density {} }
        val formatter = ResourceUtils.rememberTimeFormatter(currentComposer)
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                ActionButtons.iconButton(R.drawable.ic_sky_arrow_back, stringResource(R.string.designsystem_back), ActionCallback { BrowseNavigation.popBack(stack); Unit }, null, 0L, 0L, currentComposer, 0, 56)
                Text(stringResource(R.string.home_guide), color = color(colors.textPrimary), style = typography.title)
                Text(formatter.formatDate(dayStart), color = color(colors.textSecondary), style = typography.label)
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) { dayBar.invoke(currentComposer, 0) }
            Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                val label = remember { SettingsSectionLambda(groupState, 4.toByte()) }
                // All and favorites come first, then one filter per visible group. Choosing one
                // changes filter.value, which reloads the channels.
                for (option in listOf(AllChannels, FavoriteChannels) + groups.value.map { CategoryFilter(it.a) }) {
                    SkyButton(label.e(option, currentComposer, 0) as String, { filter.value = option }, Modifier, ButtonStyle.GHOST, null, true, option == filter.value)
                }
            }
            LazyColumn(Modifier.fillMaxWidth().weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                items(channels, key = { it.id }) { channel ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(channel.name, Modifier.width(CHANNEL_WIDTH.dp), color = color(colors.textPrimary), style = typography.body, maxLines = 1)
                        // The condition holds for a catch-up channel's ended programme that
                        // started within catchupDays days. With 3 days, the programme must start
                        // no earlier than now minus 259_200_000 ms. Without catchupDays the limit
                        // is now itself, which no ended programme of any length passes. The
                        // actions are archive replay, opening the dialog, and plain playback.
                        ProgrammeRow(channel, programmes[channel.stableKey].orEmpty(), dayStart, dayEnd, now, scroll, scheduled, colors, cellDensity, formatter) { entry ->
                            ConditionalDispatch(
                                channel.hasCatchup && entry.endMillis <= now && entry.startMillis >= now - (channel.catchupDays ?: 0) * DAY_MS,
                                oz1 { BrowseNavigation.pushCategoryDestination(stack, channel.id, filter.value, PendingPlayRequest(entry.startMillis, entry.endMillis, entry.title), 16); Unit },
                                GuideProgram(entry.title, entry.startMillis, entry.startMillis), now,
                                oz1 { offered.value = channel to entry; Unit },
                                mz1 { BrowseNavigation.pushCategoryDestination(stack, channel.id, filter.value, null, 24); Unit },
                            ).a()
                        }
                    }
                }
            }
        }
        val choice = offered.value
        if (choice != null && providerId != null) {
            val (channel, entry) = choice
            fun schedule(kind: ScheduleKind) {
                val target = ScheduleChannel(providerId, channel.name, channel.stableKey, channel.logoUrl)
                val program = ProgramEntry(entry.title, entry.startMillis, entry.endMillis)
                // The scheduling runs in the graph's coroutine scope, not the composition's, and
                // the dialog is cleared at once without waiting for it.
                graph.scopeProvider.get().launch { (RecordingScheduleLambda(store, kind, program, target, null) as suspend CoroutineScope.() -> Any?).invoke(this) }
                offered.value = null
            }
            SkyDialog(entry.title, { offered.value = null }, buttons = {
                SkyButton(stringResource(R.string.guide_reminder), { schedule(ScheduleKind.REMINDER) }, Modifier, ButtonStyle.SECONDARY, null, true, false)
                SkyButton(stringResource(R.string.guide_record), { schedule(ScheduleKind.RECORDING) }, Modifier, ButtonStyle.PRIMARY, null, true, false)
            }) {
                Text(channel.name + " · " + formatter.format(entry.startMillis), color = color(colors.textSecondary))
            }
        }
    }

    /** A channel's programmes of the day as cells at their time (GuideOverlay), the gaps left empty. */
    @Composable
    private fun ProgrammeRow(
        channel: ChannelItem, entries: List<WindowEntry>, dayStart: Long, dayEnd: Long, now: Long, scroll: ScrollState,
        scheduled: List<ScheduledEntry>, colors: SkyColors, density: s41, formatter: TimeFormatter, onClick: (WindowEntry) -> Unit,
    ) {
        // Every row gets the same scroll state, so all channels scroll together and the
        // LaunchedEffect's offset applies to each row.
        Row(Modifier.horizontalScroll(scroll).height(56.dp)) {
            var shownUntil = dayStart
            for (entry in entries.sortedBy { it.startMillis }) {
                // Clipping to shownUntil trims any overlap with the previous cell and starts a
                // programme from the previous day at dayStart.
                val start = maxOf(entry.startMillis, shownUntil)
                val end = minOf(entry.endMillis, dayEnd)
                // Entries wholly before shownUntil, or starting at dayEnd or later, give no cell.
                if (end <= start) continue
                // The gap since the last cell stays empty. After a programme ending 09:45, one
                // starting 10:00 gets 15 × 4 = 60 dp of spacer.
                Spacer(Modifier.width(((start - shownUntil) / 60_000f * MINUTE_WIDTH).dp))
                val width = (end - start) / 60_000f * MINUTE_WIDTH
                val program = GuideProgram(entry.title, entry.startMillis, entry.startMillis)
                // Evaluated lazily: the reminders and recordings whose channel key and start match
                // this programme.
                val marks = oz1 { scheduled.filter { it.channelKey == channel.stableKey && it.startEpochMs == entry.startMillis } }
                val live = entry.isActiveAt(now)
                // The overlay receives the cell width through density, whether the channel has
                // catch-up and the programme has ended, whether it is live, and whether it has
                // ended.
                val cell = GuideOverlay(
                    density.a0(width), density, channel.hasCatchup && entry.endMillis <= now, colors, marks, program, live,
                    entry.endMillis <= now, formatter,
                )
                // A live programme gets the accent background. A click hands the full entry, not
                // the clipped span, to onClick.
                Box(
                    Modifier.width(width.dp).height(56.dp).padding(1.dp)
                        .background(color(if (live) colors.accent else colors.surfaceRaised)).clickable { onClick(entry) },
                    contentAlignment = Alignment.CenterStart,
                ) { cell.l(CellScope, false, currentComposer, 0) }
                shownUntil = end
            }
        }
    }

    /** The scope a cell's content receives (GuideOverlay only checks that it is there). */
    private object CellScope : rz
}
