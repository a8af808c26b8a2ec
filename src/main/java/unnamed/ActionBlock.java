/*
 * Bundles up to four captured values with a kind code and, when invoke receives its single
 * argument, runs the one small action that kind selects on that argument. The actions include a
 * layout placement pass, per-frame animation and scroll callbacks, Compose effect setup that
 * returns a cleanup object, SQL updates on a connection, lazy-grid content builders and coroutine
 * launches for view models. Branches cast the captured fields and the argument to the types they
 * expect, so whoever builds an instance must pair the kind with matching values or invoke fails
 * with a ClassCastException. Any throwable escapes unchanged through sneakyThrow.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridScope;


import androidx.compose.runtime.LongState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import unnamed.rootcases.ComposeUiKt;
import unnamed.rootcases.SuspendBlock;
import unnamed.rootcases.LockState;

/**
 * Implements both callback shapes: the one-argument invoke holds every kind in its switch, while
 * the two-argument invoke is a separate entry that reads no field.
 */
public final class ActionBlock implements ProgressListener, SuspendFunction2 {
    // Selects which action runs; the other fields hold the values it captured.
    public final byte kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * Fixes kind 14 and stores the values in the order that branch casts them: name, provider key,
     * media type, category key.
     */
    public ActionBlock(String customName, String providerKey, CategoryRepository categoryRepository, MediaType2 mediaType, String categoryKey) {
        this.kind = 14;
        this.firstArg = customName;
        this.secondArg = providerKey;
        this.thirdArg = mediaType;
        this.fourthArg = categoryKey;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            byte b = this.kind;
            // Serves as the locked flag in kinds 9 and 15 and as the loop counter in kinds 11 and
            // 12, so those branches rely on it starting at 0.
            int i = 0;
            // Receives the group found by the id search in kinds 9 and 15; it stays null when no
            // group matches.
            Object found = null;
            // Returned by every branch except kinds 3, 4 and 13, which return objects built for
            // the effect scope instead.
            Unit unit = UnitValue.INSTANCE;
            Object fourth = this.fourthArg;
            Object third = this.thirdArg;
            Object second = this.secondArg;
            Object first = this.firstArg;
            switch (b) {
                // Layout placement: puts the content at its anchored (x, y) and, when a side is
                // set and anchor bounds exist, places an indicator straddling that side of the
                // content, lined up with the anchor's center.
                case 0: {
                    AnchoredPosition position = (AnchoredPosition) first;
                    Rect2 anchorBounds = (Rect2) second;
                    LayoutNodeItem indicator = (LayoutNodeItem) third;
                    LayoutNodeItem content = (LayoutNodeItem) fourth;
                    PlacementContext scope = (PlacementContext) object;
                    AnchorSide side = position.side;
                    float y = position.y;
                    float x = position.x;
                    // Without a side or without anchor bounds the indicator is not placed at all;
                    // the content is still placed below.
                    if (side != AnchorSide.NONE && anchorBounds != null) {
                        float half = indicator.width / 2.0f;
                        // Ordinal 0 centers the indicator on the content's left edge x, ordinal 1
                        // on the right edge x + width, ordinal 2 on the top edge y, and every
                        // other ordinal on the bottom edge y + height; the other coordinate
                        // follows the anchor's center.
                        int ordinal = side.ordinal();
                        Pair offset;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    // center() packs two floats as raw bits, x in the high 32 bits
                                    // and y in the low 32, so shifting right by 32 and
                                    // reinterpreting the bits yields the x coordinate.
                                    float centerX = Float.intBitsToFloat((int) (anchorBounds.center() >> 32));
                                    float inset = 2.0f * half;
                                    // The clamp keeps the indicator's center at least one
                                    // indicator width inside each end of the edge, and subtracting
                                    // half turns that center into a left coordinate; for x 0,
                                    // content width 200 and indicator width 20, the center is held
                                    // to 20..180, so an anchor center at 5 gives offsetX 20 - 10 =
                                    // 10.
                                    Float offsetX = MathUtil.clampFloat(centerX, x + inset, content.width + x - inset) - half;
                                    Float offsetY = content.height + y - half;
                                    offset = new Pair(offsetX, offsetY);
                                } else {
                                    float centerX = Float.intBitsToFloat((int) (anchorBounds.center() >> 32));
                                    float inset = 2.0f * half;
                                    Float offsetX = MathUtil.clampFloat(centerX, x + inset, content.width + x - inset) - half;
                                    Float offsetY = y - half;
                                    offset = new Pair(offsetX, offsetY);
                                }
                            } else {
                                Float offsetX = content.width + x - half;
                                // Masking off the low 32 bits and reinterpreting them yields the
                                // anchor's y coordinate.
                                float centerY = Float.intBitsToFloat((int) (anchorBounds.center() & 0xFFFFFFFFL));
                                float inset = 2.0f * half;
                                // The vertical form of the same clamp: with y 0, content height
                                // 100 and indicator width 20, the center is held within 20..80
                                // before half is subtracted.
                                Float offsetY = MathUtil.clampFloat(centerY, y + inset, content.height + y - inset) - half;
                                offset = new Pair(offsetX, offsetY);
                            }
                        } else {
                            Float offsetX = x - half;
                            float centerY = Float.intBitsToFloat((int) (anchorBounds.center() & 0xFFFFFFFFL));
                            float inset = 2.0f * half;
                            Float offsetY = MathUtil.clampFloat(centerY, y + inset, content.height + y - inset) - half;
                            offset = new Pair(offsetX, offsetY);
                        }
                        float offsetXValue = ((Number) offset.getFirst()).floatValue();
                        float offsetYValue = ((Number) offset.getSecond()).floatValue();
                        // Offsets are rounded to whole numbers for placement, and the indicator
                        // gets z-index 0, as the content does.
                        scope.placeAt(indicator, Rounding.round(offsetXValue), Rounding.round(offsetYValue), 0.0f);
                    }
                    scope.placeAt(content, Rounding.round(x), Rounding.round(y), 0.0f);
                    return unit;
                }
                // Per-frame callback of an animation: mirrors the frame into the animatable, then
                // checks the frame value against the animatable's coerce rule.
                case 1: {
                    AnimatedValue animatable = (AnimatedValue) first;
                    AnimationHolder holder = (AnimationHolder) second;
                    ProgressListener listener = (ProgressListener) third;
                    BooleanHolder clamped = (BooleanHolder) fourth;
                    AnimationFrame frame = (AnimationFrame) object;
                    // The frame's values are copied into the animatable's state first, so that
                    // state and the listener reflect this frame.
                    ComposeUiKt.updateState(frame, animatable.state);
                    MutableState valueState = frame.valueState;
                    Object coerced = animatable.coerce(valueState.getValue());
                    // When coerce changes the value, the coerced value is written to both the
                    // animatable state and the holder, the listener still runs, the frame is
                    // cancelled and the flag is set for the caller.
                    if (!CoreHelpers.areEqual(coerced, valueState.getValue())) {
                        animatable.state.valueState.setValue(coerced);
                        holder.valueState.setValue(coerced);
                        if (listener != null) {
                            listener.invoke(animatable);
                        }
                        // Cancelling comes after the listener, so the listener sees the coerced
                        // value before the animation stops.
                        frame.cancel();
                        clamped.value = true;
                    } else if (listener != null) {
                        listener.invoke(animatable);
                    }
                    return unit;
                }
                // Applies a guide channel option: starts a ChannelOptionTask in the view model's
                // scope for this channel id, then clears the selection and bumps the refresh
                // counter.
                case 2: {
                    ChannelViewModel viewModel = (ChannelViewModel) first;
                    Channel2 channel = (Channel2) second;
                    MutableState selection = (MutableState) third;
                    MutableIntState refreshCounter = (MutableIntState) fourth;
                    GuideChannelOption option = (GuideChannelOption) object;
                    long channelId = channel.id;
                    CoreHelpers.launch(ViewModelScopes.scopeOf(viewModel), null, null, new ChannelOptionTask(viewModel, channelId, option, null, (byte) 0), 3);
                    selection.setValue(null);
                    // The counter gets a new value on every applied option, so anything reading it
                    // sees a change even when the same option is chosen twice.
                    refreshCounter.setIntValue(refreshCounter.getIntValue() + 1);
                    return unit;
                }
                // Effect setup for text input: if the controller is active, starts platform input
                // for the current value and IME settings and records the new session in the hub
                // and the controller.
                case 3: {
                    TextInputController controller = (TextInputController) first;
                    TextInputHub hub = (TextInputHub) second;
                    TextValue value = (TextValue) third;
                    ImeSettings imeSettings = (ImeSettings) fourth;
                    DisposableScope scope = (DisposableScope) object;
                    if (controller.isActive()) {
                        EditHandler editHandler = controller.editHandler;
                        InputCallback valueCallback = controller.valueCallback;
                        InputCallback actionCallback = controller.actionCallback;
                        // The forwarder must exist before startInput, but the session is only
                        // built afterwards, so the forwarder gets this empty holder, which is
                        // filled once the session exists.
                        ObjectHolder sessionRef = new ObjectHolder();
                        EditCommandForwarder forwarder = new EditCommandForwarder(editHandler, valueCallback, sessionRef, (byte) 9);
                        PlatformInput platformInput = hub.platformInput;
                        platformInput.startInput(value, imeSettings, forwarder, actionCallback);
                        InputSession session = new InputSession(hub, platformInput);
                        // The same session object goes into the hub, the holder and the
                        // controller, so all three refer to one session.
                        hub.currentSession.set(session);
                        sessionRef.value = session;
                        controller.session = session;
                    }
                    // A cleanup object is returned even when the controller was inactive and
                    // nothing was started.
                    return new NoOpCleanup((byte) 1);
                }
                // Effect setup that adds the captured element to the set at once and returns a
                // SetRegistration holding the set, that element, the second set and the flag.
                case 4: {
                    Set set = (Set) first;
                    Set otherSet = (Set) third;
                    MutableState flag = (MutableState) fourth;
                    DisposableScope scope = (DisposableScope) object;
                    // The element sits untyped in the second field and is added as it is; a
                    // duplicate leaves the set unchanged under the Set contract.
                    set.add(second);
                    return new SetRegistration(set, second, otherSet, flag);
                }
                // Per-frame callback of a scroll animation: hands the change since the last frame
                // to the handler and stops once the handler leaves too much of it unused.
                case 5: {
                    FloatHolder previous = (FloatHolder) first;
                    ScrollHandler handler = (ScrollHandler) second;
                    FloatHolder velocity = (FloatHolder) third;
                    ScrollSession session = (ScrollSession) fourth;
                    AnimationFrame frame = (AnimationFrame) object;
                    // delta is this frame's value minus the last one seen; previous is updated
                    // right after, so the next frame measures only its own movement.
                    float delta = ((Number) frame.valueState.getValue()).floatValue() - previous.value;
                    float consumed = handler.consume(delta);
                    previous.value = ((Number) frame.valueState.getValue()).floatValue();
                    // The frame's velocity is converted from its vector form into a single float
                    // and stored for the caller.
                    velocity.value = ((Number) frame.converter.fromVector.invoke(frame.velocity)).floatValue();
                    // More than half a unit left unconsumed ends the animation: delta 10 with 9.4
                    // consumed leaves 0.6 and cancels, while 9.6 consumed leaves 0.4 and
                    // continues.
                    if (Math.abs(delta - consumed) > 0.5f) {
                        frame.cancel();
                    }
                    return unit;
                }
                // Sets or clears a channel's manual guide mapping in user_channel_prefs for one
                // providerKey and stableKey pair.
                case 6: {
                    Long epgSourceId = (Long) first;
                    String xmltvId = (String) second;
                    String providerKey = (String) third;
                    String stableKey = (String) fourth;
                    SqlConnection connection = (SqlConnection) object;
                    SqlStatement statement = connection.prepare("UPDATE user_channel_prefs SET manualEpgSourceId = ?, manualXmltvId = ? WHERE providerKey = ? AND stableKey = ?");
                    try {
                        // A null source id or xmltv id is bound as SQL NULL, so passing nulls
                        // writes NULL into the manual columns.
                        if (epgSourceId == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindLong(1, epgSourceId);
                        }
                        if (xmltvId == null) {
                            statement.bindNull(2);
                        } else {
                            statement.bindText(xmltvId, 2);
                        }
                        statement.bindText(providerKey, 3);
                        statement.bindText(stableKey, 4);
                        statement.step();
                    }
                    finally {
                        // Closing in finally releases the statement even when binding or step
                        // throws; the throwable then reaches the outer catch.
                        statement.close();
                    }
                    return unit;
                }
                // Drag end on the guide timeline: stops dragging and moves the position to the
                // start of the program under the released time, or to the time itself when none is
                // found, clamped into the range.
                case 7: {
                    List programs = (List) first;
                    LongSpan range = (ClosedLongRange) second;
                    MutableState dragging = (MutableState) third;
                    LongState position = (LongState) fourth;
                    long time = (Long) object;
                    dragging.setValue(Boolean.FALSE);
                    ProgramSlot slot = GuideLookup.findAt(time, programs);
                    ((androidx.compose.runtime.MutableLongState) position).setLongValue(MathUtil.clampLong(slot != null ? slot.startMillis : time, range.start, range.end));
                    return unit;
                }
                // Plays a guide slot: marks the scroll state handled and cancels any pending job
                // first, then plays the channel with the filter current at this moment and the
                // slot's start, end and key.
                case 8: {
                    Channel2 channel = (Channel2) first;
                    GuideScrollState scrollState = (GuideScrollState) second;
                    SlotPlayAction playAction = (SlotPlayAction) third;
                    State filter = (MutableState) fourth;
                    ProgramSlot slot = (ProgramSlot) object;
                    long channelId = channel.id;
                    scrollState.handled = true;
                    JobHandle job = scrollState.pendingJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    playAction.play(channelId, (ChannelFilter) filter.getValue(), new PendingPlayRequest(slot.startMillis, slot.endMillis, slot.key));
                    return unit;
                }
                // Runs a group action, asking for the locked path only when the action opens a
                // group that exists in the current home state, is marked locked, and the lock
                // state reports isLocking.
                case 9: {
                    GroupState groupState = (GroupState) first;
                    State homeState = (MutableState) second;
                    State lockState = (State) third;
                    ProgressListener onAction = (ProgressListener) fourth;
                    GroupAction action = (GroupAction) object;
                    if (action instanceof OpenGroupAction) {
                        // Searches the home state's groups by id and stops at the first match; if
                        // none matches, found stays null and the action runs unlocked.
                        Iterator iterator = ((StateInfo) homeState.getValue()).groups.iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            if (((CategoryItem) next).id == ((OpenGroupAction) action).groupId) {
                                found = next;
                                break;
                            }
                        }
                        CategoryItem group = (CategoryItem) found;
                        if (group != null && group.locked && ((PlayState) lockState.getValue()).isLocking()) {
                            i = 1;
                        }
                    }
                    // Every action, opening or not, goes through groupState.run; actions other
                    // than OpenGroupAction pass false.
                    groupState.run(new GroupActionRunner(onAction, action, (byte) 5), i != 0);
                    return unit;
                }
                // Builds the home grid in order: a live header with four fixed tiles, an optional
                // VOD section, then either the group items or an empty-state header.
                case 10: {
                    StateInfo home = (StateInfo) first;
                    ProgressListener onAction = (ProgressListener) second;
                    Map tileState = (Map) third;
                    MutableState focus = (MutableState) fourth;
                    LazyGridScope list = (LazyGridScope) object;
                    ListSections.addHeader(list, "h:live", HomeHeaders.live);
                    HomeTileContent allTile = new HomeTileContent(home, onAction, tileState, focus, (byte) 0);
                    ListBuilder.addItem(list, "tile:all", null, new ComposableLambdaImpl(270787406, true, allTile), 6);
                    HomeTileContent favoritesTile = new HomeTileContent(home, onAction, tileState, focus, (byte) 1);
                    ListBuilder.addItem(list, "tile:fav", null, new ComposableLambdaImpl(1952311621, true, favoritesTile), 6);
                    HomeTileContent recentTile = new HomeTileContent(home, onAction, tileState, focus, (byte) 2);
                    ListBuilder.addItem(list, "tile:recent", null, new ComposableLambdaImpl(495898566, true, recentTile), 6);
                    HomeTileContent recordingsTile = new HomeTileContent(home, onAction, tileState, focus, (byte) 3);
                    ListBuilder.addItem(list, "tile:recordings", null, new ComposableLambdaImpl(-960514489, true, recordingsTile), 6);
                    VodCounts vod = home.vodCounts;
                    List groups = home.groups;
                    int movies = vod.movies;
                    int series = vod.series;
                    // The VOD section appears when any of movies, series or downloads is positive;
                    // inside it the movies and series tiles each need their own count above zero,
                    // while the downloads tile is always added. For movies 0, series 3, downloads
                    // 0 the grid gets the header, the series tile and the downloads tile.
                    if (movies > 0 || series > 0 || home.downloadCount > 0) {
                        ListSections.addHeader(list, "h:vod", HomeHeaders.vod);
                        if (vod.movies > 0) {
                            HomeTileContent moviesTile = new HomeTileContent(home, onAction, tileState, focus, (byte) 4);
                            ListBuilder.addItem(list, "tile:movies", null, new ComposableLambdaImpl(-859694140, true, moviesTile), 6);
                        }
                        if (series > 0) {
                            HomeTileContent seriesTile = new HomeTileContent(home, onAction, tileState, focus, (byte) 5);
                            ListBuilder.addItem(list, "tile:series", null, new ComposableLambdaImpl(-830640581, true, seriesTile), 6);
                        }
                        HomeTileContent downloadsTile = new HomeTileContent(home, onAction, tileState, focus, (byte) 6);
                        ListBuilder.addItem(list, "tile:downloads", null, new ComposableLambdaImpl(554103401, true, downloadsTile), 6);
                    }
                    // Groups are added as one items block of groups.size() entries, with keys and
                    // content types derived from the same list.
                    if (!groups.isEmpty()) {
                        ListSections.addHeader(list, "h:groups", HomeHeaders.groups);
                        GroupKeyFactory keyFactory = new GroupKeyFactory((byte) 4);
                        int size = groups.size();
                        IndexedKeyProvider keys = new IndexedKeyProvider(keyFactory, groups, (byte) 13);
                        ContentTypeProvider contentTypes = new ContentTypeProvider(groups, (byte) 9);
                        SettingsListLambda settingsListLambda = new SettingsListLambda(groups, onAction, tileState, focus, (byte) 1);
                        GridBuilder.addItems(list, size, keys, contentTypes, new ComposableLambdaImpl(-1117249557, true, settingsListLambda));
                    } else if (home.provider != null && !home.loading && home.liveCounts.total == 0 && !TextChecks.hasText(home.searchQuery)) {
                        EmptyStateContent emptyContent = new EmptyStateContent(home, (byte) 16);
                        ListSections.addHeader(list, "empty", new ComposableLambdaImpl(2065198872, true, emptyContent));
                    }
                    return unit;
                }
                // Per-frame step of a transition clock: computes play time from the frame time and
                // the duration scale and advances every unfinished animation to it.
                case 11: {
                    State overrideFlag = (MutableState) first;
                    TransitionClock clock = (TransitionClock) second;
                    FloatHolder durationScale = (FloatHolder) third;
                    TransitionScope scope = (TransitionScope) fourth;
                    long frameTime = (Long) object;
                    State override = (State) overrideFlag.getValue();
                    // When the override state holds a State, its long value replaces the frame
                    // time for play time, although a restart below still records the frame time as
                    // the start.
                    long time = override != null ? ((Number) override.getValue()).longValue() : frameTime;
                    long startTime = clock.startTime;
                    ObjectVector animations = clock.animations;
                    // Long.MIN_VALUE marks a clock that has not started; a first frame or a change
                    // in the density scale resets the start to this frame and flags every
                    // animation to restart, so play time is never measured across a scale change.
                    if (startTime == Long.MIN_VALUE || durationScale.value != ComposeUiKt.getDensityScale(scope.context())) {
                        clock.startTime = frameTime;
                        Object[] items = animations.items;
                        int size = animations.size;
                        for (int j = 0; j < size; j++) {
                            ((TransitionAnimation) items[j]).restart = true;
                        }
                        durationScale.value = ComposeUiKt.getDensityScale(scope.context());
                    }
                    float scale = durationScale.value;
                    // A scale of 0 skips animating: each value jumps straight to its target and is
                    // flagged to restart, and the running state is left as it was.
                    if (scale == 0.0f) {
                        Object[] items = animations.items;
                        int size = animations.size;
                        for (; i < size; i++) {
                            TransitionAnimation entry = (TransitionAnimation) items[i];
                            Object target = entry.animation.targetValue;
                            entry.valueState.setValue(target);
                            entry.restart = true;
                        }
                    } else {
                        // Elapsed time is divided by the scale; 300 elapsed becomes 600 at scale
                        // 0.5 and 150 at scale 2.
                        long playTime = (long) ((time - clock.startTime) / scale);
                        Object[] items = animations.items;
                        int size = animations.size;
                        boolean allFinished = true;
                        for (int j = 0; j < size; j++) {
                            TransitionAnimation entry = (TransitionAnimation) items[j];
                            boolean finished = entry.finished;
                            if (!finished) {
                                entry.owner.refreshNeeded.setValue(Boolean.FALSE);
                                // A restarted animation takes the current play time as its offset,
                                // so its own elapsed time starts at 0 on this frame.
                                if (entry.restart) {
                                    entry.restart = false;
                                    entry.playTimeOffset = playTime;
                                }
                                long elapsed = playTime - entry.playTimeOffset;
                                Object value = entry.animation.valueAt(elapsed);
                                entry.valueState.setValue(value);
                                finished = entry.animation.isFinishedAt(elapsed);
                                entry.finished = finished;
                            }
                            if (!finished) {
                                allFinished = false;
                            }
                        }
                        // Running stays true while any animation is unfinished and turns false
                        // only on a frame where all of them are finished.
                        clock.running.setValue(!allFinished);
                    }
                    return unit;
                }
                // Sums the measured extents of one row along the scroll axis, appends the total to
                // the size list and advances the measured count.
                case 12: {
                    List sizes = (List) first;
                    MeasuredCount measuredCount = (MeasuredCount) second;
                    List items = (List) third;
                    ScrollAreaState areaState = (ScrollAreaState) fourth;
                    RowMeasurement measurement = (RowMeasurement) object;
                    PackedSizes packed = measurement.sizes;
                    // Without packed sizes the loop does not run, so a total of 0 is still
                    // appended.
                    int count = packed != null ? packed.count() : 0;
                    int total = 0;
                    for (; i < count; i++) {
                        LayoutAxis axis = areaState.orientation;
                        PackedSizes current = measurement.sizes;
                        long packedSize = 0L;
                        long extent;
                        // Each packed size holds two 32-bit halves: a vertical axis sums the low
                        // half and any other axis the high half, so a value with high 100 and low
                        // 40 adds 40 when vertical and 100 otherwise.
                        if (axis == LayoutAxis.Vertical) {
                            if (current != null) {
                                packedSize = current.sizeAt(i);
                            }
                            extent = packedSize & 0xFFFFFFFFL;
                        } else {
                            if (current != null) {
                                packedSize = current.sizeAt(i);
                            }
                            extent = packedSize >> 32;
                        }
                        total += (int) extent;
                    }
                    if (sizes != null) {
                        sizes.add(Integer.valueOf(total));
                    }
                    // The count grows by one per call and stops growing once it equals the item
                    // count.
                    if (measuredCount.value != items.size()) {
                        measuredCount.value++;
                    }
                    return unit;
                }
                // Effect setup that gives the coordinator a new ScrollConnection2 built from the
                // list state, snap settings and density, and returns a CleanupAction tied to that
                // coordinator.
                case 13: {
                    ScrollCoordinator coordinator = (ScrollCoordinator) first;
                    ListLayoutState layoutState = (ListLayoutState) second;
                    SnapConfig snapConfig = (SnapConfig) third;
                    DensityInfo density = (DensityInfo) fourth;
                    DisposableScope scope = (DisposableScope) object;
                    coordinator.connection = new ScrollConnection2(layoutState, snapConfig, density);
                    return new CleanupAction(coordinator, (byte) 7);
                }
                // Renames a category in user_category_prefs, matched by provider key, media type
                // and category key.
                case 14: {
                    String customName = (String) first;
                    String providerKey = (String) second;
                    MediaType2 mediaType = (MediaType2) third;
                    String categoryKey = (String) fourth;
                    SqlConnection connection = (SqlConnection) object;
                    SqlStatement statement = connection.prepare("UPDATE user_category_prefs SET customName = ? WHERE providerKey = ? AND kind = ? AND categoryKey = ?");
                    try {
                        // A null name is bound as SQL NULL, so passing null clears the custom
                        // name.
                        if (customName == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindText(customName, 1);
                        }
                        statement.bindText(providerKey, 2);
                        // The media type is written as the text from CategoryKinds.mediaTypeName,
                        // so a row matches only if its kind column holds that same text.
                        statement.bindText(CategoryKinds.mediaTypeName(mediaType), 3);
                        statement.bindText(categoryKey, 4);
                        statement.step();
                    }
                    finally {
                        statement.close();
                    }
                    return unit;
                }
                // Same locked-group check as kind 9, but against HomeState groups and
                // LockState.isActive, with runner kind 20 wrapping ModernHomeActions.
                case 15: {
                    GroupState groupState = (GroupState) first;
                    State homeState = (State) second;
                    State lockState = (State) third;
                    ModernHomeActions modernHomeActions = (ModernHomeActions) fourth;
                    GroupAction action = (GroupAction) object;
                    if (action instanceof OpenGroupAction) {
                        Iterator iterator = ((HomeState) homeState.getValue()).groups.iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            if (((GroupItem) next).id == ((OpenGroupAction) action).groupId) {
                                found = next;
                                break;
                            }
                        }
                        GroupItem group = (GroupItem) found;
                        if (group != null && group.locked && ((LockState) lockState.getValue()).isActive()) {
                            i = 1;
                        }
                    }
                    groupState.run(new GroupActionRunner(modernHomeActions, action, (byte) 20), i != 0);
                    return unit;
                }
                // Replays a schedule entry: clears the selection first, then requests a replay of
                // the channel with the given filter and the entry's start, end and title.
                case 16: {
                    ModernHomeActions modernHomeActions = (ModernHomeActions) first;
                    Channel2 channel = (Channel2) second;
                    ChannelFilter filter = (ChannelFilter) third;
                    MutableState selection = (MutableState) fourth;
                    ScheduleEntry slot = (ScheduleEntry) object;
                    selection.setValue(null);
                    modernHomeActions.onReplayChannel.e(channel.id, filter, new PendingPlayRequest(slot.getStartMillis(), slot.getEndMillis(), slot.getTitle()));
                    return unit;
                }
                // Adds itemCount() grid items for the flow, with keys from the adapter and each
                // row drawn by ChannelRowContent.
                case 17: {
                    FlowThree flowThree = (FlowThree) first;
                    ProgressListener onClick = (ProgressListener) second;
                    State focusState = (State) third;
                    MutableState selection = (MutableState) fourth;
                    LazyGridScope grid = (LazyGridScope) object;
                    int count = flowThree.itemCount();
                    ItemKeyFactory keyFactory = new ItemKeyFactory((byte) 5);
                    ItemKeyAdapter keys = new ItemKeyAdapter(flowThree, keyFactory);
                    ChannelRowContent rowContent = new ChannelRowContent(flowThree, onClick, focusState, selection);
                    GridBuilder.addItems(grid, count, keys, new ComposableLambdaImpl(-141650890, true, rowContent), 4);
                    return unit;
                }
                // Per-frame callback that dispatches the animated change as a scroll and stops on
                // a large leftover or when the stop condition holds.
                case 18: {
                    FloatHolder previous = (FloatHolder) first;
                    ScrollableState2 scrollable = (ScrollableState2) second;
                    OverscrollConsumer consumer = (OverscrollConsumer) third;
                    StopCondition shouldStop = (StopCondition) fourth;
                    AnimationFrame frame = (AnimationFrame) object;
                    float delta = ((Number) frame.valueState.getValue()).floatValue() - previous.value;
                    // A near-zero delta skips dispatching but still reaches the stop check below.
                    if (!PlayerUtils2.isNearZero(delta)) {
                        // If the scrollable leaves a non-negligible part unconsumed, the frame is
                        // cancelled and the branch returns without moving previous or checking the
                        // stop condition.
                        if (!PlayerUtils2.isNearZero(delta - scrollable.dispatchScroll(consumer, delta))) {
                            frame.cancel();
                            return unit;
                        }
                        // previous advances by the full delta rather than the consumed amount,
                        // since only negligible leftovers reach this line.
                        previous.value += delta;
                    }
                    // The stop condition sees the updated position, so the animation can end on
                    // the frame that reaches it.
                    if ((Boolean) shouldStop.invoke(previous.value)) {
                        frame.cancel();
                    }
                    return unit;
                }
                // Sets the loading flag before launching, so it is on as soon as the text is
                // submitted; the SuspendBlock receives the same group state and callback.
                case 19: {
                    GroupState groupState = (GroupState) first;
                    CoroutineScope scope = (CoroutineScope) second;
                    SuspendFunction2 action = (SuspendFunction2) third;
                    ActionCallback callback = (ActionCallback) fourth;
                    String text = (String) object;
                    groupState.loading.setValue(Boolean.TRUE);
                    CoreHelpers.launch(scope, null, null, new SuspendBlock(action, text, groupState, callback, null, (byte) 13), 3);
                    return unit;
                }
                // Sets busy before starting the query task, which receives the busy state along
                // with the result state.
                case 20: {
                    CoroutineScope scope = (CoroutineScope) first;
                    MutableState busy = (MutableState) second;
                    PlayerViewModel2 viewModel = (PlayerViewModel2) third;
                    MutableState result = (MutableState) fourth;
                    String text = (String) object;
                    busy.setValue(Boolean.TRUE);
                    CoreHelpers.launch(scope, null, null, new QueryTask(viewModel, text, result, busy, null, (byte) 3), 3);
                    return unit;
                }
                // Every kind not listed above, including values beyond 20, lands here: the player
                // event is handled with the captured position, then the more menu is toggled.
                default: {
                    PlayerViewModel2 viewModel = (PlayerViewModel2) first;
                    Long position = (Long) second;
                    MutableState menuOpen = (MutableState) third;
                    MutableState submenuOpen = (MutableState) fourth;
                    PlayerEvent event = (PlayerEvent) object;
                    viewModel.eventHandler.handle(event, position);
                    PlayerScreenKt.toggleMoreMenu(menuOpen, submenuOpen);
                    return unit;
                }
            }
        }
        catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw statement only lets this catch end the
            // method without a return value.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The LaunchedEffect form (kind 29, PlayerScreenKt's cast effect: the view model, the overlay
     * and the cast failure texts). The built cast controller reports no failures, so it has
     * nothing to show and returns at once.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }

    /**
     * General constructor: the caller picks the kind, and the four values must have the types that
     * kind's branch casts them to.
     */
    public ActionBlock(Object object, Object object2, Object object3, Object object4, byte by) {
        this.kind = by;
        this.firstArg = object;
        this.secondArg = object2;
        this.thirdArg = object3;
        this.fourthArg = object4;
    }

    /**
     * Fixes kind 12: the list that receives each row total, the counter, the list whose size caps
     * the counter, and the area state whose orientation picks the axis.
     */
    public ActionBlock(ArrayList arrayList, MeasuredCount counter, List list, int n, ScrollAreaState areaState) {
        this.kind = 12;
        this.firstArg = arrayList;
        this.secondArg = counter;
        this.thirdArg = list;
        this.fourthArg = areaState;
    }

    // Passes checked exceptions (for example from close()) on without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing at runtime and the original throwable is thrown
        // as it is.
        throw (T) thrown;
    }
}
