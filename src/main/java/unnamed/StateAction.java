/*
 * Bundles many unrelated UI and runtime callbacks into one class: each instance stores up to three
 * captured objects and a kind byte, and invoke() picks the action by that kind. Forms 1 and 2 go
 * straight to setStates. Form 3 runs a large switch whose cases cast the captured objects to the
 * types they expect, so pairing a kind with objects of other types throws ClassCastException. Many
 * form-3 cases launch a coroutine on a view-model or lifecycle scope and then clear a pending
 * MutableState. Others update Compose state, the clipboard, network callbacks, player slots,
 * layout caches or stack-trace frames.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.focus.FocusRequester;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.exoplayer.ExoPlayer;

import com.lorreza.skyiptv.MainActivity;
import com.lorreza.zapo.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;

/**
 * Serves both as a no-argument callback and, through the two-argument invoke, as an Action2.
 */
public final class StateAction implements ActionCallback, Action2 {
    /**
     * Selects the case in invoke(); in form 3, any value outside 0 to 28 falls to the default
     * case.
     */
    public final byte kind;
    /**
     * invoke() reads first as obj3, second as obj2 and third as obj, so the constructor's first
     * argument is each case's obj3.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Which merged class the object is: 3, the first commit's (first, second, third); 2, the live
     * player's two-state setters (PlayerScreenKt); 1, the one-state setters (VodPlayerKt,
     * UiContentLambda). The renamer gave all three the name StateAction; their kinds overlap.
     */
    public final int form;

    /**
     * Form-3 constructor: pass the objects in the order each case casts obj3, obj2 and obj.
     */
    public StateAction(Object obj, Object obj2, Object obj3, byte kind) {
        this.form = 3;
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /** The live player's two-state setters (PlayerScreenKt): kinds 2 to 6. */
    public StateAction(Object first, Object second, byte kind) {
        this.form = 2;
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = null;
    }

    /** The one-state setters (UiContentLambda kind 4, VodPlayerKt kinds 23 to 29). */
    public StateAction(Object state, byte kind) {
        this.form = 1;
        this.kind = kind;
        this.first = state;
        this.second = null;
        this.third = null;
    }

    /**
     * The setters of the two- and one-state forms. Two states (the player): 2 and 3 leave seek
     * mode for the replay browser, 4 for the channel list; 5 and 6 open the options sheet's
     * tracks and diagnostics dialogs. One state: 4 closes UiContentLambda's dialog; VodPlayerKt's
     * kinds 23 to 29 wait on its sheet type (the VOD part's PlayerSheet) and do nothing yet.
     */
    private Object setStates() {
        // Both casts run before the form and kind checks, so first must be a MutableState even for
        // form-1 kinds that set nothing. A null second casts without error.
        MutableState first = (MutableState) this.first;
        MutableState second = (MutableState) this.second;
        if (this.form == 2) {
            switch (this.kind) {
                case 2:
                case 3:
                case 4:
                    first.setValue(Boolean.FALSE);
                    second.setValue(Boolean.TRUE);
                    break;
                case 5:
                    first.setValue(Boolean.TRUE);
                    second.setValue(OverlayMode.TRACKS);
                    break;
                case 6:
                    first.setValue(Boolean.TRUE);
                    second.setValue(OverlayMode.DIAGNOSTICS);
                    break;
                default:
                    // Any form-2 kind outside 2 to 6 throws an AssertionError carrying the kind.
                    throw new AssertionError(this.kind);
            }
        } else if (this.kind == 4) {
            first.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }

    /** Kind 13 as a group menu entry (GroupMenuContent casts its entries to Action2): runs the setter. */
    @Override
    public final Object invoke(Object unused, Object unused2) {
        // Both arguments are ignored; the result is whatever the no-argument invoke returns.
        return invoke();
    }

    @Override
    public final Object invoke() {
        if (this.form != 3) {
            return setStates();
        }
        // Starts as the empty set. Case 11 stores it as is, and case 12 replaces it only when it
        // builds the id set.
        Set resultSet = ArraySets.EMPTY;
        Unit unit = UnitValue.INSTANCE;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (this.kind) {
            case 0: {
                // Releases first, then decrements the shared counter in a compare-and-set retry
                // loop, so a change made between get and compareAndSet is re-read rather than
                // overwritten.
                Releasable releasable = (Releasable) obj3;
                SharedCounterHolder databaseHolder = (SharedCounterHolder) obj2;
                CounterOwner counter = (CounterOwner) obj;
                releasable.release();
                AtomicCounter atomicCounter = (AtomicCounter) databaseHolder.counter;
                int id = counter.id;
                int state = atomicCounter.get();
                // decrement only while bits 27..30 still hold this id
                while (true) {
                    // When the id bits differ, the same value is written back, which still ends
                    // the loop. With id 2, a state of (2 << 27) | 5 becomes (2 << 27) | 4.
                    if (atomicCounter.compareAndSet(state, ((state >>> 27) & 0xf) == id ? state - 1 : state)) {
                        return unit;
                    }
                    state = atomicCounter.get();
                }
            }
            case 1: {
                ScrollHost scrollHost = (ScrollHost) obj3;
                // Returns null when no rect is computed; otherwise it returns the rect translated
                // by the adjusted relocation offset.
                LayoutRect rect = ScrollHost.computeRect(scrollHost, (LayerCoordinator) obj2, (RectProvider) obj);
                Object result = null;
                if (rect != null) {
                    LayoutHost host = scrollHost.layoutHost;
                    // A packed placed size equal to -1 triggers the illegal-state check, whose
                    // message says the parents are not placed yet.
                    if (PackedSize.isPackedEqual(host.placedSize, -1L)) {
                        Checks.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // flip the sign of both packed offset components
                    result = rect.translate(host.relocationOffset(rect, host.currentSize(), 0L) ^ 0x8000000080000000L);
                }
                return result;
            }
            case 2: {
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) obj3;
                ActionCallback allowedAction = (ActionCallback) obj2;
                ActionCallback fallbackAction = (ActionCallback) obj;
                // Runs exactly one of the two callbacks; only the fallback path also switches
                // visibility to PRIVATE.
                if (coroutineScopeHolder.isAllowed()) {
                    allowedAction.run();
                } else {
                    fallbackAction.run();
                    coroutineScopeHolder.setVisibility(Visibility.PRIVATE);
                }
                return unit;
            }
            case 3: {
                BlockHolder blockHolder = (BlockHolder) obj3;
                MutableState visible = (MutableState) obj2;
                MutableIntState itemList = (MutableIntState) obj;
                // Launches the block on the holder's view-model scope, then hides the state and
                // adds one to the int state.
                Coroutines.launch(ViewModelScopes.scopeOf(blockHolder), null, null, new NestedBlock((byte) 0, blockHolder, null), 3);
                visible.setValue(Boolean.FALSE);
                itemList.setIntValue(itemList.getIntValue() + 1);
                return unit;
            }
            case 4: {
                ((MutableState) obj2).setValue((ChannelItem) obj3);
                ((MutableState) obj).setValue(null);
                return unit;
            }
            case 5: {
                PathSource valueProvider = (PathSource) obj2;
                VodHolder vodHolder = (VodHolder) obj;
                PathResolver pathResolver = ((OptionHolder) obj3).pathResolver;
                pathResolver.getClass();
                List list = valueProvider.getPath();
                // Resolves the source's path against the VOD holder's current target; the option
                // holder's resolver must be non-null.
                return pathResolver.resolvePath(vodHolder.state.target, list);
            }
            case 6: {
                LayoutHost layoutHost = (LayoutHost) obj3;
                ScrollOffsetHolder animatable = (ScrollOffsetHolder) obj2;
                ScopeHolder scopeHolder = (ScopeHolder) obj;
                RequestQueueHolder requests = layoutHost.requests;
                // resume every pending request whose bounds are already visible
                while (true) {
                    NodeQueue queue = (NodeQueue) requests.queue;
                    int size = queue.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        ExceptionHelpers.noSuchElement("MutableVector is empty.");
                        return null;
                    }
                    size--;
                    // Each pass examines only the last queued request. Null bounds count as
                    // visible, so such a request is always resumed.
                    LayoutRect bounds = (LayoutRect) ((ViewRequest) queue.items[size]).boundsProvider.run();
                    boolean visible;
                    if (bounds == null) {
                        visible = true;
                    } else {
                        visible = LayoutHost.isVisible(layoutHost, bounds, 0L, 0L, 3);
                    }
                    // The first request still off screen stops the loop, so requests queued before
                    // it stay pending even when their own bounds are visible.
                    if (!visible) {
                        break;
                    }
                    NodeQueue current = (NodeQueue) requests.queue;
                    ((ViewRequest) current.removeAt(current.size - 1)).continuation.resume(unit);
                }
                // Focus tracking switches off once the focused bounds exist and are visible;
                // nothing here switches it back on.
                if (layoutHost.trackingFocus) {
                    LayoutRect focused = (LayoutRect) layoutHost.focusedBounds.run();
                    if (focused != null && LayoutHost.isVisible(layoutHost, focused, 0L, 0L, 3)) {
                        layoutHost.trackingFocus = false;
                    }
                }
                // The offset is recomputed on every call, whether or not any request was resumed.
                animatable.offset = layoutHost.computeOffset(scopeHolder, 0L);
                return unit;
            }
            case 7: {
                Context context = (Context) obj3;
                // Joins the list with newlines, mapping each item through MappingFunction of kind
                // 4, and the listener's result becomes the copied text.
                String text = (String) ((ProgressListener) obj2).apply(CollectionOps.joinToString((List) obj, "\n", null, null, new MappingFunction((byte) 4), 30));
                Object systemService = context.getSystemService("clipboard");
                // If the clipboard service is missing or of another type, nothing is copied and no
                // toast is shown. A duration of 0 is Toast.LENGTH_SHORT.
                ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("Playback diagnostics", text));
                    Toast.makeText(context, context.getString(R.string.player_diagnostics_copied), 0).show();
                }
                return unit;
            }
            case 8: {
                SourceHolder sourceHolder = (SourceHolder) obj3;
                Download download = (Download) obj2;
                MutableState selection = (MutableState) obj;
                String downloadId = download.id;
                // The job receives only the download's id, and the selection is cleared right
                // after the launch.
                Coroutines.launch(ViewModelScopes.scopeOf(sourceHolder), null, null, new DownloadJob((byte) 24, null, sourceHolder, downloadId), 3);
                selection.setValue(null);
                return unit;
            }
            case 9: {
                ((MutableState) obj2).setValue((CastEntry) obj3);
                ((MutableState) obj).setValue(null);
                return unit;
            }
            case 10: {
                ChannelUseCase channelUseCase = (ChannelUseCase) obj3;
                CastEntry castEntry = (CastEntry) obj2;
                MutableState pending = (MutableState) obj;
                // Requests the opposite of the entry's current selected value, so true becomes
                // false and false becomes true.
                Coroutines.launch(ViewModelScopes.scopeOf(channelUseCase), null, null, new ChannelJob(channelUseCase, castEntry.id, !castEntry.selected, null, (byte) 0), 3);
                pending.setValue(null);
                return unit;
            }
            case 11: {
                ((ProgressListener) obj3).apply((Set) obj2);
                ((MutableState) obj).setValue(resultSet);
                return unit;
            }
            case 12: {
                List items = (List) obj3;
                ArrayList selectedItems = (ArrayList) obj2;
                MutableState selection = (MutableState) obj;
                // Select-all toggle. With 3 items and 2 selected, the state gets all 3 ids; with
                // all 3 selected, it gets the empty set. An empty item list also gives the empty
                // set.
                if (items.isEmpty() || selectedItems.size() != items.size()) {
                    List ids = new ArrayList(CollectionUtils.sizeOrDefault(items, 10));
                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        ids.add(Long.valueOf(((IdItem) it.next()).id));
                    }
                    resultSet = CollectionOps.toSet(ids);
                }
                selection.setValue(resultSet);
                return unit;
            }
            case 13: {
                ((MutableState) obj2).setValue((IdItem) obj3);
                ((MutableState) obj).setValue(null);
                return unit;
            }
            case 14: {
                ConstraintHolder constraintHolder = (ConstraintHolder) obj3;
                ConnectivityManager connectivityManager = (ConnectivityManager) obj2;
                NetworkStateCallback callback = (NetworkStateCallback) obj;
                // Unregisters only while the holder's flag is set; this case never changes the
                // flag.
                if (constraintHolder.flag) {
                    WorkLogger.get().debug(NetworkConstraintTags.TAG, "NetworkRequestConstraintController unregister callback");
                    connectivityManager.unregisterNetworkCallback(callback);
                }
                return unit;
            }
            case 15: {
                FlowHost flowHost = (FlowHost) obj2;
                ItemScopeHolder searchScreen = (ItemScopeHolder) obj;
                ListContent value = (ListContent) ((LazyValue) obj3).getValue();
                // Builds the provider from the lazily read content and a key-to-index map over the
                // current layout info.
                return new ListItemProvider(flowHost, value, searchScreen, new KeyIndexMap((ListLayoutInfo) flowHost.state.layoutInfo.getValue(), value));
            }
            case 16: {
                ObserverCallback callback = (ObserverCallback) obj3;
                ValueRef ref = (ValueRef) obj2;
                ListenerHolder listenerHolder = (ListenerHolder) obj;
                ObservedCoordinator coordinator = (ObservedCoordinator) ref.element;
                ObserverList observers = coordinator.observers;
                // Creates the observer map and each listener's entry on first use, so later calls
                // reuse the same entry.
                if (observers == null) {
                    long[] emptyGroup = ScatterMaps.EMPTY_GROUP;
                    observers = new ObserverList();
                    coordinator.observers = observers;
                }
                Object entry = observers.get(listenerHolder);
                if (entry == null) {
                    entry = new ObserverEntry(coordinator);
                    observers.set(listenerHolder, entry);
                }
                ObserverEntry observerEntry = (ObserverEntry) entry;
                // The entry is marked not pending before the callback runs, so the callback sees
                // it cleared.
                observerEntry.pending = false;
                callback.invoke(observerEntry, listenerHolder);
                return unit;
            }
            case 17: {
                ((MutableState) obj2).setValue(null);
                MainActivity mainActivity = (MainActivity) obj3;
                Coroutines.launch(LifecycleScopes.scopeOf(mainActivity), null, null, new MainActivityJob((byte) 7, null, mainActivity, (ScheduledEntry) obj), 3);
                return unit;
            }
            case 18: {
                MediaRepositoryViewModel viewModel = (MediaRepositoryViewModel) obj3;
                ChannelItem channelItem = (ChannelItem) obj2;
                MutableState pending = (MutableState) obj;
                // Launches the job for the channel's id, then clears the pending state; case 23
                // does the same through the media query.
                Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, null, new TimeoutLambda(viewModel, channelItem.getId(), null, (byte) 2), 3);
                pending.setValue(null);
                return unit;
            }
            case 19: {
                MediaRepositoryViewModel viewModel = (MediaRepositoryViewModel) obj3;
                MutableState visible = (MutableState) obj2;
                MutableIntState itemList = (MutableIntState) obj;
                // Follows the same steps as case 3, with the view model's job.
                Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, null, new AnimatorJob(viewModel, null, (byte) 1), 3);
                visible.setValue(Boolean.FALSE);
                itemList.setIntValue(itemList.getIntValue() + 1);
                return unit;
            }
            case 20: {
                MediaRepositoryViewModel viewModel = (MediaRepositoryViewModel) obj3;
                VodItem vodItem = (VodItem) obj2;
                MutableState pending = (MutableState) obj;
                Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, null, new MainActivityJob((byte) 14, null, viewModel, vodItem), 3);
                pending.setValue(null);
                return unit;
            }
            case 21: {
                HomeActionsHolder actions = (HomeActionsHolder) obj3;
                ContentType contentType = (ContentType) obj2;
                SectionEntry entry = (SectionEntry) obj;
                // Opens the section entry's value under the given content type through the
                // handler.
                actions.handler.open(contentType, entry.value);
                return unit;
            }
            case 22: {
                State query = (MutableState) obj3;
                MutableState selected = (MutableState) obj2;
                FocusRequester timer = (FocusRequester) obj;
                String value = (String) query.getValue();
                // A null value, or one starting with "top:", clears the selection; any other
                // string is copied over, so "news" stays "news".
                selected.setValue((value == null || StringNumbers.startsWith(value, "top:", false)) ? null : value);
                // Any Throwable from stopping the timer is swallowed, so this case always returns
                // Unit.
                try {
                    DelayTimer.stop(timer);
                    return unit;
                } catch (Throwable unused) {
                    return unit;
                }
            }
            case 23: {
                MediaQuery mediaQuery = (MediaQuery) obj3;
                ChannelItem channelItem = (ChannelItem) obj2;
                MutableState pending = (MutableState) obj;
                Coroutines.launch(ViewModelScopes.scopeOf(mediaQuery), null, null, new ProviderUpdateLambda(mediaQuery, channelItem.getId(), (byte) 1), 3);
                pending.setValue(null);
                return unit;
            }
            case 24: {
                StreamHolder stream = (StreamHolder) obj3;
                ProgressListener listener = (ProgressListener) obj2;
                ((MutableState) obj).setValue(null);
                Long streamId = stream.streamId;
                if (streamId != null) {
                    listener.apply(streamId);
                }
                return unit;
            }
            case 25: {
                PlayerSlotsHolder loader = (PlayerSlotsHolder) obj3;
                StreamHolder stream = (StreamHolder) obj2;
                ((MutableState) obj).setValue(null);
                int slot = stream.slot;
                PlayerSlots playerSlots = loader.slots;
                StreamStateFlow streams = playerSlots.streams;
                ExoPlayer[] players = playerSlots.players;
                // If the slot has a player, it is released and its array entry nulled before the
                // refresh, leaving the slot without a player.
                ExoPlayer player = (ExoPlayer) ColorSpaceUtils.getOrNull(slot, players);
                if (player != null) {
                    ((PlayerInstance) player).release();
                    players[slot] = null;
                    playerSlots.refresh();
                }
                StreamHolder current = (StreamHolder) CollectionOps.getOrNull(slot, (List) streams.getValue());
                // The slot's active state is captured before the update and decides whether
                // another slot is selected afterwards.
                boolean wasActive = current != null && current.active;
                playerSlots.update(slot, new SlotAction(slot, (byte) 6));
                if (!wasActive) {
                    return unit;
                }
                StreamHolder next = null;
                // Reads the list again after the update and selects the first stream with a
                // non-null id, if there is one.
                for (Object item : (Iterable) streams.getValue()) {
                    if (((StreamHolder) item).streamId != null) {
                        next = (StreamHolder) item;
                        break;
                    }
                }
                if (next != null) {
                    playerSlots.select(next.slot);
                }
                return unit;
            }
            case 26: {
                List list = (ArrayList) obj3;
                // Runs the callback once per surplus item: 5 list entries against 3 held items run
                // it twice. A zero or negative difference runs nothing.
                int size = list.size() - ((ListHolder) obj2).getItems().size();
                int index = 0;
                while (index < size) {
                    ((ActionCallback) obj).run();
                    index++;
                }
                return unit;
            }
            case 27: {
                ProgressListener configure = (ProgressListener) obj3;
                LayerCoordinator coordinator = (LayerCoordinator) obj2;
                ConstraintHolder changed = (ConstraintHolder) obj;
                // The target is a static shared scope, so configure must fill it before the
                // comparisons below read it.
                SizeTarget target = LayerCoordinator.sharedScope;
                configure.apply(target);
                boolean sameShape = Coroutines.areEqual(coordinator.lastShape, target.shape);
                boolean clipChanged = coordinator.lastClip != target.clip;
                ShapeOutline outline = target.outline = target.shape.createOutline(target.size, target.layoutDirection, target.density);
                boolean sameBounds = Coroutines.areEqual(coordinator.lastBounds, outline.getBounds());
                // The flag reports only a bounds change; a shape or clip change alone leaves it
                // false.
                changed.flag = !sameBounds;
                if (!sameShape || clipChanged || !sameBounds) {
                    coordinator.lastShape = target.shape;
                    coordinator.lastClip = target.clip;
                    ShapeOutline currentOutline = target.outline;
                    LayoutRect rounded = LayoutRect.ZERO;
                    LayoutRect bounds;
                    // A missing outline or bounds stores LayoutRect.ZERO, and the rounded bounds
                    // stay ZERO in the same case.
                    if (currentOutline == null || (bounds = currentOutline.getBounds()) == null) {
                        bounds = rounded;
                    }
                    coordinator.lastBounds = bounds;
                    ShapeOutline latestOutline = target.outline;
                    if (latestOutline != null) {
                        LayoutRect latestBounds = latestOutline.getBounds();
                        if (latestBounds != null) {
                            IntBounds intBounds = RectRounding.roundOut(latestBounds);
                            rounded = new LayoutRect(intBounds.left, intBounds.top, intBounds.right, intBounds.bottom);
                        }
                    }
                    coordinator.lastRoundedBounds = rounded;
                    // The layer is invalidated only after the first run, and only when the clip
                    // flag changed or clipping stays on with a new shape.
                    if (coordinator.initialized && (clipChanged || (coordinator.lastClip && !sameShape))) {
                        coordinator.owner.invalidateLayer();
                    }
                }
                // Set on every call, so the first call fills the cache without invalidating the
                // layer.
                coordinator.initialized = true;
                return unit;
            }
            case 28: {
                SourceLocation location = (SourceLocation) obj3;
                FileSizeHolder sizeHolder = (FileSizeHolder) obj2;
                FrameSource source = (FrameSource) obj;
                if (location != null) {
                    // Skips forward from the current position to the location's position before
                    // reading frames.
                    sizeHolder.skip(sizeHolder.positionOf(location) - sizeHolder.position);
                }
                List frames = FrameReader.collectFrames(sizeHolder, null, sizeHolder.position, null);
                SourceFrame last = (SourceFrame) CollectionOps.lastOrNull(frames);
                Integer key = last != null ? last.key : null;
                List sourceFrames = source.framesFor(key);
                // When there is a key and the source frames are non-empty, the first source frame
                // is replaced by a stack-trace frame carrying its line and the key. Otherwise the
                // source frames are used unchanged.
                if (key != null && !sourceFrames.isEmpty()) {
                    SourceFrame firstFrame = (SourceFrame) CollectionOps.first(sourceFrames);
                    List rest = CollectionOps.drop(1, sourceFrames);
                    int line = firstFrame.line;
                    sourceFrames = CollectionOps.plus(ComposeUtils.singletonListOf(new ComposeStackTraceFrame(line, null, key)), rest);
                }
                // The result lists the collected frames first, then the source frames, together
                // with the source's info.
                return new StackTraceResult(CollectionOps.plus(frames, sourceFrames), source.getInfo());
            }
            default: {
                // Every form-3 kind above 28 lands here. It sets second's flag to false and, if an
                // overlay is open and a channel is current, plays that channel again.
                OverlaySession viewModel = (OverlaySession) obj3;
                ((MutableState) obj2).setValue(Boolean.FALSE);
                State sessionState = (MutableState) obj;
                if (((OverlayCloseState) sessionState.getValue()).overlay != null) {
                    OverlayController controller = viewModel.controller;
                    ChannelItem channelItem = ((OverlayCloseState) controller.state.getValue()).channel;
                    if (channelItem != null) {
                        OverlayController.playChannel(controller, channelItem.getId(), false, 0, 12);
                    }
                }
                return unit;
            }
        }
    }
}
