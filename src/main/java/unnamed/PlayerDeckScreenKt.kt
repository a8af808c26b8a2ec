/*
 * Draws the player's channel deck, a panel over a gradient that darkens toward the left, listing
 * one group's channels and, in groups mode, the groups beside them. It also turns remote keys and
 * taps into callbacks. PlayerDeckContent holds the deck state (mode, current and highlighted
 * group, selected row) and passes it to GroupSelector, ChannelHeader, the channel LazyColumn of
 * ChannelCard rows, and KeyHints. Keys that reach the focused channel list pass through its
 * preview handler, which routes them by mode to channelListKey or groupListKey. Those handlers
 * change state only through the MutableState objects and lambdas handed to them. Both lists use
 * scrollTo to centre their focused row once layout has run.
 */
@file:JvmName("PlayerDeckScreenKt")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorreza.zapo.R
import java.util.Locale

/**
 * Panel background behind KeyHints, GroupSelector and ChannelInfo.
 */
val ColorAccent = Color(0xD90E0F11)

/**
 * Background of every channel card that is not highlighted, and of SectionTitle.
 */
val ColorMuted = Color(0xE617191C)

/**
 * Primary text, playing dots and progress fill on a highlighted card, which is drawn on white.
 */
val ColorText = Color(0xFF111316)

/**
 * Secondary text (number, badge, times, up next) on a highlighted white card.
 */
val ColorHighlight = Color(0xFF4B4F55)

/**
 * Secondary text on dark backgrounds, including the key glyphs in KeyHints.
 */
val ColorDim = Color.White.copy(alpha = 0.66f)

/**
 * Faintest text: header titles, hint labels, row numbers in compact cards and the lock icon tint.
 */
val ColorFaint = Color.White.copy(alpha = 0.42f)

/**
 * A key-down of any key in this set on the channel list counts as an interaction by bumping
 * interactionTick. The bump alone does not consume the event.
 */
val ColorPalette =
	setOf(
		Key.e,
		Key.f,
		Key.g,
		Key.h,
		Key.N,
		Key.O,
		Key.E,
		Key.F,
		Key.i,
		Key.s,
		Key.G,
	)

@Composable
fun PlayerDeckContent(
	groups: List<DeckGroup>,
	initialGroup: GroupKey,
	currentChannel: Channel?,
	channelIndex: Int,
	channels: ChannelItems,
	epg: Map<Long, NowNext>,
	startInGroups: Boolean,
	onGroupPreview: (GroupKey) -> Unit,
	onGroupChosen: (GroupKey, Int) -> Unit,
	onChannelChosen: (Channel, Int) -> Unit,
	onPrefetch: (List<Long>) -> Unit,
	onChannelFocus: (Channel) -> Unit,
	onInteraction: () -> Unit,
	modifier: Modifier = Modifier,
) {
	// Only on TV is the interaction effect below composed, so onInteraction is never called from
	// here on other devices.
	val isTv = LocalDeviceType.current == DeviceType.TV
	// These remember calls have no keys, so initialGroup, startInGroups and channelIndex are read
	// only on first composition. Later changes to them do not reset the deck while it stays
	// composed.
	var currentGroup by remember { mutableStateOf(initialGroup) }
	var mode by remember { mutableStateOf(if (startInGroups) DeckMode.GROUPS else DeckMode.CHANNELS) }
	// Moves while browsing groups; currentGroup changes only when openGroup runs.
	var highlightedGroup by remember { mutableStateOf(initialGroup) }
	var pendingGroup by remember { mutableStateOf(initialGroup) }
	// channelIndex is shifted down by one and floored at zero. For example, 5 selects row 4, and 0
	// or 1 both select row 0.
	val selectedIndex = remember { mutableIntStateOf((channelIndex - 1).coerceAtLeast(0)) }
	// Stays false until the first up or down move; scrollTo uses it to choose between jumping and
	// animating.
	val userMoved = remember { mutableStateOf(false) }
	// A counter with no meaning beyond its changes; each increment restarts the TV interaction
	// effect.
	val interactionTick = remember { mutableIntStateOf(0) }
	val inGroups = mode == DeckMode.GROUPS

	// Null when the highlighted key matches no group; the header then shows an empty title.
	val highlighted = groups.firstOrNull { it.key == highlightedGroup }
	val currentGroupEntry = groups.firstOrNull { it.key == currentGroup }

	val shownGroup = if (inGroups) highlightedGroup else currentGroup
	// A locked highlighted group is neither previewed nor listed: channels are hidden and nothing
	// is prefetched.
	val previewLocked = inGroups && highlighted != null && highlighted.isLocked

	val channelCount = channels.itemCount
	// Clamped into the list's range. With 10 channels, a stored 12 gives 9, and with no channels
	// the range collapses to 0. In groups mode the value is always 0.
	val focusIndex =
		if (inGroups) 0 else selectedIndex.intValue.coerceIn(0, (channelCount - 1).coerceAtLeast(0))

	// Restarts only when the shown group or its lock changes, and calls onGroupPreview only in
	// groups mode for an unlocked group.
	LaunchedEffect(shownGroup, previewLocked) {
		if (inGroups && !previewLocked) onGroupPreview(shownGroup)
	}

	// Back is taken here only in groups mode. In channels mode this handler is disabled and Back
	// is left to other handlers.
	BackHandler(enabled = inGroups) {
		mode = DeckMode.CHANNELS
		interactionTick.intValue++
	}

	// The effect runs once when first composed, so onInteraction also fires on opening.
	if (isTv) {
		// Restarted on every interaction or mode change.
		LaunchedEffect(interactionTick.intValue, mode) { onInteraction() }
	}

	// Ids of the channels around the focused one.
	val neighbourIds =
		if (channelCount != 0 && !previewLocked) {
			(focusIndex - 6..focusIndex + 6).mapNotNull { index ->
				(if (index >= 0 && index < channels.itemCount) channels.get(index) else null)?.id
			}
		} else {
			// With no channels or a locked preview the list is empty, and nothing is prefetched.
			emptyList()
		}
	// LaunchedEffect compares keys by equals, so onPrefetch fires only when the set of ids
	// changes. For example, focusIndex 2 with 100 channels covers indices -4..8; the negatives are
	// dropped, leaving up to 9 ids.
	LaunchedEffect(neighbourIds) { onPrefetch(neighbourIds) }

	val channelsFocus = remember { FocusRequester() }
	val groupsFocus = remember { FocusRequester() }

	// maxWidth from the constraints sizes the groups column at 30% and the channel column at 40%
	// of the available width.
	BoxWithConstraints(
		modifier =
			Modifier
				.fillMaxSize()
				.background(
					Brush.horizontalGradient(
						0.0f to Color.Black.copy(alpha = 0.9f),
						0.45f to Color.Black.copy(alpha = 0.55f),
						0.72f to Color.Transparent,
					),
				),
	) {
		// groupsFocus is attached only to the highlighted group's row, and only while GroupSelector is
		// shown, so focus lands on that row.
		// The effect sits in the box's content, which is composed as the box is measured, so the channel
		// list's requester is attached by the time it runs. The group rows are laid out later, so the
		// groups' request can miss them; the focus then stays on the channel list, which takes the
		// groups' keys (groupListKey).
		LaunchedEffect(mode) {
			if (inGroups) groupsFocus.requestFocus() else channelsFocus.requestFocus()
		}
		// The start index is used only on first composition; later moves go through scrollTo.
		val channelListState = rememberLazyListState(focusIndex)
		// Runs on every change of the focused row in channels mode. It scrolls that row to the
		// centre, animating once userMoved is true, and then reports the channel. A null item at
		// that index is not reported.
		LaunchedEffect(focusIndex, inGroups) {
			if (!inGroups && channelCount != 0) {
				scrollTo(channelListState, focusIndex, userMoved.value)
				channels.get(focusIndex)?.let(onChannelFocus)
			}
		}
		// Opens a group's channels, from its row or from the groups' keys that the channel list takes.
		val openGroup = { key: GroupKey ->
			pendingGroup = key
			currentGroup = key
			selectedIndex.intValue = 0
			mode = DeckMode.CHANNELS
			onGroupChosen(key, 0)
		}
		// In channels mode only the channel column is shown, so it starts at the left edge.
		Row(modifier = Modifier.fillMaxHeight()) {
			if (inGroups) {
				// Composed only in groups mode, so groupsFocus has no attached row in channels
				// mode.
				GroupSelector(
					groups = groups,
					currentGroup = currentGroup,
					isFocused = inGroups,
					highlightedGroup = highlightedGroup,
					focusRequester = groupsFocus,
					onHighlight = { key -> highlightedGroup = key },
					onOpen = openGroup,
					onInteraction = { interactionTick.intValue++ },
					modifier = Modifier.width(this@BoxWithConstraints.maxWidth * 0.3f).fillMaxHeight(),
				)
			}
			Column(modifier = Modifier.width(this@BoxWithConstraints.maxWidth * 0.4f).fillMaxHeight()) {
				// In groups mode the header shows the highlighted group with no position, which
				// selects its name-and-count title and the open prompt. In channels mode it shows
				// the current group and the 1-based position.
				ChannelHeader(
					group = if (inGroups) highlighted else currentGroupEntry,
					position = if (inGroups) null else focusIndex + 1,
					total = channelCount,
					modifier = Modifier,
				)
				// The whole list is a single focus target, and cards react only to taps. Remote
				// keys therefore arrive here, with the selected row tracked by selectedIndex
				// rather than by focus.
				LazyColumn(
					modifier =
						Modifier
							.weight(1f)
							.focusRequester(channelsFocus)
							.onPreviewKeyEvent { event ->
								if (event.type == KeyEventType.KeyDown && event.key in ColorPalette) {
									// The handler only counts the key; whether the event is
									// consumed is decided by the mode handler below.
									interactionTick.intValue++
								}
								// The returned Boolean consumes the key when true; keys the
								// handlers do not take, such as digits, continue to other
								// handlers.
								if (inGroups) groupListKey(event, groups, highlightedGroup, { highlightedGroup = it }, openGroup)
								else channelListKey(event, channels, selectedIndex, userMoved, onChannelChosen) { mode = DeckMode.GROUPS }
							}.focusable(),
					state = channelListState,
				) {
					// A locked preview lists no rows. Indices whose item is null compose no card.
					items(if (previewLocked) 0 else channelCount) { index ->
						channels.get(index)?.let { channel ->
							ChannelCard(
								channel = channel,
								nowNext = epg[channel.id],
								isSelected = index == focusIndex,
								groupsFocused = inGroups,
								isPlaying = channel.id == currentChannel?.id,
								onClick = { onChannelChosen(channel, index) },
								modifier = Modifier,
							)
						}
					}
				}
				// The hint list switches with the mode.
				KeyHints(inGroups, Modifier)
			}
		}
	}
}

// Brings the item at [index] into view, then centres it in the viewport.
suspend fun scrollTo(
	state: LazyListState,
	index: Int,
	animate: Boolean,
) {
	// Waits one frame so layoutInfo reflects the latest layout before visibility is checked.
	withFrameNanos { }
	if (state.layoutInfo.visibleItemsInfo.none { it.index == index }) {
		// scrollToItem brings the item into view, and the extra frame lets layoutInfo report its
		// new offset before centring.
		state.scrollToItem(index)
		withFrameNanos { }
	}
	// If the item is still not laid out (for example, an index past the end), the centring step is
	// skipped.
	val item = state.layoutInfo.visibleItemsInfo.firstOrNull { it.index == index } ?: return
	val viewportCenter = (state.layoutInfo.viewportStartOffset + state.layoutInfo.viewportEndOffset) / 2
	// This is the distance from the item's centre to the viewport's. For example, with a viewport
	// of 0..1000, an item at offset 700 with size 200 gives 100 + 700 - 500 = 300. Scrolling by
	// 300 moves its centre from 800 to 500.
	val delta = (item.size / 2 + item.offset - viewportCenter).toFloat()
	if (delta == 0.0f) return
	if (animate) {
		state.animateScrollBy(delta, tween(160))
	} else {
		state.scrollBy(delta)
	}
}

/**
 * Moves the selection by delta without wrapping. At row 0, a delta of -1 stays at 0 but still sets
 * userMoved. With no items, neither value changes.
 */
fun advanceSelection(
	channels: ChannelItems,
	selectedIndex: MutableIntState,
	userMoved: MutableState<Boolean>,
	delta: Int,
) {
	val count = channels.itemCount
	if (count == 0) return
	selectedIndex.intValue = (selectedIndex.intValue + delta).coerceIn(0, count - 1)
	userMoved.value = true
}

// The channel list's remote keys, as its key hints give them: up and down move the selected row,
// OK (centre or Enter) watches it as a tap on its card does, and left opens the groups. Other keys,
// the digits among them, go on to the player.
fun channelListKey(
	event: KeyEvent,
	channels: ChannelItems,
	selectedIndex: MutableIntState,
	userMoved: MutableState<Boolean>,
	onChannelChosen: (Channel, Int) -> Unit,
	onGroups: () -> Unit,
): Boolean {
	// Key-up and other event types are never consumed, so only key-down triggers an action.
	if (event.type != KeyEventType.KeyDown) return false
	when (event.key) {
		Key.DirectionUp -> advanceSelection(channels, selectedIndex, userMoved, -1)
		Key.DirectionDown -> advanceSelection(channels, selectedIndex, userMoved, 1)
		Key.DirectionCenter, Key.Enter -> {
			// With no items the index is 0 and the check below fails, so OK does nothing but is
			// still consumed.
			val index = selectedIndex.intValue.coerceIn(0, (channels.itemCount - 1).coerceAtLeast(0))
			if (index < channels.itemCount) channels.get(index)?.let { onChannelChosen(it, index) }
		}
		// Switching mode re-keys the focus effect, the back handler and the hints.
		Key.DirectionLeft -> onGroups()
		else -> return false
	}
	return true
}

// The groups' remote keys while the focus stays on the channel list, where the highlighted group's row has not
// taken it: up and down highlight the group before or after, and OK, Enter or right (the hints' ▶) open the
// highlighted one.
fun groupListKey(
	event: KeyEvent,
	groups: List<DeckGroup>,
	highlightedGroup: GroupKey,
	onHighlight: (GroupKey) -> Unit,
	onOpen: (GroupKey) -> Unit,
): Boolean {
	// Only key-down acts; any other event passes through unconsumed.
	if (event.type != KeyEventType.KeyDown) return false
	// An unknown highlighted key is treated as the first group. Up at the first group or down at
	// the last finds null and changes nothing, yet still consumes the key.
	val index = groups.indexOfFirst { it.key == highlightedGroup }.coerceAtLeast(0)
	when (event.key) {
		Key.DirectionUp -> groups.getOrNull(index - 1)?.let { onHighlight(it.key) }
		Key.DirectionDown -> groups.getOrNull(index + 1)?.let { onHighlight(it.key) }
		// With an empty groups list nothing opens, but the key is still consumed.
		Key.DirectionCenter, Key.Enter, Key.DirectionRight -> groups.getOrNull(index)?.let { onOpen(it.key) }
		else -> return false
	}
	return true
}

/**
 * Renders either the expanded layout for the selected row or the compact ChannelDetails for the
 * rest. highlighted, meaning white background and dark text, applies only when the row is selected
 * and the channel list has the deck's focus.
 */
@Composable
fun ChannelCard(
	channel: Channel,
	nowNext: NowNext?,
	isSelected: Boolean,
	groupsFocused: Boolean,
	isPlaying: Boolean,
	onClick: () -> Unit,
	modifier: Modifier,
	badge: String? = null,
) {
	val now = nowMillis()
	val formatter = rememberTimeFormatter()
	val accent = appColors().accent
	val shape = RoundedCornerShape(if (isSelected) 22.dp else 16.dp)

	val highlighted = isSelected && !groupsFocused

	// Only the current programme that isAiring at now feeds the title, the progress bar and the
	// minutes left.
	val airing = nowNext?.now?.takeIf { it.isAiring(now) }

	// A selected row in groups mode gets a faint white border, which takes precedence over the
	// playing style. The playing style is an accent border plus a 3dp accent bar drawn along the
	// card's left edge.
	val outline =
		if (isSelected && groupsFocused) {
			Modifier.border(BorderStroke(1.5.dp, Color.White.copy(alpha = 0.35f)), shape)
		} else if (isPlaying) {
			Modifier
				.border(BorderStroke(1.5.dp, accent.copy(alpha = 0.6f)), shape)
				.drawBehind { drawRect(color = accent, size = Size(3.dp.toPx(), size.height)) }
		} else {
			Modifier
		}

	Box(
		modifier =
			modifier
				.fillMaxWidth()
				.clip(shape)
				.background(if (highlighted) Color.White else ColorMuted)
				.then(outline)
				.pointerInput(onClick) { detectTapGestures(onTap = { onClick() }) }
				.padding(
					horizontal = if (isSelected) 24.dp else 16.dp,
					vertical = if (isSelected) 16.dp else 12.dp,
				),
	) {
		if (isSelected) {
			Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
				Row(
					horizontalArrangement = Arrangement.spacedBy(16.dp),
					verticalAlignment = Alignment.CenterVertically,
				) {
					ChannelLogo(
						channel.logoUrl,
						channel.name,
						Modifier.width(if (isLargeScreen()) 96.dp else 80.dp).aspectRatio(16f / 9f),
						channel.logoStyle,
					)
					Column(
						modifier = Modifier.weight(1f),
						verticalArrangement = Arrangement.spacedBy(2.dp),
					) {
						// Number text is omitted entirely when the channel has none.
						channel.number?.let { number ->
							Text(
								text = number.toString(),
								color = if (highlighted) ColorHighlight else ColorDim,
								style = appTypography().numeral,
							)
						}
						Text(
							text = channel.name,
							color = if (highlighted) ColorText else Color.White,
							overflow = TextOverflow.Ellipsis,
							maxLines = 2,
							style = appTypography().body,
						)
						// Optional pill label; only shown when a caller passes badge, which the
						// deck itself never does.
						badge?.let {
							Text(
								text = it,
								modifier =
									Modifier
										.clip(RoundedCornerShape(50))
										.background(
											if (highlighted) {
												Color.Black.copy(alpha = 0.07f)
											} else {
												Color.White.copy(alpha = 0.1f)
											},
										).padding(horizontal = 12.dp, vertical = 2.dp),
								color = if (highlighted) ColorHighlight else ColorDim,
								maxLines = 1,
								style = appTypography().overline,
							)
						}
					}
					// Playing indicator shown beside the name on the expanded card.
					if (isPlaying) {
						PageDots(if (highlighted) ColorText else accent)
					}
				}

				airing?.let { programme ->
					Text(
						text = programme.title,
						color = if (highlighted) ColorText else Color.White,
						overflow = TextOverflow.Ellipsis,
						maxLines = 1,
						style = appTypography().title,
					)
					ProgressBar(
						programme.progress(now),
						if (highlighted) Color.Black.copy(alpha = 0.1f) else Color.White.copy(alpha = 0.15f),
						if (highlighted) ColorText else appColors().accent,
					)
					// The gap is divided by 60000 and truncated, then floored at 1. For example,
					// 90000 gives 1 and 30000 gives 0, which is raised to 1, so an airing
					// programme never shows zero.
					val minutesLeft = ((programme.end - now) / 60000L).toInt().coerceAtLeast(1)
					Text(
						text =
							"${formatter.formatRange(programme.start, programme.end)} · ${
								stringResource(R.string.player_deck_minutes_left, minutesLeft)
							}",
						color = if (highlighted) ColorHighlight else ColorDim,
						maxLines = 1,
						style = appTypography().small,
					)
				}

				nowNext?.next?.let { next ->
					Text(
						text = stringResource(R.string.player_deck_up_next, formatter.format(next.start), next.title),
						color = if (highlighted) ColorHighlight else ColorDim,
						overflow = TextOverflow.Ellipsis,
						maxLines = 1,
						style = appTypography().small,
					)
				}
			}
		} else {
			// The compact row gets only the airing title and progress; both are null when nothing
			// is airing, and ChannelDetails then omits them.
			ChannelDetails(channel, airing?.title, airing?.progress(now), isPlaying, badge)
		}
	}
}

@Composable
fun ChannelHeader(
	group: DeckGroup?,
	position: Int?,
	total: Int,
	modifier: Modifier,
) {
	Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(2.dp)) {
		// A group's own channelCount takes priority over the list's item count; total is used only
		// when the group is null.
		val channelCount = group?.channelCount ?: total
		val title =
			if (position == null && group != null) {
				"${group.name} · ${pluralStringResource(R.plurals.player_deck_channels, channelCount, channelCount)}"
			} else {
				// With a position given, the title is just the group name; an unknown group gives
				// an empty title.
				group?.name ?: ""
			}
		Text(
			text = title.uppercase(Locale.ROOT),
			color = ColorFaint,
			overflow = TextOverflow.Ellipsis,
			maxLines = 1,
			style = LocalAppTypography.current.overline.copy(letterSpacing = 1.6.sp),
		)

		val subtitle =
			if (position != null) {
				// Resource arguments are the 1-based position and the total.
				stringResource(R.string.player_deck_position, position, total)
			} else {
				stringResource(
					if (LocalDeviceType.current == DeviceType.TV) {
						R.string.player_deck_open
					} else {
						R.string.player_deck_open_touch
					},
				)
			}
		Text(
			text = subtitle,
			color = Color.White,
			maxLines = 1,
			style = LocalAppTypography.current.body,
		)
	}
}

// The groups view and the channels view each list their own keys.
@Composable
fun KeyHints(
	inGroups: Boolean,
	modifier: Modifier,
) {
	// Glyphs are literal strings, and labels come from resources.
	val hints =
		if (inGroups) {
			listOf(
				"▲ ▼" to stringResource(R.string.player_deck_hint_group_preview),
				"▶ / OK" to stringResource(R.string.player_deck_hint_open),
				"BACK" to stringResource(R.string.player_deck_hint_back),
			)
		} else {
			listOf(
				"▲ ▼" to stringResource(R.string.player_deck_hint_flip),
				"OK" to stringResource(R.string.player_deck_hint_watch),
				"◀" to stringResource(R.string.player_deck_hint_groups),
				"0–9" to stringResource(R.string.player_deck_hint_number),
			)
		}
	Column(
		modifier =
			modifier
				.clip(RoundedCornerShape(16.dp))
				.background(ColorAccent)
				.padding(horizontal = 16.dp, vertical = 12.dp),
		verticalArrangement = Arrangement.spacedBy(4.dp),
	) {
		// Labels may wrap to two lines while the glyph column stays on one.
		for ((key, label) in hints) {
			Row(
				horizontalArrangement = Arrangement.spacedBy(8.dp),
				verticalAlignment = Alignment.Top,
			) {
				Text(
					text = key,
					color = ColorDim,
					maxLines = 1,
					style = LocalAppTypography.current.overline,
				)
				Text(
					text = label,
					color = ColorFaint,
					maxLines = 2,
					style = LocalAppTypography.current.small,
				)
			}
		}
	}
}

@Composable
fun SectionTitle(text: String, modifier: Modifier) {
	Text(
		text = text,
		modifier =
			modifier
				.clip(RoundedCornerShape(16.dp))
				.background(ColorMuted)
				.padding(24.dp),
		color = ColorDim,
		style = LocalAppTypography.current.heading,
	)
}

@Composable
fun ProgressBar(progress: Float, trackColor: Color, fillColor: Color) {
	Box(
		modifier =
			Modifier
				.fillMaxWidth()
				.height(4.dp)
				.clip(RoundedCornerShape(2.dp))
				.background(trackColor),
	) {
		Box(
			modifier =
				Modifier
					.fillMaxWidth(progress.coerceIn(0f, 1f))
					.height(4.dp)
					.background(fillColor),
		)
	}
}

@Composable
fun GroupSelector(
	groups: List<DeckGroup>,
	currentGroup: GroupKey,
	isFocused: Boolean,
	highlightedGroup: GroupKey,
	focusRequester: FocusRequester,
	onHighlight: (GroupKey) -> Unit,
	onOpen: (GroupKey) -> Unit,
	onInteraction: () -> Unit,
	modifier: Modifier,
) {
	// An unknown highlighted key falls back to row 0.
	val selectedIndex = groups.indexOfFirst { it.key == highlightedGroup }.coerceAtLeast(0)
	// The initial first visible row is three above the highlighted one, which places it near the
	// fourth row before scrollTo centres it.
	val listState = rememberLazyListState((selectedIndex - 3).coerceAtLeast(0))

	// Re-centres on each highlight change.
	LaunchedEffect(isFocused, selectedIndex) { scrollTo(listState, selectedIndex, isFocused) }

	Column(
		modifier =
			modifier
				.clip(RoundedCornerShape(20.dp))
				.background(ColorAccent)
				.padding(vertical = 16.dp),
		verticalArrangement = Arrangement.spacedBy(12.dp),
	) {
		Text(
			text = stringResource(R.string.player_groups).uppercase(Locale.ROOT),
			modifier = Modifier.padding(horizontal = 24.dp),
			color = ColorFaint,
			style = LocalAppTypography.current.overline.copy(letterSpacing = 1.6.sp),
		)

		LazyColumn(
			modifier = Modifier.fillMaxWidth().weight(1f),
			state = listState,
			contentPadding = PaddingValues(horizontal = 12.dp),
			verticalArrangement = Arrangement.spacedBy(2.dp),
		) {
			itemsIndexed(groups) { index, group ->
				ChannelBadge(
					group = group,
					isSelected = group.key == currentGroup,
					onClick = { onOpen(group.key) },
					modifier =
						Modifier
							.then(if (index == selectedIndex) Modifier.focusRequester(focusRequester) else Modifier)
							.onFocusChanged { state ->
								if (isFocused && state.isFocused) {
									onHighlight(group.key)
									onInteraction()
								}
							},
				)
			}
		}
	}
}

@Composable
fun ChannelBadge(group: DeckGroup, isSelected: Boolean, onClick: () -> Unit, modifier: Modifier) {
	val accent = LocalAppColors.current.accent
	val background = if (isSelected) Color.White.copy(alpha = 0.1f) else Color.Transparent
	val contentColor = Color.White
	val shape = RoundedCornerShape(12.dp)

	DeckSurface(
		onClick = onClick,
		modifier = modifier.fillMaxWidth(),
		shape = shape,
		color = background,
		contentColor = contentColor,
		focusedContentColor = contentColor,
		scaleOnFocus = false,
	) {
		Text(
			text = group.name,
			color = if (isSelected) accent else Color.White,
			overflow = TextOverflow.Ellipsis,
			maxLines = 1,
		)
	}
}

@Composable
fun PageDots(color: Color) {
	Row(
		modifier = Modifier.height(14.dp),
		horizontalArrangement = Arrangement.spacedBy(2.dp),
		verticalAlignment = Alignment.Bottom,
	) {
		for (fraction in listOf(0.5f, 1.0f, 0.7f)) {
			Box(
				modifier =
					Modifier
						.width(3.dp)
						.fillMaxHeight(fraction)
						.clip(RoundedCornerShape(1.dp))
						.background(color),
			)
		}
	}
}

@Composable
fun ChannelInfo(channel: Channel, modifier: Modifier) {
	Row(
		modifier =
			modifier
				.clip(RoundedCornerShape(14.dp))
				.background(ColorAccent)
				.padding(start = 16.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
		horizontalArrangement = Arrangement.spacedBy(12.dp),
		verticalAlignment = Alignment.CenterVertically,
	) {
		ChannelLogo(
			channel.logoUrl,
			channel.name,
			Modifier.width(48.dp).aspectRatio(16f / 9f),
			channel.logoStyle,
		)
		Text(
			text = listOfNotNull(channel.number?.toString(), channel.name).joinToString(" "),
			modifier = Modifier.widthIn(max = 180.dp),
			color = Color.White,
			overflow = TextOverflow.Ellipsis,
			maxLines = 1,
			style = LocalAppTypography.current.title,
		)
		Spacer(modifier = Modifier.width(8.dp))
		// The spinner always follows the name, since this row has no other state.
		LoadingSpinner()
	}
}

/**
 * Compact row for unselected cards. The fixed 40dp number column, empty when there is no number,
 * keeps logos aligned across rows.
 */
@Composable
fun ChannelDetails(
	channel: Channel,
	programmeTitle: String?,
	progress: Float?,
	isPlaying: Boolean,
	badge: String?,
) {
	Row(
		horizontalArrangement = Arrangement.spacedBy(12.dp),
		verticalAlignment = Alignment.CenterVertically,
	) {
		Text(
			text = channel.number?.toString() ?: "",
			modifier = Modifier.width(40.dp),
			color = ColorFaint,
			maxLines = 1,
			style = LocalAppTypography.current.numeral,
		)
		ChannelLogo(
			channel.logoUrl,
			channel.name,
			Modifier.width(56.dp).aspectRatio(16f / 9f),
			channel.logoStyle,
		)
		Column(
			modifier = Modifier.weight(1f),
			verticalArrangement = Arrangement.spacedBy(2.dp),
		) {
			Row(
				horizontalArrangement = Arrangement.spacedBy(8.dp),
				verticalAlignment = Alignment.CenterVertically,
			) {
				Text(
					text = channel.name,
					modifier = Modifier.weight(1f, fill = false),
					color = Color.White,
					overflow = TextOverflow.Ellipsis,
					maxLines = 1,
					style = LocalAppTypography.current.title,
				)
				if (isPlaying) {
					PageDots(LocalAppColors.current.accent)
				}
				if (channel.isLocked) {
					Icon(
						painter = painterResource(R.drawable.ic_sky_lock),
						contentDescription = null,
						modifier = Modifier.size(16.dp),
						tint = ColorFaint,
					)
				}
			}
			if (badge != null) {
				Text(
					text = badge,
					color = ColorFaint,
					maxLines = 1,
					style = LocalAppTypography.current.small,
				)
			}
			if (programmeTitle != null) {
				Text(
					text = programmeTitle,
					color = ColorDim,
					overflow = TextOverflow.Ellipsis,
					maxLines = 1,
					style = LocalAppTypography.current.small,
				)
			}
			// Absent when nothing is airing, so no empty track is drawn.
			progress?.let {
				ProgressBar(
					it,
					Color.White.copy(alpha = 0.15f),
					LocalAppColors.current.accent,
				)
			}
		}
	}
}
