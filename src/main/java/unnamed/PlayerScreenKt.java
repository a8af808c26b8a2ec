/*
 * Renders the full-screen player as a Jetpack Compose function. It first resolves a
 * PlayerViewModel2 scoped to the current ViewModelStoreOwner and collects its flows into state. It
 * then composes one of two things: a cast screen, after which it returns early, or a two-level box
 * holding the video surface, playback overlays, side panels, a PIN dialog, an options sheet and
 * mode-specific dialogs. Screen-local state such as panel flags, seek mode and position, overlay
 * mode, message text and tick counters is remembered once and shared by reference between cached
 * callbacks, launched effects and children, so a write from any callback drives both recomposition
 * and effect restarts. The remaining helpers unwrap these states with casts, clamp replay seeks,
 * and run two side-effect-only composables called from PlayerScreen.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Unit;
import kotlin.collections.builders.ListBuilder;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.paging.compose.LazyPagingItems;
import com.lorreza.skyiptv.player.api.PlaybackError;

import android.content.Context;
import android.view.View;

import com.lorreza.skyiptv.player.api.PlaybackState;
import com.lorreza.zapo.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static composable functions and helpers and is declared abstract, so it cannot be
 * instantiated directly; every member works on state objects passed in by the caller rather than
 * on fields of its own.
 */
public abstract class PlayerScreenKt {
    /**
     * Composes the player screen. Unless a restart reuses the caller's viewModel, the view model
     * is built through an initializer that captures startPosition, channelFilter, pendingRequest
     * and autoplay. The composer and changed form the restart contract: changed carries the
     * caller's per-argument change bits plus bit 0, and endRestartGroup registers a callback that
     * re-invokes this method with the same arguments. onMultiView may be null, in which case the
     * multiview entry is left out of the options sheet.
     */
    public static final void PlayerScreen(long startPosition, ChannelFilter channelFilter, ActionCallback onBack,
            PendingPlayRequest pendingRequest, boolean autoplay, ProgressListener onMultiView,
            PlayerViewModel2 viewModel, Composer composer, int changed) {
        Alignment topEnd = Alignments.TopEnd;
        Alignment center = Alignments.Center;
        Alignment bottomCenter = Alignments.BottomCenter;
        Alignment topCenter = Alignments.TopCenter;
        composer.startRestartGroup(254980895);
        // Each argument owns a three-bit slot in dirty, filled with the larger value when the
        // composer reports that argument changed and the smaller one otherwise. The six compared
        // arguments use 4/2, 32/16, 256/128, 2048/1024, 16384/8192 and 131072/65536. The viewModel
        // slot is always given its smaller value 0x80000, so a different viewModel instance alone
        // never marks the call as changed.
        int dirty = changed | (composer.changed(startPosition) ? 4 : 2) | (composer.changed(channelFilter) ? 32 : 16)
                | (composer.changedInstance(onBack) ? 256 : 128) | (composer.changed(pendingRequest) ? 2048 : 1024)
                | (composer.changed(autoplay) ? 16384 : 8192) | (composer.changedInstance(onMultiView) ? 131072 : 65536)
                | 0x80000;
        PlayerViewModel2 restartViewModel;
        // The smaller values of all seven slots sum to 2+16+128+1024+8192+65536+524288 = 599186,
        // and the mask also covers bit 0. So the first argument is false only when every argument
        // was unchanged and bit 0 is clear; only then may shouldExecute let the whole body be
        // skipped. In every other case the screen is recomposed.
        if (composer.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
            // The view model is resolved between startDefaults and endDefaults. A restart that
            // keeps valid defaults can then take the earlier instance from the argument instead of
            // resolving it again.
            composer.startDefaults();
            Object empty = Sentinels.UNINITIALIZED;
            PlayerViewModel2 vm;
            int flags;
            // Bit 0 of changed together with still-valid defaults means the passed viewModel is
            // reused as is. In both branches the viewModel slot (0x380000, which is 7 << 19) is
            // cleared from flags, so later checks only look at the other arguments.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = dirty & ~0x380000;
                vm = viewModel;
            } else {
                // The initializer is rebuilt only when startPosition, channelFilter,
                // pendingRequest or autoplay is reported changed (each slot is tested for its
                // larger value: 4, 32, 2048, 16384), or on first composition when the remembered
                // slot still holds the sentinel. onBack and onMultiView are not captured and do
                // not invalidate it.
                int initializerInvalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0)
                        | ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0);
                Object initializerCached = composer.rememberedValue();
                if (initializerInvalid != 0 || initializerCached == empty) {
                    initializerCached = new PlayerViewModelInitializer(startPosition, channelFilter, pendingRequest, autoplay);
                    composer.updateRememberedValue(initializerCached);
                }
                ProgressListener initializer = (ProgressListener) initializerCached;
                // Resolve the view model from the current store owner
                ViewModelStoreOwner owner = ViewModelStores.current(composer);
                // No view model can be created without a store owner. In that case the
                // illegal-state error is raised and the method returns before drawing anything or
                // registering a restart callback.
                if (owner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The owner's creation extras are remembered across recompositions. The owner's
                // own factory is wrapped so that a newly created PlayerViewModel2 is built by the
                // initializer above, which is how the start arguments reach it.
                CreationExtras extras = FocusUtil.rememberExtras(ViewModelUtils.extrasOf(owner), composer);
                Factory factory = BrushModifiers.initializerFactory(ViewModelUtils.factoryOf(owner), initializer);
                vm = (PlayerViewModel2) ClassRefsHolder.viewModel(ClassRefs.kotlinClass(PlayerViewModel2.class), owner,
                        "player", extras, factory, composer);
                flags = dirty & ~0x380000;
            }
            composer.endDefaults();
            // From here on every value comes from vm. The session flow and the engine, cast
            // manager and sleep timer are read once as fields and reused below, for example engine
            // for the stats panel and diagnostics, and castManager for the cast button and menu
            // entry.
            StateFlow sessionFlow = vm.sessionState;
            PlaybackEngine engine = vm.engine;
            CastManager castManager = vm.castManager;
            SleepTimer sleepTimer = vm.sleepTimer;
            // Each flow is collected into Compose state, so every emission recomposes this
            // function. The values are read through the accessor helpers at the end of the class,
            // which cast without checks, so each flow must emit the type its accessor expects.
            MutableState sessionState = Coroutines2.collectAsState(sessionFlow, composer);
            MutableState tracksState = Coroutines2.collectAsState(vm.tracks(), composer);
            MutableState subtitleSettingsState = Coroutines2.collectAsState(vm.subtitleSettings, composer);
            State showClockState = Coroutines2.collectAsState(vm.showClock, composer);
            MutableState aspectRatioState = Coroutines2.collectAsState(vm.aspectRatio(), composer);
            // Channel and guide pages are collected as lazily paged items. guidePages is also
            // captured by the key handler and the gesture-seek action, and those cached objects
            // are rebuilt when the paged-items instance changes.
            LazyPagingItems channelPages = PagedFlows.collect(vm.channelPages, composer);
            LazyPagingItems guidePages = PagedFlows.collect(vm.guidePages, composer);
            MutableState programmeMapState = Coroutines2.collectAsState(vm.programmeMap, composer);
            State groupsState = Coroutines2.collectAsState(vm.groups, composer);
            State lockState = Coroutines2.collectAsState(vm.lockSettings, composer);
            MutableState programmesState = Coroutines2.collectAsState(vm.programmes, composer);
            State channelInfoState = Coroutines2.collectAsState(vm.channelInfo, composer);
            State sleepTimerState = Coroutines2.collectAsState(sleepTimer.state, composer);
            // onBackFlags isolates onBack's slot (mask 0x380); the value 256 means the caller
            // reported onBack as changed. The back task is rebuilt when that happens or vm
            // changes, but its only effect key is Unit, which never changes.
            boolean vmChanged = composer.changedInstance(vm);
            int onBackFlags = flags & 0x380;
            boolean backTaskInvalid = onBackFlags == 256 | vmChanged;
            Object backTaskCached = composer.rememberedValue();
            if (backTaskInvalid || backTaskCached == empty) {
                backTaskCached = new ResumableTask((byte) 5, null, vm, onBack);
                composer.updateRememberedValue(backTaskCached);
            }
            kotlin.jvm.functions.Function2 backTask = (kotlin.jvm.functions.Function2) backTaskCached;
            Unit unit = Unit.INSTANCE;
            Coroutines2.launchedEffect(backTask, composer, unit);
            // The sleep-timer prompt is composed only while the timer state marks it visible. Its
            // dismiss action binds the SleepTimer instance and is rebuilt only if that instance
            // changes.
            if (((SleepTimerState) sleepTimerState.getValue()).promptVisible) {
                composer.startReplaceableGroup(223553058);
                boolean timerChanged = composer.changedInstance(sleepTimer);
                Object dismissPrompt = composer.rememberedValue();
                if (timerChanged || dismissPrompt == empty) {
                    dismissPrompt = new DispatchAction(sleepTimer);
                    composer.updateRememberedValue(dismissPrompt);
                }
                MathUtil.sleepTimerPrompt((ActionCallback) dismissPrompt, composer, 0);
            } else {
                // This empty group gives the hidden-prompt path its own group key, so the composer
                // can tell which branch ran on the previous pass and drop the prompt's slots when
                // it disappears.
                composer.startReplaceableGroup(-1659725405);
            }
            composer.endReplaceableGroup();
            // Recording currently running for the playing channel
            Iterator recordingIterator = recordings(Coroutines2.collectAsState(vm.recordings, composer)).iterator();
            Object recordingMatch;
            RecordingEntry entry;
            Long entryChannel;
            Channel2 currentChannel;
            // Linear search for the first entry whose channelId equals the playing channel's id
            // and whose state is RECORDING. With no channel playing, the id compared against is
            // null. If nothing matches, recordingMatch ends as null. activeRecording then feeds
            // the recording flag of the live controls and the replay browser, and is handed to the
            // record dialog.
            do {
                if (!recordingIterator.hasNext()) {
                    recordingMatch = null;
                    break;
                }
                recordingMatch = recordingIterator.next();
                entry = (RecordingEntry) recordingMatch;
                entryChannel = entry.channelId;
                currentChannel = session(sessionState).channel;
            } while (!Coroutines.areEqual(entryChannel, currentChannel != null ? Long.valueOf(currentChannel.id) : null)
                    || entry.state != RecordingState.RECORDING);
            RecordingEntry activeRecording = (RecordingEntry) recordingMatch;
            Coroutines2.collectAsState(vm.playbackInfo, composer);
            MutableState castStatusState = Coroutines2.collectAsState(vm.castStatus, composer);
            // castPlaying is created once, starting false, and never rebuilt. The screen only
            // passes it to the cast entry of the options sheet, whose cached action holds it
            // together with the overlay and menu states.
            Object castPlayingCached = composer.rememberedValue();
            if (castPlayingCached == empty) {
                castPlayingCached = CursorColumns.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(castPlayingCached);
            }
            MutableState castPlaying = (MutableState) castPlayingCached;
            // overlayState is shared by the cast effect, the key and gesture handlers, the dim
            // overlay, the subtitle slider and the message host. Its identity is also part of
            // several rebuild checks below.
            OverlayState overlayState = PlayerUtils.rememberOverlayState(composer);
            composer.startReplaceableGroup(223571107);
            // Builds a message for each CastUnavailableReason inside its own replaceable group,
            // because the string lookups are composable calls. The map's initial capacity is
            // derived from the entry count but is never below 16.
            ReasonEntries reasons = CastUnavailableReason.entries;
            int capacity = ListUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(reasons, 10));
            Map reasonMessages = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            Iterator reasonIterator = reasons.iterator();
            while (true) {
                IndexedIterator indexed = (IndexedIterator) reasonIterator;
                if (!indexed.hasNext()) {
                    break;
                }
                Object key = indexed.next();
                CastUnavailableReason reason = (CastUnavailableReason) key;
                // Ordinal 0 maps to cast_unsupported and ordinal 1 to cast_unavailable. Any other
                // ordinal hits the no-branch error and the method returns, so a new reason needs a
                // case here before it can be shown.
                int ordinal = reason.ordinal();
                int messageRes;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Errors.noWhenBranchMatched();
                        return;
                    }
                    messageRes = R.string.cast_unavailable;
                } else {
                    messageRes = R.string.cast_unsupported;
                }
                reasonMessages.put(key, Preconditions3.stringResource(messageRes, composer));
            }
            composer.endReplaceableGroup();
            // The cast effect binds vm, overlayState and the message map, and is rebuilt when any
            // of them changes. It is launched with Unit as its key, like the back task.
            boolean castEffectInvalid = composer.changedInstance(vm) | composer.changed(overlayState)
                    | composer.changedInstance(reasonMessages);
            Object castEffect = composer.rememberedValue();
            if (castEffectInvalid || castEffect == empty) {
                castEffect = new ActionBlock(vm, overlayState, reasonMessages, null, (byte) 29);
                composer.updateRememberedValue(castEffect);
            }
            Coroutines2.launchedEffect((SuspendFunction2) castEffect, composer, unit);
            // castConnector receives the cast manager's current availability plus start and stop
            // actions bound to vm. Each action is cached separately and rebuilt only when vm
            // changes.
            boolean castAvailable = castManager.isAvailable();
            boolean castStartInvalid = composer.changedInstance(vm);
            Object castStartCached = composer.rememberedValue();
            if (castStartInvalid || castStartCached == empty) {
                castStartCached = new DispatchAction(vm, (byte) 21);
                composer.updateRememberedValue(castStartCached);
            }
            ActionCallback castStart = (ActionCallback) castStartCached;
            boolean castStopInvalid = composer.changedInstance(vm);
            Object castStopCached = composer.rememberedValue();
            if (castStopInvalid || castStopCached == empty) {
                castStopCached = new DispatchAction(vm, (byte) 22);
                composer.updateRememberedValue(castStopCached);
            }
            ToggleSwitch.castConnector(castAvailable, castStart, (ActionCallback) castStopCached,
                    composer, 0);
            // A non-null cast status switches the whole screen to the cast view. channelName
            // starts as an empty string and is only overwritten later, in the record-dialog
            // branch.
            CastStatus castStatus = castStatus(castStatusState);
            String channelName = "";
            if (castStatus != null) {
                // While casting only the cast screen is shown
                composer.startReplaceableGroup(-1658935959);
                // The cast title falls back to an empty string when no channel is playing or the
                // channel's name is null.
                Channel2 castChannel = session(sessionState).channel;
                String castChannelName;
                if (castChannel != null) {
                    castChannelName = castChannel.name;
                } else {
                    castChannelName = null;
                }
                if (castChannelName == null) {
                    castChannelName = "";
                }
                Iterator castProgrammeIterator = programmes(programmesState).iterator();
                Object castProgrammeMatch;
                Programme castCandidate;
                // Finds the first programme airing now, meaning start <= now < end. For example,
                // with start 1000 and end 2000, a clock of 1500 matches, while 2000 does not
                // because the end is exclusive. If nothing airs, the title passed on is null.
                do {
                    if (!castProgrammeIterator.hasNext()) {
                        castProgrammeMatch = null;
                        break;
                    }
                    castProgrammeMatch = castProgrammeIterator.next();
                    castCandidate = (Programme) castProgrammeMatch;
                } while (castCandidate.start > System.currentTimeMillis()
                        || castCandidate.end <= System.currentTimeMillis());
                Programme castProgramme = (Programme) castProgrammeMatch;
                String castProgrammeTitle = castProgramme != null ? castProgramme.title : null;
                // Four cast-screen actions bound to vm, each cached and rebuilt only when vm
                // changes. Two are dispatch actions and two are listener helpers; the byte chooses
                // which vm operation each one performs.
                boolean castAction1Invalid = composer.changedInstance(vm);
                Object castAction1Cached = composer.rememberedValue();
                if (castAction1Invalid || castAction1Cached == empty) {
                    castAction1Cached = new DispatchAction(vm, (byte) 23);
                    composer.updateRememberedValue(castAction1Cached);
                }
                ActionCallback castAction1 = (ActionCallback) castAction1Cached;
                boolean castAction2Invalid = composer.changedInstance(vm);
                Object castAction2Cached = composer.rememberedValue();
                if (castAction2Invalid || castAction2Cached == empty) {
                    castAction2Cached = new DispatchAction(vm, (byte) 24);
                    composer.updateRememberedValue(castAction2Cached);
                }
                ActionCallback castAction2 = (ActionCallback) castAction2Cached;
                boolean castAction3Invalid = composer.changedInstance(vm);
                Object castAction3Cached = composer.rememberedValue();
                if (castAction3Invalid || castAction3Cached == empty) {
                    castAction3Cached = new ListenerHelper(vm, (byte) 1);
                    composer.updateRememberedValue(castAction3Cached);
                }
                ActionCallback castAction3 = (ActionCallback) castAction3Cached;
                boolean castAction4Invalid = composer.changedInstance(vm);
                Object castAction4Cached = composer.rememberedValue();
                if (castAction4Invalid || castAction4Cached == empty) {
                    castAction4Cached = new ListenerHelper(vm, (byte) 4);
                    composer.updateRememberedValue(castAction4Cached);
                }
                // The cast screen receives onBack directly. Its change bits are moved from the
                // 0x380 slot into the 0x70000 slot (0x380 << 9 = 0x70000) that this callee reads
                // for its sixth argument.
                ToggleSwitch.castScreen(castStatus, castChannelName, castProgrammeTitle, castAction1, castAction2, onBack,
                        null, castAction3, (ActionCallback) castAction4Cached, composer, flags << 9 & 0x70000, 64);
                // Casting ends composition early. The replaceable and restart groups are closed
                // here and a restart callback is registered, so while a cast status is present
                // none of the effects, panels, overlays or dialogs below are composed.
                composer.endReplaceableGroup();
                ScopeUpdateScope castScope = composer.endRestartGroup();
                if (castScope != null) {
                    castScope.updateScope(new ScopeCallbackHolder(startPosition, channelFilter, onBack, pendingRequest,
                            autoplay, onMultiView, vm, changed, (byte) 0));
                }
                return;
            }
            // Empty group that marks the non-cast path, so the composer can tell it apart from the
            // cast branch on the next pass.
            composer.startReplaceableGroup(-1658935960);
            composer.endReplaceableGroup();
            // Five saveable states follow: channel list open, guide open, replay browser open,
            // pending replay, and channel list focus. Each is created through rememberSaveable
            // with no inputs and an initializer object that is itself cached once, so the same
            // initializer is passed on every pass. The open flags and the focus flag are later
            // unboxed as Boolean, so they must never hold null.
            Object channelListCached = composer.rememberedValue();
            if (channelListCached == empty) {
                channelListCached = new ValueSupplier((byte) 5);
                composer.updateRememberedValue(channelListCached);
            }
            MutableState channelListState = (MutableState) Dispatchers2.rememberSaveable(new Object[0],
                    (ActionCallback) channelListCached, composer, 48);
            Object guideCached = composer.rememberedValue();
            if (guideCached == empty) {
                guideCached = new ValueSupplier((byte) 6);
                composer.updateRememberedValue(guideCached);
            }
            MutableState guideState = (MutableState) Dispatchers2.rememberSaveable(new Object[0],
                    (ActionCallback) guideCached, composer, 48);
            // Read once per pass and passed to the key handler and the gesture-seek action. Both
            // are rebuilt when this text changes, for example after a locale switch.
            String historyEmptyText = Preconditions3.stringResource(R.string.player_history_empty, composer);
            Object replayBrowserCached = composer.rememberedValue();
            if (replayBrowserCached == empty) {
                replayBrowserCached = new ValueSupplier((byte) 7);
                composer.updateRememberedValue(replayBrowserCached);
            }
            MutableState replayBrowserState = (MutableState) Dispatchers2.rememberSaveable(new Object[0],
                    (ActionCallback) replayBrowserCached, composer, 48);
            Object pendingReplayCached = composer.rememberedValue();
            if (pendingReplayCached == empty) {
                pendingReplayCached = new ValueSupplier((byte) 8);
                composer.updateRememberedValue(pendingReplayCached);
            }
            MutableState pendingReplay = (MutableState) Dispatchers2.rememberSaveable(new Object[0],
                    (ActionCallback) pendingReplayCached, composer, 48);
            Object channelListFocusCached = composer.rememberedValue();
            if (channelListFocusCached == empty) {
                channelListFocusCached = new ValueSupplier((byte) 9);
                composer.updateRememberedValue(channelListFocusCached);
            }
            MutableState channelListFocus = (MutableState) Dispatchers2.rememberSaveable(new Object[0],
                    (ActionCallback) channelListFocusCached, composer, 48);
            // groupState is shared by the channel list's group callback and by the group-state
            // effect composed after the boxes, which binds a vm action. That effect is how a group
            // chosen in the list reaches vm.
            GroupState groupState = MathUtil.rememberGroupState(composer);
            String allLabel = Preconditions3.stringResource(R.string.player_group_all, composer);
            String favoritesLabel = Preconditions3.stringResource(R.string.player_group_favorites, composer);
            // The group list and lock flag are read here only as change keys. The cached item list
            // is rebuilt when either of them, or one of the two labels, changes.
            List groups = (List) groupsState.getValue();
            boolean locked = ((LockSettings) lockState.getValue()).isActive();
            boolean groupsInvalid = composer.changed(groups) | composer.changed(locked) | composer.changed(allLabel)
                    | composer.changed(favoritesLabel);
            Object groupItemsCached = composer.rememberedValue();
            if (groupsInvalid || groupItemsCached == empty) {
                // The All and Favorites entries always come first, with no count and never locked,
                // followed by one entry per group in the order of the group list.
                List fixedGroups = ListBuilders.listOf(new GroupItem[]{
                        new GroupItem(AllGroup.INSTANCE, allLabel, null, false),
                        new GroupItem(FavoritesGroup.INSTANCE, favoritesLabel, null, false)});
                Iterable groupList = (List) groupsState.getValue();
                ArrayList mappedGroups = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(groupList, 10));
                // Each group becomes an item keyed by its id, with its count boxed. An item is
                // shown as locked only when the group is locked and the lock settings are active.
                // Example: groups A (locked) and B with the lock active give [All, Favorites, A
                // locked, B unlocked]; with the lock inactive, A is unlocked too.
                for (GroupChannel group : (Iterable<GroupChannel>) groupList) {
                    mappedGroups.add(new GroupItem(new ChannelId(group.id), group.name, Integer.valueOf(group.count),
                            group.locked && ((LockSettings) lockState.getValue()).isActive()));
                }
                groupItemsCached = Collections2.plus(fixedGroups, mappedGroups);
                composer.updateRememberedValue(groupItemsCached);
            }
            List groupEntries = (List) groupItemsCached;
            // The channel-list effect is keyed on the open flag, so it restarts each time the list
            // opens or closes. It binds the list and focus state objects and is rebuilt if either
            // object changes.
            Boolean channelListKey = channelListOpen(channelListState);
            boolean channelListEffectInvalid = composer.changed(channelListState) | composer.changed(channelListFocus);
            Object channelListEffect = composer.rememberedValue();
            if (channelListEffectInvalid || channelListEffect == empty) {
                channelListEffect = new ConditionalEffect(channelListState, channelListFocus, null, (byte) 1);
                composer.updateRememberedValue(channelListEffect);
            }
            Coroutines2.launchedEffect((SuspendFunction2) channelListEffect, composer, channelListKey);
            // Plain remembered states, created once and never rebuilt: seek mode starts false,
            // controls start visible, the message starts empty and the overlay mode starts null.
            // Several readers unbox or cast these values, so the seek-mode and controls flags must
            // stay non-null Booleans and the message a non-null String.
            Object seekModeCached = composer.rememberedValue();
            if (seekModeCached == empty) {
                seekModeCached = CursorColumns.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(seekModeCached);
            }
            MutableState seekModeState = (MutableState) seekModeCached;
            Object controlsTickCached = composer.rememberedValue();
            // controlsTick starts at 1 and seekTick at 0. Both are counters used only as effect
            // keys, so an increment restarts the effect they key without carrying any other
            // meaning.
            if (controlsTickCached == empty) {
                controlsTickCached = ViewModelUtils.mutableIntStateOf(1);
                composer.updateRememberedValue(controlsTickCached);
            }
            MutableIntState controlsTickState = (MutableIntState) controlsTickCached;
            Object controlsVisibleCached = composer.rememberedValue();
            if (controlsVisibleCached == empty) {
                controlsVisibleCached = CursorColumns.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(controlsVisibleCached);
            }
            MutableState controlsVisible = (MutableState) controlsVisibleCached;
            Object seekTickCached = composer.rememberedValue();
            if (seekTickCached == empty) {
                seekTickCached = ViewModelUtils.mutableIntStateOf(0);
                composer.updateRememberedValue(seekTickCached);
            }
            MutableIntState seekTickState = (MutableIntState) seekTickCached;
            Object messageCached = composer.rememberedValue();
            if (messageCached == empty) {
                messageCached = CursorColumns.mutableStateOf("");
                composer.updateRememberedValue(messageCached);
            }
            MutableState messageState = (MutableState) messageCached;
            Object overlayModeCached = composer.rememberedValue();
            if (overlayModeCached == empty) {
                overlayModeCached = CursorColumns.mutableStateOf(null);
                composer.updateRememberedValue(overlayModeCached);
            }
            MutableState overlayModeState = (MutableState) overlayModeCached;
            // Reports the current overlay mode with the source "live". Inside ShowOverlay the
            // effect is keyed on the mode, so it relaunches on every change, including changes to
            // and from null.
            ShowOverlay(overlayMode(overlayModeState), "live", composer, 48);
            Object moreMenuCached = composer.rememberedValue();
            if (moreMenuCached == empty) {
                moreMenuCached = CursorColumns.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(moreMenuCached);
            }
            MutableState moreMenuOpen = (MutableState) moreMenuCached;
            // The dim holder and the subtitle-position holder are created once. They are shared by
            // the key handler, the back handler, the surface, the dim overlay, the slider and the
            // track dialog actions, so all of them see the same instance.
            Object dimCached = composer.rememberedValue();
            if (dimCached == empty) {
                dimCached = new BooleanStateHolder();
                composer.updateRememberedValue(dimCached);
            }
            BooleanStateHolder dimState = (BooleanStateHolder) dimCached;
            Object subtitlePositionCached = composer.rememberedValue();
            if (subtitlePositionCached == empty) {
                subtitlePositionCached = new SubtitlePositionState();
                composer.updateRememberedValue(subtitlePositionCached);
            }
            SubtitlePositionState subtitlePosition = (SubtitlePositionState) subtitlePositionCached;
            // The stats toggle is saveable like the panel flags. It is read as a Boolean both for
            // the stats panel and for the show/hide label in the options sheet.
            Object statsCached = composer.rememberedValue();
            if (statsCached == empty) {
                statsCached = new ValueSupplier((byte) 10);
                composer.updateRememberedValue(statsCached);
            }
            MutableState statsVisible = (MutableState) Dispatchers2.rememberSaveable(new Object[0],
                    (ActionCallback) statsCached, composer, 48);
            Object idleTimerCached = composer.rememberedValue();
            FocusRequester idleTimer = (FocusRequester) (idleTimerCached == empty
                    ? PathFormatter.rememberIdleTimer(composer) : idleTimerCached);
            // The navigation controller comes from a composition local, and the device type
            // decides isTv. isTv switches off touch gestures and raises the stats panel's top
            // padding.
            NavigationController navigation = (NavigationController) composer.consume(NavigationLocals.controller);
            boolean isTv;
            if (composer.consume(ThemeLocals.deviceType) == DeviceType.TV) {
                isTv = true;
            } else {
                isTv = false;
            }
            GestureController gestures = PremiumScreens.rememberGestureController(composer);
            // Side-effect-only child composed on every pass; it draws nothing. The screen effects
            // and the view-bound disposable effect it runs are described at ObserveView.
            ObserveView(0, composer);
            // pipMode suppresses the gesture layer, clock, stats panel, replay and live overlays,
            // replay browser, channel list and guide while the app is in picture-in-picture.
            boolean pipMode = ConnectivityUtil.isInPictureInPicture(composer);
            Boolean pipKey = pipMode;
            // The reset effect is keyed on pipMode, so it restarts each time picture-in-picture is
            // entered or left. It receives the dim and subtitle-position holders, the three panel
            // states, the focus state, seek mode and the overlay mode.
            boolean resetInvalid = composer.changed(pipMode) | composer.changed(channelListState)
                    | composer.changed(guideState) | composer.changed(replayBrowserState)
                    | composer.changed(channelListFocus);
            Object resetEffect = composer.rememberedValue();
            if (resetInvalid || resetEffect == empty) {
                resetEffect = new ResetStateCoroutine(pipMode, dimState, subtitlePosition, channelListState, guideState,
                        replayBrowserState, channelListFocus, seekModeState, overlayModeState, null);
                composer.updateRememberedValue(resetEffect);
            }
            Coroutines2.launchedEffect((SuspendFunction2) resetEffect, composer, pipKey);
            // The key handler is bound to vm and rebuilt only when vm changes. The null first
            // argument leaves that parameter at whatever the callee does with null.
            boolean keyHandlerInvalid = composer.changedInstance(vm);
            Object keyHandlerCached = composer.rememberedValue();
            if (keyHandlerInvalid || keyHandlerCached == empty) {
                keyHandlerCached = new ContinuationHolder(vm, (byte) 23);
                composer.updateRememberedValue(keyHandlerCached);
            }
            AlignmentValue.keyHandler(null, (ProgressListener) keyHandlerCached, composer, 6);
            // The tick effect is keyed on the playing channel's id and the replay's id, each null
            // when absent, so switching channel or replay restarts it. It holds controlsTickState,
            // the counter that keys the controls effect below.
            Channel2 keyChannel = session(sessionState).channel;
            Long channelKey = keyChannel != null ? Long.valueOf(keyChannel.id) : null;
            Replay keyReplay = session(sessionState).replay;
            Long replayKey = keyReplay != null ? Long.valueOf(keyReplay.id) : null;
            Object tickEffect = composer.rememberedValue();
            if (tickEffect == empty) {
                tickEffect = new PeriodicEffect((byte) 5, null, controlsTickState);
                composer.updateRememberedValue(tickEffect);
            }
            Coroutines2.launchedEffectPair(channelKey, replayKey, (SuspendFunction2) tickEffect, composer);
            // liveKey is true while no replay is active, so this effect restarts on every switch
            // between live and replay. It is rebuilt when the session or pending-replay state
            // object changes.
            Boolean liveKey = session(sessionState).replay == null;
            boolean liveEffectInvalid = composer.changed(sessionState) | composer.changed(pendingReplay);
            Object liveEffect = composer.rememberedValue();
            if (liveEffectInvalid || liveEffect == empty) {
                liveEffect = new ConditionalEffect(sessionState, pendingReplay, null, (byte) 0);
                composer.updateRememberedValue(liveEffect);
            }
            Coroutines2.launchedEffect((SuspendFunction2) liveEffect, composer, liveKey);
            // Each change of controlsTick restarts the routine that owns controlsVisible. Code
            // that bumps the counter therefore restarts it from its beginning; the routine itself
            // is cached once.
            Integer controlsTickKey = controlsTick(controlsTickState);
            Object controlsEffect = composer.rememberedValue();
            if (controlsEffect == empty) {
                controlsEffect = new TogglePulseRoutine(controlsVisible, null, (byte) 1);
                composer.updateRememberedValue(controlsEffect);
            }
            Coroutines2.launchedEffect((SuspendFunction2) controlsEffect, composer, controlsTickKey);
            // Keyed on seek mode and seekTick together. seekBy and the seek-interaction actions
            // bump seekTick, so each seek step or interaction restarts this routine, which holds
            // seekModeState.
            Boolean seekModeKey = seekMode(seekModeState);
            Integer seekTickKey = seekTick(seekTickState);
            Object seekModeEffect = composer.rememberedValue();
            if (seekModeEffect == empty) {
                seekModeEffect = new TogglePulseRoutine(seekModeState, null, (byte) 2);
                composer.updateRememberedValue(seekModeEffect);
            }
            Coroutines2.launchedEffectPair(seekModeKey, seekTickKey, (SuspendFunction2) seekModeEffect, composer);
            // The pending seek target in milliseconds, or null when no seek is pending. seekBy and
            // the seek-target action write it. The seek effect restarts on each new value, and
            // while it is non-null the replay overlays show it in place of the replay's own
            // position.
            Object seekPositionCached = composer.rememberedValue();
            if (seekPositionCached == empty) {
                seekPositionCached = CursorColumns.mutableStateOf(null);
                composer.updateRememberedValue(seekPositionCached);
            }
            MutableState seekPosition = (MutableState) seekPositionCached;
            Long seekPositionKey = (Long) seekPosition.getValue();
            boolean seekEffectInvalid = composer.changedInstance(vm);
            Object seekEffect = composer.rememberedValue();
            if (seekEffectInvalid || seekEffect == empty) {
                seekEffect = new ContinuationTask2(vm, seekPosition, null, (byte) 3);
                composer.updateRememberedValue(seekEffect);
            }
            Coroutines2.launchedEffect((kotlin.jvm.functions.Function2) seekEffect, composer, seekPositionKey);
            // The message effect is keyed on the message text. A new text restarts it, while
            // writing the same text again does not, since the key is compared by value.
            String messageKey = (String) messageState.getValue();
            boolean messageEffectInvalid = composer.changedInstance(vm);
            Object messageEffect = composer.rememberedValue();
            if (messageEffectInvalid || messageEffect == empty) {
                messageEffect = new ResumableTask((byte) 4, null, vm, messageState);
                composer.updateRememberedValue(messageEffect);
            }
            Coroutines2.launchedEffect((kotlin.jvm.functions.Function2) messageEffect, composer, messageKey);
            // Any change among these six values restarts the idle watcher: the three panel flags,
            // the focus flag, seek mode and overlay mode. The watcher also receives idleTimer, the
            // same object the root modifier uses for idle detection.
            Object[] idleKeys = new Object[6];
            idleKeys[0] = channelListOpen(channelListState);
            idleKeys[1] = guideOpen(guideState);
            idleKeys[2] = replayBrowserOpen(replayBrowserState);
            idleKeys[3] = (Boolean) channelListFocus.getValue();
            idleKeys[4] = seekMode(seekModeState);
            idleKeys[5] = overlayMode(overlayModeState);
            boolean idleInvalid = composer.changed(channelListState) | composer.changed(guideState)
                    | composer.changed(replayBrowserState) | composer.changed(channelListFocus);
            Object idleEffect = composer.rememberedValue();
            if (idleInvalid || idleEffect == empty) {
                idleEffect = new IdleStateWatcher(channelListState, guideState, replayBrowserState, channelListFocus,
                        seekModeState, overlayModeState, idleTimer, null);
                composer.updateRememberedValue(idleEffect);
            }
            Coroutines2.launchedEffectArray(idleKeys, (SuspendFunction2) idleEffect, composer);
            // The back handler is rebuilt when any panel, session or pending-replay state object,
            // vm, or onBack (slot value 256) changes. It binds every state it may need to close or
            // reset before calling onBack.
            boolean backPressInvalid = composer.changed(channelListState) | composer.changed(guideState)
                    | composer.changed(replayBrowserState) | composer.changed(sessionState)
                    | composer.changed(pendingReplay) | composer.changedInstance(vm) | onBackFlags == 256;
            Object backPress = composer.rememberedValue();
            if (backPressInvalid || backPress == empty) {
                backPress = new BackPressAction(dimState, subtitlePosition, vm, onBack, overlayModeState, messageState,
                        seekModeState, channelListState, guideState, replayBrowserState, sessionState, pendingReplay);
                composer.updateRememberedValue(backPress);
            }
            KeyHandling.backHandler(false, (ActionCallback) backPress, composer, 0, 1);
            // backDispatcher is null when no dispatcher owner is provided, and the key handler
            // receives it as it is.
            BackDispatcherOwner dispatcherOwner = BackDispatcherLocals.current(composer);
            BackDispatcher backDispatcher;
            if (dispatcherOwner != null) {
                backDispatcher = dispatcherOwner.dispatcher();
            } else {
                backDispatcher = null;
            }
            Object keyRepeatCached = composer.rememberedValue();
            if (keyRepeatCached == empty) {
                keyRepeatCached = CursorColumns.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(keyRepeatCached);
            }
            MutableState keyRepeatState = (MutableState) keyRepeatCached;
            // Root modifier chain, in order: fill the screen, paint the background, detect idle
            // input for idleTimer, route key events to the cached key handler, then make the box
            // focusable so it can receive those keys.
            Modifier.Companion modifier = EmptyModifier.INSTANCE;
            Modifier fullSize = ModifierUtils.fillMaxSize(modifier);
            Modifier idleModifier = ToggleSwitch.idleDetection(BrushModifiers.background(Colors.BACKGROUND, fullSize),
                    idleTimer);
            boolean keysInvalid = composer.changedInstance(backDispatcher) | composer.changed(sessionState)
                    | composer.changedInstance(vm) | composer.changed(channelListState) | composer.changed(guideState)
                    | composer.changed(replayBrowserState) | composer.changedInstance(guidePages)
                    | composer.changed(overlayState) | composer.changed(historyEmptyText);
            Object keysCached = composer.rememberedValue();
            if (keysInvalid || keysCached == empty) {
                // The key handler captures nearly all screen state: the dispatcher, holders, panel
                // flags, seek state and counters, guide pages, overlay state, the history text and
                // the message. It is rebuilt whenever any of the inputs checked above changes.
                keysCached = new PlayerKeyHandler(backDispatcher, dimState, vm, subtitlePosition, keyRepeatState,
                        overlayModeState, sessionState, channelListState, guideState, replayBrowserState, seekModeState,
                        seekPosition, seekTickState, guidePages, overlayState, historyEmptyText, controlsTickState,
                        messageState);
                composer.updateRememberedValue(keysCached);
            }
            Modifier rootModifier = ModifierUtils2.focusable(KeyHandling.onKeyEvent(idleModifier,
                    (ProgressListener) keysCached), null, 3);
            // Outer box hosting the player and its overlays
            Alignment topStart = Alignments.TopStart;
            // The outer box uses a top-start measure policy. Children that need another position
            // place themselves through box.align with the alignments read at the top of the
            // method.
            MeasurePolicy rootPolicy = BoxLayouts.rememberBoxMeasurePolicy(topStart, false);
            int rootKeyHash = Long.hashCode(CurrentKeyHash.currentCompositeKeyHash(composer));
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ModifierUtils2.materializeModifier(composer, rootModifier);
            // The layout node is created on first insertion and reused on later passes. Measure
            // policy, composition locals, composite key hash and modifier are then applied to it
            // in that order, with the key-hash update placed between the hash and the modifier.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeFactory nodeConstructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Setter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            CursorColumns.set(setMeasurePolicy, composer, rootPolicy);
            Setter setLocalMap = NodeSetters.setLocalMap;
            CursorColumns.set(setLocalMap, composer, rootLocals);
            Integer rootHash = rootKeyHash;
            ComposeNodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            CursorColumns.set(setCompositeKeyHash, composer, rootHash);
            CursorColumns.updateKeyHash(composer);
            Setter setModifier = NodeSetters.setModifier;
            CursorColumns.set(setModifier, composer, rootMaterialized);
            Modifier innerBase = ModifierUtils.fillMaxSize(modifier);
            Modifier gestureModifier;
            // Touch gestures are wired only on non-TV devices outside picture-in-picture.
            // Otherwise an empty group is opened and the plain modifier is used, so the inner box
            // gets no gesture handling.
            if (!isTv && !pipMode) {
                composer.startReplaceableGroup(-1158214498);
                boolean swipeInvalid = composer.changed(channelListState) | composer.changed(guideState);
                Object swipeCached = composer.rememberedValue();
                if (swipeInvalid || swipeCached == empty) {
                    // Each gesture callback is cached and rebuilt only when the state objects it
                    // reads change. The swipe actions bind the panel and seek states. The start,
                    // drag and end actions bind the gesture controller, and the drag action is a
                    // function reference over it.
                    swipeCached = new BoundAction(channelListState, guideState, seekModeState, seekTickState, (byte) 10);
                    composer.updateRememberedValue(swipeCached);
                }
                ActionCallback onSwipe = (ActionCallback) swipeCached;
                boolean swipeBackInvalid = composer.changed(guideState) | composer.changed(channelListState);
                Object swipeBackCached = composer.rememberedValue();
                if (swipeBackInvalid || swipeBackCached == empty) {
                    swipeBackCached = new StateUpdateAction(seekModeState, guideState, channelListState, (byte) 3);
                    composer.updateRememberedValue(swipeBackCached);
                }
                ActionCallback onSwipeBack = (ActionCallback) swipeBackCached;
                boolean gestureSeekInvalid = composer.changed(channelListState) | composer.changedInstance(guidePages)
                        | composer.changed(overlayState) | composer.changed(historyEmptyText)
                        | composer.changed(guideState);
                Object gestureSeekCached = composer.rememberedValue();
                if (gestureSeekInvalid || gestureSeekCached == empty) {
                    gestureSeekCached = new GestureSeekAction(seekModeState, channelListState, guidePages, overlayState,
                            historyEmptyText, guideState);
                    composer.updateRememberedValue(gestureSeekCached);
                }
                ActionCallback onGestureSeek = (ActionCallback) gestureSeekCached;
                boolean gestureStartInvalid = composer.changed(gestures);
                Object gestureStartCached = composer.rememberedValue();
                if (gestureStartInvalid || gestureStartCached == empty) {
                    gestureStartCached = new DispatchAction(gestures, (byte) 12);
                    composer.updateRememberedValue(gestureStartCached);
                }
                ActionCallback onGestureStart = (ActionCallback) gestureStartCached;
                boolean gestureDragInvalid = composer.changed(gestures);
                Object gestureDragCached = composer.rememberedValue();
                if (gestureDragInvalid || gestureDragCached == empty) {
                    gestureDragCached = new KeyAndSubtitleHandler(gestures);
                    composer.updateRememberedValue(gestureDragCached);
                }
                ProgressListener onGestureDrag = (ProgressListener) (FunctionReference) gestureDragCached;
                boolean gestureEndInvalid = composer.changed(gestures);
                Object gestureEndCached = composer.rememberedValue();
                if (gestureEndInvalid || gestureEndCached == empty) {
                    gestureEndCached = new DispatchAction(gestures, (byte) 13);
                    composer.updateRememberedValue(gestureEndCached);
                }
                gestureModifier = PremiumScreens.gestureModifier(onSwipe, onSwipeBack, onGestureSeek, onGestureStart,
                        (ActionCallback) gestureEndCached, onGestureDrag);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1156996911);
                composer.endReplaceableGroup();
                gestureModifier = modifier;
            }
            // The gesture modifier is appended to the inner box only. The side panels and dim
            // overlay composed after the inner box closes are not covered by it.
            Modifier innerModifier = innerBase.then(gestureModifier);
            MeasurePolicy innerPolicy = BoxLayouts.rememberBoxMeasurePolicy(topStart, false);
            int innerKeyHash = Long.hashCode(CurrentKeyHash.currentCompositeKeyHash(composer));
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ModifierUtils2.materializeModifier(composer, innerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            CursorColumns.set(setMeasurePolicy, composer, innerPolicy);
            CursorColumns.set(setLocalMap, composer, innerLocals);
            // Sets the inner node's composite key hash through a helper, while the outer box did
            // this with a separate set and update step.
            PathFormatter.setKeyHash(innerKeyHash, composer, setCompositeKeyHash, composer);
            CursorColumns.set(setModifier, composer, innerMaterialized);
            // The video surface fills the inner box. It receives the player handle, the effective
            // subtitle settings, an obscured flag, a dim amount, and optional sample text and
            // content.
            PlayerHandle player = vm.player();
            Modifier surfaceModifier = ModifierUtils.fillMaxSize(modifier);
            SubtitleSettings subtitleSettings = (SubtitleSettings) subtitleSettingsState.getValue();
            // While the subtitle position is being adjusted, the collected settings are copied
            // with the holder's current position. The surface therefore renders the position being
            // dragged rather than the stored one.
            if (subtitlePosition.isActive()) {
                subtitleSettings = SubtitleSettings.copy(subtitleSettings, null, null,
                        subtitlePosition.position.current(), 3);
            }
            boolean obscured;
            // The picture counts as obscured when the channel is locked, playback is idle, or the
            // session holds a failure or an error. Only when all four conditions are clear is it
            // drawn unobscured.
            if (!session(sessionState).locked
                    && !(session(sessionState).playbackState instanceof PlaybackState.Idle)
                    && session(sessionState).failure == null && session(sessionState).error == null) {
                obscured = false;
            } else {
                obscured = true;
            }
            // A fixed dim of 0.15 is applied while the dim holder is shown, and 0 otherwise.
            float dimAmount = dimState.isShown() ? 0.15F : 0.0F;
            String sampleText;
            // The sample text and sample content exist only while the subtitle position is active,
            // and both are null otherwise. Each is wrapped in its own group so the string lookup
            // and the lambda's slots come and go with that mode.
            if (subtitlePosition.isActive()) {
                composer.startReplaceableGroup(-1873347413);
                sampleText = Preconditions3.stringResource(R.string.player_subtitle_position_sample, composer);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(2055832234);
                composer.endReplaceableGroup();
                sampleText = null;
            }
            ComposableLambda sampleContent;
            if (subtitlePosition.isActive()) {
                composer.startReplaceableGroup(-1873343433);
                sampleContent = ComposableLambdas.rememberLambda(866863314,
                        new SubtitleSampleContent(subtitlePosition, (byte) 0), composer);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(2055937386);
                composer.endReplaceableGroup();
                sampleContent = null;
            }
            Coroutines.playerSurface(player, surfaceModifier, subtitleSettings, obscured, dimAmount, sampleText,
                    sampleContent, composer, 48, 0);
            // A session error replaces the status overlay with the error overlay, which gets a
            // retry action bound to vm and onBack. onBack's change bits pass through unchanged
            // because this callee reads its third argument from the same 0x380 slot.
            PlaybackError error = session(sessionState).error;
            BoxScopeInstance box = BoxScopeInstance.INSTANCE;
            if (error != null) {
                composer.startReplaceableGroup(2056045670);
                boolean retryInvalid = composer.changedInstance(vm);
                Object retryCached = composer.rememberedValue();
                if (retryInvalid || retryCached == empty) {
                    retryCached = new DispatchAction(vm, (byte) 16);
                    composer.updateRememberedValue(retryCached);
                }
                PlayerOverlayKt.errorOverlay(error, (ActionCallback) retryCached, onBack,
                        box.align(modifier, center), composer, onBackFlags);
                composer.endReplaceableGroup();
            } else {
                // Without an error, the status overlay is shown centred. It gets the session and
                // two vm-bound actions, each rebuilt only when vm changes.
                composer.startReplaceableGroup(2056219270);
                PlayerSessionState statusSession = session(sessionState);
                boolean statusAction1Invalid = composer.changedInstance(vm);
                Object statusAction1Cached = composer.rememberedValue();
                if (statusAction1Invalid || statusAction1Cached == empty) {
                    statusAction1Cached = new DispatchAction(vm, (byte) 18);
                    composer.updateRememberedValue(statusAction1Cached);
                }
                ActionCallback statusAction1 = (ActionCallback) statusAction1Cached;
                boolean statusAction2Invalid = composer.changedInstance(vm);
                Object statusAction2Cached = composer.rememberedValue();
                if (statusAction2Invalid || statusAction2Cached == empty) {
                    statusAction2Cached = new ListenerHelper(vm, (byte) 0);
                    composer.updateRememberedValue(statusAction2Cached);
                }
                PlayerOverlayKt.statusOverlay(statusSession, statusAction1, (ActionCallback) statusAction2Cached,
                        box.align(modifier, center), composer, 8);
                composer.endReplaceableGroup();
            }
            // A non-empty message always wins the top-end corner. The clock takes it only when the
            // clock setting is on, playback is live, the controls are hidden, seek mode is off, no
            // panel is open and the app is not in picture-in-picture.
            if (((String) messageState.getValue()).length() > 0) {
                composer.startReplaceableGroup(2056428148);
                PlayerOverlayKt.messageBanner((String) messageState.getValue(), box.align(modifier, topEnd), composer, 0);
                composer.endReplaceableGroup();
            } else if ((Boolean) showClockState.getValue() && !pipMode && session(sessionState).replay == null
                    && !(Boolean) controlsVisible.getValue() && !seekMode(seekModeState)
                    && !channelListOpen(channelListState) && !guideOpen(guideState)
                    && !replayBrowserOpen(replayBrowserState)) {
                composer.startReplaceableGroup(2056664895);
                PlayerControls.clock(0, composer, box.align(modifier, topEnd));
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(2056834031);
                composer.endReplaceableGroup();
            }
            // The stats panel is collected from the engine's monitor only while it is visible and
            // not in picture-in-picture. It is pushed down by a 110 top padding on TV and 80
            // elsewhere, with the theme's horizontal padding at the start.
            if ((Boolean) statsVisible.getValue() && !pipMode) {
                composer.startReplaceableGroup(2056877493);
                PlayerUtils.statsPanel(statsInfo(Coroutines2.collectAsState(engine.monitor.stats, composer)),
                        ApiCallRunner.padding(box.align(modifier, topStart),
                                ((Dimens) composer.consume(ThemeLocals.dimens)).horizontal, isTv ? 110.0F : 80.0F,
                                0.0F, 0.0F, 12),
                        composer, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(2057117743);
                composer.endReplaceableGroup();
            }
            Replay replay = session(sessionState).replay;
            boolean seekPending;
            // seekPending is true while a seek target is waiting, whatever the mode. It hides the
            // replay progress bar while keeping the replay info visible.
            if ((Long) seekPosition.getValue() != null) {
                seekPending = true;
            } else {
                seekPending = false;
            }
            // Replay overlays are composed only while a replay is active, the browser is closed
            // and the app is outside picture-in-picture.
            if (replay != null && !pipMode && !replayBrowserOpen(replayBrowserState)) {
                composer.startReplaceableGroup(2057341191);
                Long pendingSeek = (Long) seekPosition.getValue();
                long position;
                // The shown position prefers the pending seek target. Example: a replay at 60000
                // ms with a pending target of 90000 shows 90000 until the target is cleared.
                if (pendingSeek != null) {
                    position = pendingSeek;
                } else {
                    position = replay.position;
                }
                // The info header is hidden only when the controls are hidden, seek mode is off
                // and no seek is pending; any one of them shows it. Inside seek mode, showInfo is
                // false.
                if (!(Boolean) controlsVisible.getValue() && !seekMode(seekModeState) && !seekPending) {
                    composer.startReplaceableGroup(2058043279);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(2057533949);
                    Channel2 replayChannel = session(sessionState).channel;
                    String replayChannelName;
                    if (replayChannel != null) {
                        replayChannelName = replayChannel.name;
                    } else {
                        replayChannelName = null;
                    }
                    if (replayChannelName == null) {
                        replayChannelName = "";
                    }
                    boolean showInfo = !seekMode(seekModeState);
                    boolean infoActionInvalid = composer.changedInstance(vm);
                    Object infoActionCached = composer.rememberedValue();
                    if (infoActionInvalid || infoActionCached == empty) {
                        infoActionCached = new ChannelDetailsAction(vm, seekModeState, (byte) 0);
                        composer.updateRememberedValue(infoActionCached);
                    }
                    FastAnimation.replayInfo(replayChannelName, replay, position, showInfo,
                            (ActionCallback) infoActionCached, box.align(modifier, topCenter), composer, 0);
                    composer.endReplaceableGroup();
                }
                // Seek mode shows the full replay controls at the bottom. isPlaying is true only
                // for a Playing state whose isPlaying flag is set, so any other playback state
                // counts as paused.
                if (seekMode(seekModeState)) {
                    composer.startReplaceableGroup(2058111603);
                    PlaybackState playbackState = session(sessionState).playbackState;
                    PlaybackState.Playing playing;
                    if (playbackState instanceof PlaybackState.Playing) {
                        playing = (PlaybackState.Playing) playbackState;
                    } else {
                        playing = null;
                    }
                    boolean isPlaying = playing != null && playing.isPlaying;
                    Object seekInteractionCached = composer.rememberedValue();
                    if (seekInteractionCached == empty) {
                        seekInteractionCached = new IncrementAction(seekTickState, (byte) 0);
                        composer.updateRememberedValue(seekInteractionCached);
                    }
                    ActionCallback onSeekInteraction = (ActionCallback) seekInteractionCached;
                    boolean seekByInvalid = composer.changed(sessionState);
                    Object seekByCached = composer.rememberedValue();
                    if (seekByInvalid || seekByCached == empty) {
                        // Rebuilt when the session state object changes. It runs seekBy, which
                        // clamps the target and bumps seekTick so the seek-mode routine restarts.
                        seekByCached = new SeekByAction(sessionState, seekPosition, seekTickState);
                        composer.updateRememberedValue(seekByCached);
                    }
                    ProgressListener onSeekBy = (ProgressListener) (FunctionReference) seekByCached;
                    Object seekTargetCached = composer.rememberedValue();
                    if (seekTargetCached == empty) {
                        seekTargetCached = new SeekTargetAction(seekPosition, (byte) 0);
                        composer.updateRememberedValue(seekTargetCached);
                    }
                    ProgressListener onSeekTarget = (ProgressListener) seekTargetCached;
                    boolean playPauseInvalid = composer.changedInstance(vm);
                    Object playPauseCached = composer.rememberedValue();
                    if (playPauseInvalid || playPauseCached == empty) {
                        playPauseCached = new DispatchAction(vm, (byte) 19);
                        composer.updateRememberedValue(playPauseCached);
                    }
                    ActionCallback onPlayPause = (ActionCallback) playPauseCached;
                    boolean seekDoneInvalid = composer.changedInstance(vm);
                    Object seekDoneCached = composer.rememberedValue();
                    if (seekDoneInvalid || seekDoneCached == empty) {
                        seekDoneCached = new ChannelDetailsAction(vm, seekModeState, (byte) 1);
                        composer.updateRememberedValue(seekDoneCached);
                    }
                    ActionCallback onSeekDone = (ActionCallback) seekDoneCached;
                    boolean openBrowserInvalid = composer.changed(replayBrowserState);
                    Object openBrowserCached = composer.rememberedValue();
                    if (openBrowserInvalid || openBrowserCached == empty) {
                        openBrowserCached = new StateAction(seekModeState, replayBrowserState, (byte) 2);
                        composer.updateRememberedValue(openBrowserCached);
                    }
                    // The replay controls receive onBack with flags shifted right by 6 and masked
                    // with 0xe, so onBack's slot bits end up in the low slot of the second flags
                    // integer.
                    FastAnimation.replayControls(replay, position, isPlaying, onSeekInteraction, onSeekBy, onSeekTarget,
                            onPlayPause, onSeekDone, (ActionCallback) openBrowserCached, onBack,
                            box.align(modifier, bottomCenter), composer, 1600512, flags >> 6 & 0xe);
                    composer.endReplaceableGroup();
                } else if ((Boolean) controlsVisible.getValue() && !seekPending) {
                    composer.startReplaceableGroup(2059102270);
                    FastAnimation.replayProgress(replay, position, programmes(programmesState),
                            session(sessionState).channel, box.align(modifier, bottomCenter), composer, 0);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(2059241615);
                    composer.endReplaceableGroup();
                }
                composer.endReplaceableGroup();
            } else if (replay == null && !pipMode && !channelListOpen(channelListState)
                    && !replayBrowserOpen(replayBrowserState)) {
                // Live controls are composed when no replay is active, outside picture-in-picture,
                // and with neither the channel list nor the replay browser open. The guide may
                // still be open at the same time.
                composer.startReplaceableGroup(2059365677);
                PlayerSessionState liveSession = session(sessionState);
                List liveProgrammes = programmes(programmesState);
                boolean showControls = (Boolean) controlsVisible.getValue();
                boolean inSeekMode = seekMode(seekModeState);
                boolean recording;
                // recording is true when the search above found a RECORDING entry for the playing
                // channel.
                if (activeRecording != null) {
                    recording = true;
                } else {
                    recording = false;
                }
                Object liveInteractionCached = composer.rememberedValue();
                // The interaction action bumps seekTick, like the replay one, but with its own
                // variant byte. Both are cached once because they only hold the counter.
                if (liveInteractionCached == empty) {
                    liveInteractionCached = new IncrementAction(seekTickState, (byte) 1);
                    composer.updateRememberedValue(liveInteractionCached);
                }
                ActionCallback onLiveInteraction = (ActionCallback) liveInteractionCached;
                boolean liveAction1Invalid = composer.changedInstance(vm);
                Object liveAction1Cached = composer.rememberedValue();
                if (liveAction1Invalid || liveAction1Cached == empty) {
                    liveAction1Cached = new ListenerHelper(vm, (byte) 2);
                    composer.updateRememberedValue(liveAction1Cached);
                }
                ActionCallback liveAction1 = (ActionCallback) liveAction1Cached;
                boolean liveAction2Invalid = composer.changedInstance(vm);
                Object liveAction2Cached = composer.rememberedValue();
                if (liveAction2Invalid || liveAction2Cached == empty) {
                    liveAction2Cached = new DispatchAction(vm, (byte) 14);
                    composer.updateRememberedValue(liveAction2Cached);
                }
                ActionCallback liveAction2 = (ActionCallback) liveAction2Cached;
                boolean liveAction3Invalid = composer.changedInstance(vm);
                Object liveAction3Cached = composer.rememberedValue();
                if (liveAction3Invalid || liveAction3Cached == empty) {
                    liveAction3Cached = new ListenerHelper(vm, (byte) 3);
                    composer.updateRememberedValue(liveAction3Cached);
                }
                ActionCallback liveAction3 = (ActionCallback) liveAction3Cached;
                boolean liveAction4Invalid = composer.changedInstance(vm);
                Object liveAction4Cached = composer.rememberedValue();
                if (liveAction4Invalid || liveAction4Cached == empty) {
                    liveAction4Cached = new DispatchAction(vm, (byte) 15);
                    composer.updateRememberedValue(liveAction4Cached);
                }
                ActionCallback liveAction4 = (ActionCallback) liveAction4Cached;
                boolean browserInvalid = composer.changed(replayBrowserState);
                Object browserCached = composer.rememberedValue();
                if (browserInvalid || browserCached == empty) {
                    browserCached = new StateAction(seekModeState, replayBrowserState, (byte) 3);
                    composer.updateRememberedValue(browserCached);
                }
                ActionCallback onOpenBrowser = (ActionCallback) browserCached;
                // The navigate action is rebuilt when the navigation controller changes. The
                // channel-list and browser openers bind seek mode as well as their own panel
                // state.
                boolean navigateInvalid = composer.changed(navigation);
                Object navigateCached = composer.rememberedValue();
                if (navigateInvalid || navigateCached == empty) {
                    navigateCached = new NavigationAction(navigation, overlayModeState, (byte) 0);
                    composer.updateRememberedValue(navigateCached);
                }
                ActionCallback onNavigate = (ActionCallback) navigateCached;
                boolean channelListActionInvalid = composer.changed(channelListState);
                Object channelListActionCached = composer.rememberedValue();
                if (channelListActionInvalid || channelListActionCached == empty) {
                    channelListActionCached = new StateAction(seekModeState, channelListState, (byte) 4);
                    composer.updateRememberedValue(channelListActionCached);
                }
                ActionCallback onOpenChannelList = (ActionCallback) channelListActionCached;
                boolean liveAction5Invalid = composer.changedInstance(vm);
                Object liveAction5Cached = composer.rememberedValue();
                if (liveAction5Invalid || liveAction5Cached == empty) {
                    liveAction5Cached = new DispatchAction(vm, (byte) 17);
                    composer.updateRememberedValue(liveAction5Cached);
                }
                ActionCallback liveAction5 = (ActionCallback) liveAction5Cached;
                // Two overlay actions that only hold the overlay-mode state, so they are cached
                // once and never rebuilt.
                Object overlayAction1Cached = composer.rememberedValue();
                if (overlayAction1Cached == empty) {
                    overlayAction1Cached = new ActionGroup(overlayModeState, (byte) 2);
                    composer.updateRememberedValue(overlayAction1Cached);
                }
                ActionCallback overlayAction1 = (ActionCallback) overlayAction1Cached;
                Object overlayAction2Cached = composer.rememberedValue();
                if (overlayAction2Cached == empty) {
                    overlayAction2Cached = new ActionGroup(overlayModeState, (byte) 3);
                    composer.updateRememberedValue(overlayAction2Cached);
                }
                ActionCallback overlayAction2 = (ActionCallback) overlayAction2Cached;
                Modifier liveModifier = ModifierUtils.fillMaxSize(modifier);
                // The live controls fill the box. onBack's change bits move from 0x380 to 0x380000
                // (0x380 << 12), the slot this callee reads for its seventh argument; 0x30008
                // supplies the remaining fixed flags.
                PlayerControls.liveControls(liveSession, liveProgrammes, showControls, inSeekMode, recording,
                        onLiveInteraction, onBack, liveAction1, liveAction2, liveAction3, liveAction4, onOpenBrowser,
                        onNavigate, onOpenChannelList, liveAction5, overlayAction1, overlayAction2, liveModifier,
                        composer, 0x30008 | flags << 12 & 0x380000);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(2060597679);
                composer.endReplaceableGroup();
            }
            // The replay browser fills the box whenever it is open outside picture-in-picture,
            // whether live or in a replay. Its select, play, replay and close actions each rebuild
            // on the state objects they bind.
            if (replayBrowserOpen(replayBrowserState) && !pipMode) {
                composer.startReplaceableGroup(2060659617);
                PlayerSessionState browserSession = session(sessionState);
                List browserProgrammes = programmes(programmesState);
                boolean recording = activeRecording != null;
                boolean selectInvalid = composer.changed(sessionState);
                Object selectCached = composer.rememberedValue();
                if (selectInvalid || selectCached == empty) {
                    selectCached = new SeekTargetAction(sessionState, (byte) 1);
                    composer.updateRememberedValue(selectCached);
                }
                ProgressListener onSelect = (ProgressListener) selectCached;
                boolean playInvalid = composer.changed(replayBrowserState) | composer.changed(pendingReplay)
                        | composer.changedInstance(vm);
                Object playCached = composer.rememberedValue();
                if (playInvalid || playCached == empty) {
                    playCached = new ListenerHelper3(vm, replayBrowserState, pendingReplay, (byte) 0);
                    composer.updateRememberedValue(playCached);
                }
                ProgressListener onPlay = (ProgressListener) playCached;
                boolean replayInvalid = composer.changed(replayBrowserState) | composer.changed(sessionState)
                        | composer.changedInstance(vm);
                Object replayCached = composer.rememberedValue();
                if (replayInvalid || replayCached == empty) {
                    replayCached = new ReplayAction(vm, replayBrowserState, sessionState, (byte) 29);
                    composer.updateRememberedValue(replayCached);
                }
                ActionCallback onReplay = (ActionCallback) replayCached;
                boolean closeBrowserInvalid = composer.changed(replayBrowserState);
                Object closeBrowserCached = composer.rememberedValue();
                if (closeBrowserInvalid || closeBrowserCached == empty) {
                    closeBrowserCached = new ActionGroup(replayBrowserState, (byte) 4);
                    composer.updateRememberedValue(closeBrowserCached);
                }
                ReplayPanels.recordingsPanel(browserSession, browserProgrammes, recording, onSelect, onPlay, onReplay,
                        (ActionCallback) closeBrowserCached, ModifierUtils.fillMaxSize(modifier), composer, 12582920);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(2061411119);
                composer.endReplaceableGroup();
            }
            if (seekMode(seekModeState)) {
                Replay seekReplay = session(sessionState).replay;
            }
            // Touch devices outside picture-in-picture also get a gesture hint and an indicator.
            // The indicator sits top-centre, padded down by twice the theme's vertical padding.
            if (!isTv && !pipMode) {
                composer.startReplaceableGroup(2061624771);
                PremiumScreens.gestureHint(6, composer);
                PremiumScreens.gestureIndicator(gestures, ApiCallRunner.padding(box.align(modifier, topCenter), 0.0F,
                        ((Dimens) composer.consume(ThemeLocals.dimens)).vertical * 2.0F, 0.0F, 0.0F, 13), composer, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(2061790063);
                composer.endReplaceableGroup();
            }
            // Closes the inner box. Everything composed after this, including the channel list,
            // guide, dim overlay, subtitle slider and message host, belongs to the outer box,
            // draws above the inner one and is outside its gesture modifier.
            composer.endNode();
            // The channel list gets the grouped entries, the session's filter, channel and index,
            // the channel pages, the info map and the focus flag. Its callbacks are cached per vm,
            // groupState or list state, and its close action only clears the list state.
            if (channelListOpen(channelListState) && !pipMode) {
                composer.startReplaceableGroup(-1150281505);
                ChannelFilter listFilter = session(sessionState).channelFilter;
                Channel2 listChannel = session(sessionState).channel;
                int listIndex = session(sessionState).channelIndex;
                Map listInfo = (Map) channelInfoState.getValue();
                boolean listFocus = (Boolean) channelListFocus.getValue();
                boolean pickInvalid = composer.changedInstance(vm);
                Object pickCached = composer.rememberedValue();
                if (pickInvalid || pickCached == empty) {
                    pickCached = new KeyAndSubtitleHandler(vm, (byte) 6);
                    composer.updateRememberedValue(pickCached);
                }
                ProgressListener onPick = (ProgressListener) (FunctionReference) pickCached;
                boolean groupLambdaInvalid = composer.changedInstance(groupState);
                Object groupLambdaCached = composer.rememberedValue();
                if (groupLambdaInvalid || groupLambdaCached == empty) {
                    groupLambdaCached = new GroupStateLambda(groupState, (byte) 23);
                    composer.updateRememberedValue(groupLambdaCached);
                }
                SuspendFunction2 onGroupState = (SuspendFunction2) groupLambdaCached;
                boolean listTaskInvalid = composer.changed(channelListState) | composer.changedInstance(vm);
                Object listTaskCached = composer.rememberedValue();
                if (listTaskInvalid || listTaskCached == empty) {
                    listTaskCached = new SubtitleCallback(vm, channelListState, (byte) 2);
                    composer.updateRememberedValue(listTaskCached);
                }
                SuspendFunction2 onListTask = (SuspendFunction2) listTaskCached;
                boolean favoriteInvalid = composer.changedInstance(vm);
                Object favoriteCached = composer.rememberedValue();
                if (favoriteInvalid || favoriteCached == empty) {
                    favoriteCached = new KeyAndSubtitleHandler(vm, (byte) 2);
                    composer.updateRememberedValue(favoriteCached);
                }
                ProgressListener onFavorite = (ProgressListener) (FunctionReference) favoriteCached;
                boolean listMessageInvalid = composer.changed(channelListState);
                Object listMessageCached = composer.rememberedValue();
                if (listMessageInvalid || listMessageCached == empty) {
                    listMessageCached = new AudioDelayCallback(channelListState, messageState, (byte) 1);
                    composer.updateRememberedValue(listMessageCached);
                }
                ProgressListener onListMessage = (ProgressListener) listMessageCached;
                boolean closeListInvalid = composer.changed(channelListState);
                Object closeListCached = composer.rememberedValue();
                if (closeListInvalid || closeListCached == empty) {
                    closeListCached = new ActionGroup(channelListState, (byte) 5);
                    composer.updateRememberedValue(closeListCached);
                }
                ChannelListPanel.channelList(groupEntries, listFilter, listChannel, listIndex, channelPages, listInfo,
                        listFocus, onPick, onGroupState, onListTask, onFavorite, onListMessage,
                        (ActionCallback) closeListCached, null, composer, 32768);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1149441591);
                composer.endReplaceableGroup();
            }
            // The guide gets the guide pages, the programme map and the info map, plus the playing
            // channel. Its pick action binds the guide state as well as vm, so it is rebuilt when
            // either object changes.
            if (guideOpen(guideState) && !pipMode) {
                composer.startReplaceableGroup(-1149386783);
                Map guideProgrammes = programmeMap(programmeMapState);
                Map guideInfo = (Map) channelInfoState.getValue();
                Channel2 guideChannel = session(sessionState).channel;
                boolean guidePickInvalid = composer.changed(guideState) | composer.changedInstance(vm);
                Object guidePickCached = composer.rememberedValue();
                if (guidePickInvalid || guidePickCached == empty) {
                    guidePickCached = new AlphaHandler(vm, guideState, (byte) 0);
                    composer.updateRememberedValue(guidePickCached);
                }
                ProgressListener onGuidePick = (ProgressListener) guidePickCached;
                boolean guideActionInvalid = composer.changedInstance(vm);
                Object guideActionCached = composer.rememberedValue();
                if (guideActionInvalid || guideActionCached == empty) {
                    guideActionCached = new KeyAndSubtitleHandler(vm, (byte) 3);
                    composer.updateRememberedValue(guideActionCached);
                }
                ProgressListener onGuideAction = (ProgressListener) (FunctionReference) guideActionCached;
                boolean guideMessageInvalid = composer.changed(guideState);
                Object guideMessageCached = composer.rememberedValue();
                if (guideMessageInvalid || guideMessageCached == empty) {
                    guideMessageCached = new AudioDelayCallback(guideState, messageState, (byte) 2);
                    composer.updateRememberedValue(guideMessageCached);
                }
                ProgressListener onGuideMessage = (ProgressListener) guideMessageCached;
                boolean closeGuideInvalid = composer.changed(guideState);
                Object closeGuideCached = composer.rememberedValue();
                if (closeGuideInvalid || closeGuideCached == empty) {
                    closeGuideCached = new ActionGroup(guideState, (byte) 6);
                    composer.updateRememberedValue(closeGuideCached);
                }
                MediaStatusHelper.guidePanel(guidePages, guideProgrammes, guideInfo, guideChannel, onGuidePick,
                        onGuideAction, onGuideMessage, (ActionCallback) closeGuideCached, null, composer, 8);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1148794807);
                composer.endReplaceableGroup();
            }
            // The dim overlay is composed on every pass at the bottom centre, with the session's
            // dim level and a vm-bound action. Whether it shows anything is left to the holder.
            int dimLevel = session(sessionState).dimLevel;
            boolean dimInvalid = composer.changedInstance(vm);
            Object dimActionCached = composer.rememberedValue();
            if (dimInvalid || dimActionCached == empty) {
                dimActionCached = new KeyAndSubtitleHandler(vm, (byte) 4);
                composer.updateRememberedValue(dimActionCached);
            }
            DimOverlay.show(dimState, dimLevel, (ProgressListener) (FunctionReference) dimActionCached, overlayState,
                    box.align(modifier, bottomCenter), composer, 6);
            // The subtitle slider's action binds vm and the subtitle settings state. It is rebuilt
            // when either object changes, and the slider shares the subtitle-position holder with
            // the surface.
            boolean positionInvalid = composer.changedInstance(vm) | composer.changed(subtitleSettingsState);
            Object positionCached = composer.rememberedValue();
            if (positionInvalid || positionCached == empty) {
                positionCached = new AlphaHandler(vm, subtitleSettingsState, (byte) 1);
                composer.updateRememberedValue(positionCached);
            }
            Slider.subtitlePositionSlider(subtitlePosition, (ProgressListener) positionCached, overlayState,
                    box.align(modifier, topCenter), composer, 6);
            // The message host sits at the bottom centre, lifted by twice the theme's vertical
            // padding.
            PlayerUtils.messageHost(overlayState, ApiCallRunner.padding(box.align(modifier, bottomCenter), 0.0F, 0.0F,
                    0.0F, ((Dimens) composer.consume(ThemeLocals.dimens)).vertical * 2.0F, 7), composer, 0);
            // Closes the outer box. The PIN dialog, options sheet and mode dialogs below are
            // composed outside both boxes.
            composer.endNode();
            // The group-state effect links groupState to a vm action and is composed on every
            // pass, whether the channel list is open or not.
            boolean groupSelectInvalid = composer.changedInstance(vm);
            Object groupSelectCached = composer.rememberedValue();
            if (groupSelectInvalid || groupSelectCached == empty) {
                groupSelectCached = new GroupSelectAction(vm);
                composer.updateRememberedValue(groupSelectCached);
            }
            MathUtil.groupStateEffect(groupState, (SuspendFunction2) (FunctionReference) groupSelectCached, null,
                    composer, 0);
            if (session(sessionState).locked) {
                // PIN entry for locked channels
                composer.startReplaceableGroup(-1638838535);
                // The wrong-PIN flag is keyed on the locked channel's id, so moving to another
                // locked channel resets it to false. The checking flag is created once and kept.
                Channel2 lockedChannel = session(sessionState).channel;
                boolean lockedChannelChanged = composer.changed(lockedChannel != null ? Long.valueOf(lockedChannel.id) : null);
                Object pinWrongCached = composer.rememberedValue();
                if (lockedChannelChanged || pinWrongCached == empty) {
                    pinWrongCached = CursorColumns.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(pinWrongCached);
                }
                MutableState pinWrongState = (MutableState) pinWrongCached;
                Object pinCheckingCached = composer.rememberedValue();
                if (pinCheckingCached == empty) {
                    pinCheckingCached = CursorColumns.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(pinCheckingCached);
                }
                MutableState pinCheckingState = (MutableState) pinCheckingCached;
                Object scopeCached = composer.rememberedValue();
                if (scopeCached == empty) {
                    scopeCached = Coroutines2.rememberCoroutineScope(composer);
                    composer.updateRememberedValue(scopeCached);
                }
                CoroutineScope scope = (CoroutineScope) scopeCached;
                Channel2 pinChannel = session(sessionState).channel;
                String lockedName;
                if (pinChannel != null) {
                    lockedName = pinChannel.name;
                } else {
                    lockedName = null;
                }
                if (lockedName == null) {
                    lockedName = "";
                }
                String lockedTitle = Preconditions3.stringResource(R.string.player_locked, composer);
                String pinError;
                if (pinWrong(pinWrongState)) {
                    composer.startReplaceableGroup(224239208);
                    pinError = Preconditions3.stringResource(R.string.player_pin_wrong, composer);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-1638473666);
                    composer.endReplaceableGroup();
                    pinError = null;
                }
                boolean checking = pinChecking(pinCheckingState);
                // The submit action binds the scope, the checking flag, vm and the wrong-PIN flag.
                // It is rebuilt when the scope or vm instance changes, or the wrong-PIN state
                // object changes.
                boolean submitInvalid = composer.changedInstance(scope) | composer.changed(pinWrongState)
                        | composer.changedInstance(vm);
                Object submitCached = composer.rememberedValue();
                if (submitInvalid || submitCached == empty) {
                    submitCached = new ActionBlock(scope, pinCheckingState, vm, pinWrongState, (byte) 20);
                    composer.updateRememberedValue(submitCached);
                }
                // The PIN dialog gets onBackFlags unchanged because it reads onBack, its third
                // argument, from the same 0x380 slot.
                MathUtil.pinDialog(lockedName, (ProgressListener) submitCached, onBack, lockedTitle, pinError, checking,
                        0, composer, onBackFlags);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1638090877);
                composer.endReplaceableGroup();
            }
            // Saved for the restart callback at the end, so a restart passes the resolved view
            // model back in instead of resolving it again.
            restartViewModel = vm;
            // The menu flag alone is not enough: it counts only while an overlay mode is set and
            // that mode is neither RECORD nor ASPECT. The sheet therefore shows in MORE mode, or
            // with the flag set under another mode.
            boolean moreMenuShown = ((Boolean) moreMenuOpen.getValue()).booleanValue()
                    && overlayMode(overlayModeState) != null && overlayMode(overlayModeState) != OverlayMode.RECORD
                    && overlayMode(overlayModeState) != OverlayMode.ASPECT;
            if (overlayMode(overlayModeState) != OverlayMode.MORE && !moreMenuShown) {
                composer.startReplaceableGroup(-1635848957);
                composer.endReplaceableGroup();
            } else {
                // Options sheet
                composer.startReplaceableGroup(-1637519175);
                String optionsTitle = Preconditions3.stringResource(R.string.player_options, composer);
                composer.startReplaceableGroup(224275747);
                // Built inside its own group: tracks, clock, optionally multiview, sleep timer,
                // optionally cast, stream info and stats, in that order. That gives five to seven
                // entries.
                ListBuilder items = ListBuilders.builder();
                String tracksLabel = Preconditions3.stringResource(R.string.player_tracks, composer);
                Object tracksCached = composer.rememberedValue();
                if (tracksCached == empty) {
                    tracksCached = new StateAction(moreMenuOpen, overlayModeState, (byte) 5);
                    composer.updateRememberedValue(tracksCached);
                }
                ActionCallback onTracks = (ActionCallback) tracksCached;
                items.add(new MenuItem(R.drawable.ic_sky_subtitles, onTracks, tracksLabel));
                // The clock entry's label follows the current clock setting, and its action is
                // rebuilt when vm or the clock state changes.
                String clockLabel = Preconditions3.stringResource(((Boolean) showClockState.getValue()).booleanValue()
                        ? R.string.player_clock_hide : R.string.player_clock_show, composer);
                boolean clockInvalid = composer.changedInstance(vm) | composer.changed(showClockState);
                Object clockCached = composer.rememberedValue();
                if (clockInvalid || clockCached == empty) {
                    clockCached = new BoundAction(vm, showClockState, overlayModeState, moreMenuOpen, (byte) 8);
                    composer.updateRememberedValue(clockCached);
                }
                ActionCallback onClock = (ActionCallback) clockCached;
                items.add(new MenuItem(R.drawable.ic_sky_clock, onClock, clockLabel));
                // The multiview entry exists only when onMultiView is non-null. Its action binds
                // onMultiView and the session state and is rebuilt when either changes.
                if (onMultiView == null) {
                    composer.startReplaceableGroup(269488119);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(269488120);
                    String multiviewLabel = Preconditions3.stringResource(R.string.multiview, composer);
                    boolean multiviewInvalid = composer.changed(sessionState) | composer.changed(onMultiView);
                    Object multiviewCached = composer.rememberedValue();
                    if (multiviewInvalid || multiviewCached == empty) {
                        multiviewCached = new BoundAction(onMultiView, overlayModeState, moreMenuOpen, sessionState,
                                (byte) 9);
                        composer.updateRememberedValue(multiviewCached);
                    }
                    ActionCallback onMultiviewItem = (ActionCallback) multiviewCached;
                    items.add(new MenuItem(R.drawable.ic_sky_grid_view, onMultiviewItem, multiviewLabel));
                    composer.endReplaceableGroup();
                }
                String sleepLabel = Preconditions3.stringResource(R.string.sleep_timer, composer);
                String sleepSuffix;
                // While the sleep timer has an end time, the label gets a middle dot and the "on"
                // string appended. Example: the label plus " · " plus that string.
                if (((SleepTimerState) sleepTimerState.getValue()).endsAt != null) {
                    composer.startReplaceableGroup(978534147);
                    sleepSuffix = " \u00b7 " + Preconditions3.stringResource(R.string.player_on, composer);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(269833861);
                    composer.endReplaceableGroup();
                    sleepSuffix = "";
                }
                String sleepText = sleepLabel + sleepSuffix;
                boolean sleepInvalid = composer.changed(navigation);
                Object sleepCached = composer.rememberedValue();
                if (sleepInvalid || sleepCached == empty) {
                    sleepCached = new TimerAction(navigation, moreMenuOpen, overlayModeState, (byte) 0);
                    composer.updateRememberedValue(sleepCached);
                }
                ActionCallback onSleep = (ActionCallback) sleepCached;
                items.add(new MenuItem(R.drawable.ic_sky_timer, onSleep, sleepText));
                // The cast entry is added only when the cast manager reports it is available. Both
                // branches open a group, and the endReplaceableGroup after the if closes whichever
                // was opened.
                if (castManager.isAvailable()) {
                    composer.startReplaceableGroup(978543719);
                    String castLabel = Preconditions3.stringResource(R.string.cast_button, composer);
                    Object castItemCached = composer.rememberedValue();
                    if (castItemCached == empty) {
                        castItemCached = new StateUpdateAction(overlayModeState, moreMenuOpen, castPlaying, (byte) 1);
                        composer.updateRememberedValue(castItemCached);
                    }
                    ActionCallback onCast = (ActionCallback) castItemCached;
                    items.add(new MenuItem(R.drawable.ic_sky_cast, onCast, castLabel));
                } else {
                    composer.startReplaceableGroup(270189929);
                }
                composer.endReplaceableGroup();
                String streamInfoLabel = Preconditions3.stringResource(R.string.player_stream_info, composer);
                Object streamInfoCached = composer.rememberedValue();
                if (streamInfoCached == empty) {
                    streamInfoCached = new StateAction(moreMenuOpen, overlayModeState, (byte) 6);
                    composer.updateRememberedValue(streamInfoCached);
                }
                ActionCallback onStreamInfo = (ActionCallback) streamInfoCached;
                items.add(new MenuItem(R.drawable.ic_sky_info, onStreamInfo, streamInfoLabel));
                // The stats entry uses the same icon as stream info. Its label follows
                // statsVisible, and its action is rebuilt when that state object changes.
                String statsLabel = Preconditions3.stringResource(((Boolean) statsVisible.getValue()).booleanValue()
                        ? R.string.player_stats_hide : R.string.player_stats_show, composer);
                boolean statsInvalid = composer.changed(statsVisible);
                Object statsToggleCached = composer.rememberedValue();
                if (statsInvalid || statsToggleCached == empty) {
                    statsToggleCached = new StateUpdateAction(statsVisible, overlayModeState, moreMenuOpen, (byte) 2);
                    composer.updateRememberedValue(statsToggleCached);
                }
                ActionCallback onStats = (ActionCallback) statsToggleCached;
                items.add(new MenuItem(R.drawable.ic_sky_info, onStats, statsLabel));
                ListBuilder menuItems = ListBuilders.build(items);
                composer.endReplaceableGroup();
                // The close action only holds the overlay-mode and menu states, so it is cached
                // once.
                Object closeMenuCached = composer.rememberedValue();
                if (closeMenuCached == empty) {
                    closeMenuCached = new CloseMenuAction(overlayModeState, moreMenuOpen, (byte) 0);
                    composer.updateRememberedValue(closeMenuCached);
                }
                ActionCallback onCloseMenu = (ActionCallback) closeMenuCached;
                OptionsSheets.optionsSheet(optionsTitle, null, menuItems, onCloseMenu, composer, 3120);
                composer.endReplaceableGroup();
            }
            // Maps the overlay mode through the switch table; null becomes -1. Cases 1 to 4 choose
            // the tracks, subtitle settings, aspect and diagnostics dialogs, and anything else
            // composes an empty group.
            OverlayMode mode = overlayMode(overlayModeState);
            int dialogCase;
            if (mode == null) {
                dialogCase = -1;
            } else {
                dialogCase = OverlayModeMappings.$SwitchMap$unnamed$OverlayMode[mode.ordinal()];
            }
            if (dialogCase != 1) {
                if (dialogCase != 2) {
                    if (dialogCase != 3) {
                        if (dialogCase != 4) {
                            composer.startReplaceableGroup(224406851);
                            composer.endReplaceableGroup();
                        } else {
                            composer.startReplaceableGroup(-1634158093);
                            // The diagnostics snapshot is assembled from the monitor's stats, the
                            // stream URL and the session. The channel name falls back to empty,
                            // and the type label is the replay string when a replay is active and
                            // the live string otherwise.
                            MutableState diagStatsState = Coroutines2.collectAsState(engine.monitor.stats, composer);
                            MutableState streamUrlState = Coroutines2.collectAsState(vm.streamUrl, composer);
                            Channel2 diagChannel = session(sessionState).channel;
                            String diagName = diagChannel != null ? diagChannel.name : null;
                            DiagnosticsInfo diagnostics = new DiagnosticsInfo(diagName == null ? "" : diagName,
                                    streamUrl(streamUrlState),
                                    Preconditions3.stringResource(session(sessionState).replay != null
                                            ? R.string.player_diag_type_replay : R.string.player_diag_type_live, composer),
                                    session(sessionState).playbackState, session(sessionState).failure,
                                    session(sessionState).mediaInfo, videoInfo(diagStatsState));
                            boolean diagActionInvalid = composer.changedInstance(vm);
                            Object diagActionCached = composer.rememberedValue();
                            if (diagActionInvalid || diagActionCached == empty) {
                                diagActionCached = new KeyAndSubtitleHandler(vm, (byte) 9);
                                composer.updateRememberedValue(diagActionCached);
                            }
                            ProgressListener onDiagAction = (ProgressListener) (FunctionReference) diagActionCached;
                            Object diagCloseCached = composer.rememberedValue();
                            if (diagCloseCached == empty) {
                                diagCloseCached = new CloseMenuAction(moreMenuOpen, overlayModeState, (byte) 3);
                                composer.updateRememberedValue(diagCloseCached);
                            }
                            DiagnosticsDialogs.show(diagnostics, onDiagAction,
                                    (ActionCallback) diagCloseCached, composer, 392);
                            composer.endReplaceableGroup();
                        }
                    } else {
                        composer.startReplaceableGroup(224372866);
                        // The aspect dialog gets the collected aspect ratio, a vm-bound action
                        // that also holds the overlay state, and a close action cached once.
                        AspectRatio aspect = aspectRatio(aspectRatioState);
                        boolean aspectInvalid = composer.changedInstance(vm);
                        Object aspectCached = composer.rememberedValue();
                        if (aspectInvalid || aspectCached == empty) {
                            aspectCached = new AlphaHandler(vm, overlayModeState, (byte) 2);
                            composer.updateRememberedValue(aspectCached);
                        }
                        ProgressListener onAspect = (ProgressListener) aspectCached;
                        Object aspectCloseCached = composer.rememberedValue();
                        if (aspectCloseCached == empty) {
                            aspectCloseCached = new ActionGroup(overlayModeState, (byte) 8);
                            composer.updateRememberedValue(aspectCloseCached);
                        }
                        CursorColumns.aspectDialog(aspect, onAspect, (ActionCallback) aspectCloseCached, composer, 384);
                        composer.endReplaceableGroup();
                    }
                } else {
                    composer.startReplaceableGroup(224366254);
                    // The subtitle settings dialog edits the collected settings through a vm-bound
                    // function reference.
                    SubtitleSettings currentSettings = (SubtitleSettings) subtitleSettingsState.getValue();
                    boolean settingsInvalid = composer.changedInstance(vm);
                    Object settingsCached = composer.rememberedValue();
                    if (settingsInvalid || settingsCached == empty) {
                        settingsCached = new KeyAndSubtitleHandler(vm, (byte) 8);
                        composer.updateRememberedValue(settingsCached);
                    }
                    ProgressListener onSettings = (ProgressListener) (FunctionReference) settingsCached;
                    Object settingsCloseCached = composer.rememberedValue();
                    if (settingsCloseCached == empty) {
                        settingsCloseCached = new CloseMenuAction(moreMenuOpen, overlayModeState, (byte) 2);
                        composer.updateRememberedValue(settingsCloseCached);
                    }
                    SubtitleSettingsDialogs.show(currentSettings, onSettings,
                            (ActionCallback) settingsCloseCached, composer, 384);
                    composer.endReplaceableGroup();
                }
            } else {
                composer.startReplaceableGroup(224328216);
                // The tracks dialog gets the collected track list and the session's selected
                // track, which may be null. It also receives the pick, close, overlay,
                // position-settings and reset actions.
                TrackList tracks = trackList(tracksState);
                boolean trackPickInvalid = composer.changedInstance(vm);
                Object trackPickCached = composer.rememberedValue();
                if (trackPickInvalid || trackPickCached == empty) {
                    trackPickCached = new ListenerHelper3(vm, moreMenuOpen, overlayModeState, (byte) 1);
                    composer.updateRememberedValue(trackPickCached);
                }
                ProgressListener onTrackPick = (ProgressListener) trackPickCached;
                boolean trackPick2Invalid = composer.changedInstance(vm);
                Object trackPick2Cached = composer.rememberedValue();
                if (trackPick2Invalid || trackPick2Cached == empty) {
                    trackPick2Cached = new ListenerHelper3(vm, moreMenuOpen, overlayModeState, (byte) 2);
                    composer.updateRememberedValue(trackPick2Cached);
                }
                ProgressListener onTrackPick2 = (ProgressListener) trackPick2Cached;
                Object tracksCloseCached = composer.rememberedValue();
                if (tracksCloseCached == empty) {
                    tracksCloseCached = new CloseMenuAction(moreMenuOpen, overlayModeState, (byte) 1);
                    composer.updateRememberedValue(tracksCloseCached);
                }
                ActionCallback onTracksClose = (ActionCallback) tracksCloseCached;
                Integer selectedTrack = session(sessionState).selectedTrack;
                boolean trackActionInvalid = composer.changedInstance(vm);
                Object trackActionCached = composer.rememberedValue();
                if (trackActionInvalid || trackActionCached == empty) {
                    trackActionCached = new KeyAndSubtitleHandler(vm, (byte) 7);
                    composer.updateRememberedValue(trackActionCached);
                }
                ProgressListener onTrackAction = (ProgressListener) (FunctionReference) trackActionCached;
                Object trackOverlayCached = composer.rememberedValue();
                if (trackOverlayCached == empty) {
                    trackOverlayCached = new ActionGroup(overlayModeState, (byte) 7);
                    composer.updateRememberedValue(trackOverlayCached);
                }
                ActionCallback onTrackOverlay = (ActionCallback) trackOverlayCached;
                // The position-settings and reset actions bind the holders and every panel state.
                // They are rebuilt when a panel state object changes, and the reset action also
                // when the subtitle settings state changes.
                boolean trackSettingsInvalid = composer.changed(channelListState) | composer.changed(guideState)
                        | composer.changed(replayBrowserState);
                Object trackSettingsCached = composer.rememberedValue();
                if (trackSettingsInvalid || trackSettingsCached == empty) {
                    trackSettingsCached = new TrackSettingsAction(subtitlePosition, dimState, overlayModeState,
                            moreMenuOpen, seekModeState, channelListState, guideState, replayBrowserState);
                    composer.updateRememberedValue(trackSettingsCached);
                }
                ActionCallback onTrackSettings = (ActionCallback) trackSettingsCached;
                boolean trackResetInvalid = composer.changed(channelListState) | composer.changed(guideState)
                        | composer.changed(replayBrowserState) | composer.changed(subtitleSettingsState);
                Object trackResetCached = composer.rememberedValue();
                if (trackResetInvalid || trackResetCached == empty) {
                    trackResetCached = new TrackSettingsResetAction(dimState, subtitlePosition, overlayModeState,
                            moreMenuOpen, seekModeState, channelListState, guideState, replayBrowserState,
                            subtitleSettingsState);
                    composer.updateRememberedValue(trackResetCached);
                }
                CursorColumns.tracksDialog(tracks, onTrackPick, onTrackPick2, onTracksClose, selectedTrack,
                        onTrackAction, onTrackOverlay, onTrackSettings, (ActionCallback) trackResetCached, composer,
                        1575936, 0);
                composer.endReplaceableGroup();
            }
            // The switch is evaluated a second time for the sleep-timer and record dialogs (cases
            // 5 and 6), and these are exclusive with the four dialogs above.
            OverlayMode dialogMode = overlayMode(overlayModeState);
            int extraCase;
            if (dialogMode == null) {
                extraCase = -1;
            } else {
                extraCase = OverlayModeMappings.$SwitchMap$unnamed$OverlayMode[dialogMode.ordinal()];
            }
            if (extraCase == 5) {
                composer.startReplaceableGroup(-1633254133);
                // Finds the first programme for which isAiringAt reports true at the current time.
                // Its end time is passed to the dialog, or null when nothing is airing.
                Iterator timerIterator = programmes(programmesState).iterator();
                Object timerMatch;
                do {
                    if (!timerIterator.hasNext()) {
                        timerMatch = null;
                        break;
                    }
                    timerMatch = timerIterator.next();
                } while (!((Programme) timerMatch).isAiringAt(System.currentTimeMillis()));
                Programme timerProgramme = (Programme) timerMatch;
                Long programmeEnd;
                if (timerProgramme != null) {
                    programmeEnd = timerProgramme.end;
                } else {
                    programmeEnd = null;
                }
                SleepTimerState timerState = (SleepTimerState) sleepTimerState.getValue();
                // The timer action captures programmeEnd, so it is rebuilt when vm changes or the
                // current programme's end time changes.
                boolean timerInvalid = composer.changedInstance(vm) | composer.changed(programmeEnd);
                Object timerCached = composer.rememberedValue();
                if (timerInvalid || timerCached == empty) {
                    timerCached = new ActionBlock(vm, programmeEnd, moreMenuOpen, overlayModeState, (byte) 21);
                    composer.updateRememberedValue(timerCached);
                }
                ProgressListener onTimer = (ProgressListener) timerCached;
                Object timerCloseCached = composer.rememberedValue();
                if (timerCloseCached == empty) {
                    timerCloseCached = new CloseMenuAction(moreMenuOpen, overlayModeState, (byte) 4);
                    composer.updateRememberedValue(timerCloseCached);
                }
                MathUtil.sleepTimerDialog(timerState, programmeEnd, true, onTimer,
                        (ActionCallback) timerCloseCached, composer, 24960);
                composer.endReplaceableGroup();
            } else if (extraCase == 6) {
                composer.startReplaceableGroup(-1632957804);
                // The record dialog needs the Android context and the failure text for its retry
                // block, which is rebuilt when vm, the context or that text changes.
                Context context = (Context) composer.consume(AndroidLocals.context);
                String recordFailedText = Preconditions3.stringResource(R.string.record_failed, composer);
                Channel2 recordChannel = session(sessionState).channel;
                String recordChannelName;
                if (recordChannel != null) {
                    recordChannelName = recordChannel.name;
                } else {
                    recordChannelName = null;
                }
                // Here channelName picks up the playing channel's name. It stays empty when no
                // channel is playing or the name is null.
                if (recordChannelName != null) {
                    channelName = recordChannelName;
                }
                Iterator recordIterator = programmes(programmesState).iterator();
                Object recordMatch;
                do {
                    if (!recordIterator.hasNext()) {
                        recordMatch = null;
                        break;
                    }
                    recordMatch = recordIterator.next();
                } while (!((Programme) recordMatch).isAiringAt(System.currentTimeMillis()));
                Programme recordProgramme = (Programme) recordMatch;
                boolean recordActionInvalid = composer.changedInstance(vm);
                Object recordActionCached = composer.rememberedValue();
                if (recordActionInvalid || recordActionCached == empty) {
                    recordActionCached = new KeyAndSubtitleHandler(vm, (byte) 10);
                    composer.updateRememberedValue(recordActionCached);
                }
                ProgressListener onRecordAction = (ProgressListener) (FunctionReference) recordActionCached;
                boolean retryInvalid = composer.changedInstance(vm) | composer.changedInstance(context)
                        | composer.changed(recordFailedText);
                Object retryCached = composer.rememberedValue();
                if (retryInvalid || retryCached == empty) {
                    retryCached = new LambdaContent(vm, overlayModeState, context, recordFailedText);
                    composer.updateRememberedValue(retryCached);
                }
                SuspendFunction2 onRetry = (SuspendFunction2) retryCached;
                boolean recordStopInvalid = composer.changedInstance(vm);
                Object recordStopCached = composer.rememberedValue();
                if (recordStopInvalid || recordStopCached == empty) {
                    recordStopCached = new AlphaHandler(vm, overlayModeState, (byte) 3);
                    composer.updateRememberedValue(recordStopCached);
                }
                ProgressListener onRecordStop = (ProgressListener) recordStopCached;
                Object recordCloseCached = composer.rememberedValue();
                if (recordCloseCached == empty) {
                    recordCloseCached = new ActionGroup(overlayModeState, (byte) 9);
                    composer.updateRememberedValue(recordCloseCached);
                }
                // The record dialog gets the programme airing now, which may be null, and the
                // active recording, which is null when nothing is recording. It also gets the
                // record, retry, stop and close callbacks.
                ClassRefsHolder.recordDialog(channelName, recordProgramme, activeRecording, onRecordAction, onRetry,
                        onRecordStop, (ActionCallback) recordCloseCached, composer, 1572864);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(224445411);
                composer.endReplaceableGroup();
            }
        } else {
            composer.skipToGroupEnd();
            restartViewModel = viewModel;
        }
        // Reached on the normal and skipped paths. The registered callback re-invokes this method
        // with the original changed flags and the saved view model.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScopeCallbackHolder(startPosition, channelFilter, onBack, pendingRequest, autoplay,
                    onMultiView, restartViewModel, changed, (byte) 1));
        }
    }

    /**
     * Closes any dialog or sheet by clearing the overlay mode, and clears the options-menu flag.
     */
    public static final void resetState(MutableState overlayMode, MutableState moreMenuOpen) {
        overlayMode.setValue(null);
        moreMenuOpen.setValue(Boolean.FALSE);
    }

    /**
     * Sets the overlay mode to MORE when the menu flag is true and clears it to null otherwise.
     * The flag itself is left untouched.
     */
    public static final void toggleMoreMenu(MutableState moreMenuOpen, MutableState overlayMode) {
        overlayMode.setValue(((Boolean) moreMenuOpen.getValue()).booleanValue() ? OverlayMode.MORE : null);
    }

    /**
     * Unchecked cast of the state's value; a state holding another type fails with a
     * ClassCastException at this point.
     */
    public static final PlayerSessionState session(MutableState state) {
        return (PlayerSessionState) state.getValue();
    }

    public static final VideoInfo videoInfo(MutableState state) {
        return (VideoInfo) state.getValue();
    }

    public static final String streamUrl(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * The list is returned as stored, without copying, and the recording search reads it in order.
     */
    public static final List recordings(MutableState state) {
        return (List) state.getValue();
    }

    public static final CastStatus castStatus(MutableState state) {
        return (CastStatus) state.getValue();
    }

    public static final TrackList trackList(MutableState state) {
        return (TrackList) state.getValue();
    }

    /**
     * The four panel and seek accessors cast to Boolean and unbox, so a null value throws a
     * NullPointerException instead of reading as false.
     */
    public static final boolean channelListOpen(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean guideOpen(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean replayBrowserOpen(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean seekMode(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * The two tick accessors read the int value without boxing. These values serve as effect keys.
     */
    public static final int controlsTick(MutableIntState state) {
        return state.getIntValue();
    }

    public static final AspectRatio aspectRatio(MutableState state) {
        return (AspectRatio) state.getValue();
    }

    public static final int seekTick(MutableIntState state) {
        return state.getIntValue();
    }

    public static final OverlayMode overlayMode(MutableState state) {
        return (OverlayMode) state.getValue();
    }

    public static final Map programmeMap(MutableState state) {
        return (Map) state.getValue();
    }

    public static final VideoInfo statsInfo(MutableState state) {
        return (VideoInfo) state.getValue();
    }

    /**
     * The same programme list feeds the cast title, the replay progress bar, the live controls,
     * the replay browser and the airing-now lookups for the timer and record dialogs.
     */
    public static final List programmes(MutableState state) {
        return (List) state.getValue();
    }

    /**
     * Like the panel accessors, the PIN accessors unbox a Boolean, so both PIN states must be
     * created with non-null values, as they are in PlayerScreen.
     */
    public static final boolean pinWrong(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean pinChecking(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Moves the pending replay seek target by delta milliseconds. It does nothing during live
     * playback, when there is no replay.
     */
    public static final void seekBy(MutableState sessionState, MutableState seekPosition, MutableIntState seekTick, long delta) {
        Replay replay = ((PlayerSessionState) sessionState.getValue()).replay;
        if (replay == null) {
            return;
        }
        Long pending = (Long) seekPosition.getValue();
        // Starts from the pending target if one exists, otherwise from the replay's position.
        // Example: position 60000, no pending target and delta 10000 give a target of 70000.
        long target = (pending != null ? pending.longValue() : replay.position) + delta;
        // Keep the target at least five seconds before the end
        long limit = replay.duration() - 5000L;
        // The target is clamped to [0, limit], and limit is raised to 0 when the replay is shorter
        // than five seconds. Example: with a duration of 65000 the limit is 60000, so 70000
        // becomes 60000. With a duration of 3000 the limit is 0, so every target becomes 0. A
        // start of 2000 with delta -10000 gives 0.
        seekPosition.setValue(MathUtil.coerceIn(target, 0L, limit < 0L ? 0L : limit));
        // Bumping seekTick restarts the seek-mode routine keyed on it, even when clamping left the
        // target unchanged.
        seekTick.setIntValue(seekTick.getIntValue() + 1);
    }

    /**
     * Side-effect-only composable: it runs the screen effects and ties a disposable effect to the
     * current Android View. changed carries only bit 0 here.
     */
    public static final void ObserveView(int changed, Composer composer) {
        composer.startRestartGroup(2131437851);
        // The body runs when changed is non-zero; otherwise shouldExecute decides whether skipping
        // is allowed.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            MathUtil.screenEffects(0, composer);
            View view = (View) composer.consume(AndroidLocals.view);
            boolean viewChanged = composer.changedInstance(view);
            // The effect block is rebuilt when the View instance changes. The disposable effect is
            // also keyed on the view, so it is disposed and restarted for a new view.
            Object cached = composer.rememberedValue();
            if (viewChanged || cached == Sentinels.UNINITIALIZED) {
                cached = new ContinuationHolder(view, (byte) 22);
                composer.updateRememberedValue(cached);
            }
            Coroutines2.disposableEffect(view, (ProgressListener) cached, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart callback re-invokes this composable with the same changed value.
            scope.updateScope(new ComposeLambda(changed, (byte) 25));
        }
    }

    /**
     * Reports overlay-mode changes through an effect built from the tracker in LocalPlayerContext
     * and the source label. It draws nothing.
     */
    public static final void ShowOverlay(OverlayMode overlayMode, String source, Composer composer, int changed) {
        composer.startRestartGroup(1673420279);
        // The mode is compared by ordinal, with -1 for null, so only a change to another constant
        // or to or from null marks it changed. The source's bits come only from the caller's
        // changed value.
        int dirty = (composer.changed(overlayMode == null ? -1 : overlayMode.ordinal()) ? 4 : 2) | changed;
        // Skipping is allowed only when the masked bits equal 18. Example: PlayerScreen passes 48,
        // which contributes 16 under the 0x13 mask, and an unchanged mode adds 2, giving 18; a
        // changed mode adds 4 instead, giving 20, so the body runs.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            AnalyticsTracker tracker = (AnalyticsTracker) composer.consume(LocalPlayerContext.current);
            boolean modeChanged = (dirty & 0xe) == 4;
            // The effect is rebuilt when the tracker instance changes or the mode's slot holds 4.
            // It is launched keyed on the mode, so every new mode relaunches it.
            boolean invalid = composer.changedInstance(tracker) | modeChanged;
            Object cached = composer.rememberedValue();
            if (invalid || cached == Sentinels.UNINITIALIZED) {
                cached = new ShowOverlayEffect(overlayMode, tracker, source, null, (byte) 7);
                composer.updateRememberedValue(cached);
            }
            Coroutines2.launchedEffect((SuspendFunction2) cached, composer, overlayMode);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart callback carries the mode and the source, so a restart reports with the
            // same values.
            scope.updateScope(new SubtitleCallback((byte) 1, changed, overlayMode, source));
        }
    }
}
