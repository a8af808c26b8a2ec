/*
 * Renders the home screen with Jetpack Compose. HomeScreen obtains a HomeViewModel, collects its
 * uiState and unlockState as Compose state, wraps its methods in remembered callbacks and hands
 * the current StateInfo snapshot to HomeContent. HomeContent stacks a header from ProfilesLayout,
 * sync and notice banners and provider info in a column. It then shows either a cloud sync panel
 * for an expired provider or a lazy tile grid, and it shows ProfileSwitcher while a saved flag is
 * true. A remembered map of FocusRequesters, the kind cachedFlow fills, is shared between the grid
 * item content and a TV-only effect. The restartable composables here share one protocol: open a
 * restart group, fold per-parameter change bits into an int, skip the body when nothing changed,
 * and register a lambda that re-invokes the function with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Direction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;

import com.lorreza.zapo.R;

import unnamed.home.CallbackAdapter;
import unnamed.home.Channel;
import unnamed.home.ComposableLambdas;
import unnamed.home.ContentLambda;
import unnamed.home.SectionContent;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;

/**
 * Holds only static members: a static initializer plus the composables and helpers of the home
 * screen. Being abstract, the class cannot be instantiated itself.
 */
public abstract class HomeScreenKt {

    /**
     * Public compile-time constant of 0; nothing in this class reads it.
     */
    public static final int INITIAL_INDEX = 0;

    static {
        // Builds a state from fixed sample data; the instance is not kept
        ProfileSource source = new ProfileSource();
        // The sample list holds one Profile over its own ProfileSource, separate from the active
        // profile built on the next lines.
        List profiles = CollectionsKt.listOf(new Profile(source));
        ProfileSource activeSource = new ProfileSource();
        Profile activeProfile = new Profile(activeSource);
        ContentCounts counts = new ContentCounts(1284, 18, 34);
        Iterable names = CollectionsKt.listOf(new String[]{"Sports", "News", "Movies", "Kids", "Music", "Documentaries"});
        int capacity = CollectionUtils.sizeOrDefault(names, 10);
        ArrayList categories = new ArrayList<>(capacity);
        int index = 0;
        for (Object item : names) {
            int next = index + 1;
            // index only turns negative after int overflow, that is past Integer.MAX_VALUE
            // elements, and throwIndexOverflow then raises an exception; with six names this
            // branch is not reached.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String name = (String) item;
            boolean isMovies = ObjectUtils.areEqual(name, "Movies");
            ContentType kind = ContentType.LIVE;
            // Each category is a LIVE item whose number starts at 40 and grows by 17 per position:
            // Sports 40, News 57, Movies 74, Kids 91, Music 108, Documentaries 125. The last flag
            // is true only for Movies at index 2.
            categories.add(new CategoryItem(index, name, kind, index * 17 + 40, isMovies));
            index = next;
        }
        new StateInfo(profiles, activeProfile, counts, categories, null, null, null, 992);
    }

    /**
     * Shows one category as a ChannelCard. The title comes from a string resource and the spoken
     * text from tileSemanticsText with locked fixed to false. The tile passes true and false as
     * ChannelCard's sixth and seventh arguments. Color is optional: bit 0x10 of i4 marks it as
     * defaulted, and a defaulted color reaches ChannelCard as null.
     */
    public static final void CategoryTile(int titleRes, int count, int iconRes, Modifier modifier, Color color, ActionCallback onClick, Composer composerImpl, int i3, int i4) {
        composerImpl.startRestartGroup(-1381335329);
        // Each parameter k owns a three-bit slot starting at bit 3k+1. The composer check adds
        // 4·8^k when the value changed and 2·8^k when it did not, so title adds 4 or 2, count 32
        // or 16, iconRes 256 or 128 and modifier 2048 or 1024. Bits the caller already set in i3
        // are kept.
        int i5 = i3 | (composerImpl.changed(titleRes) ? 4 : 2) | (composerImpl.changed(count) ? 32 : 16)
                | (composerImpl.changed(iconRes) ? 256 : 128) | (composerImpl.changed(modifier) ? 2048 : 1024);
        int colorDefault = i4 & 0x10;
        int dirty;
        Color color2;
        if (colorDefault != 0) {
            // A defaulted color sets 0x6000, both low bits of slot 4, so it counts as unchanged
            // without asking the composer.
            dirty = i5 | 0x6000;
            color2 = color;
        } else {
            color2 = color;
            dirty = i5 | (composerImpl.changed(color) ? 16384 : 8192);
        }
        int g = dirty | (composerImpl.changedInstance(onClick) ? 131072 : 65536);
        // The mask keeps bit 0 and the unchanged bit of all six slots. 74898 is
        // 2+16+128+1024+8192+65536, so the first argument is false only when every parameter
        // reported unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((0x12493 & g) != 74898, g & 1)) {
            if (colorDefault != 0) {
                // The default is applied only inside the executed body, so a skipped pass leaves
                // color2 as it was passed.
                color2 = null;
            }
            String title = Preconditions3.stringResource(titleRes, composerImpl);
            int countBits = g & 0x70;
            // countBits forwards the count slot as it is into tileSemanticsText's second slot, and
            // 0x180 marks its third argument, the constant false, as static.
            String semantics = tileSemanticsText(title, count, false, composerImpl, countBits | 0x180);
            // The flags move this call's slots to ChannelCard's positions. Count stays in bits
            // 4–6, onClick moves from bits 16–18 down to 7–9, modifier keeps bits 10–12, iconRes
            // moves from 7–9 up to 13–15, and color moves from 13–15 to 28–30. The value 0x30000
            // marks the constant true as static.
            UiUtils.ChannelCard(title, count, onClick, modifier, iconRes, true, false, semantics, color2, composerImpl,
                    countBits | 0x30000 | g >> 9 & 0x380 | g & 0x1c00 | 0xe000 & g << 6 | g << 15 & 0x70000000, 320);
        } else {
            // On a skipped pass, the tile emitted earlier stays as it was.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda lets the composer re-run CategoryTile alone, with the same
            // arguments and flags, when state it read changes. It receives color2, which is null
            // after a body that ran with a defaulted color.
            scope.updateScope(new CategoryTile2(titleRes, count, iconRes, modifier, color2, onClick, i3, i4));
        }
    }

    /**
     * Entry composable that binds the view model to the UI. The seven callbacks come from the
     * caller, and viewModel is resolved through the defaults mechanism rather than taken as given.
     */
    public static final void HomeScreen(
            ProgressListener onAdd,
            ActionCallback onSwitch,
            ActionCallback onSettings,
            ActionCallback onSearch,
            ActionCallback onPlayUrl,
            ActionCallback onBulkAdd,
            ActionCallback onReorder,
            HomeViewModel viewModel,
            Composer composerImpl,
            int i) {
        // getClass on a null reference throws NullPointerException, so these calls reject null for
        // the first five callbacks before any group is opened. onBulkAdd and onReorder get no such
        // check.
        onAdd.getClass();
        onSwitch.getClass();
        onSettings.getClass();
        onSearch.getClass();
        onPlayUrl.getClass();
        composerImpl.startRestartGroup(1344519990);
        // Uses the same slot layout as CategoryTile for the seven callbacks. viewModel's slot 7 is
        // forced to 0x400000, its unchanged bit, so the view model by itself never causes the body
        // to run.
        int g = i | (composerImpl.changedInstance(onAdd) ? 4 : 2) | (composerImpl.changedInstance(onSwitch) ? 32 : 16)
                | (composerImpl.changedInstance(onSettings) ? 256 : 128) | (composerImpl.changedInstance(onSearch) ? 2048 : 1024)
                | (composerImpl.changedInstance(onPlayUrl) ? 16384 : 8192) | (composerImpl.changedInstance(onBulkAdd) ? 131072 : 65536)
                | (composerImpl.changedInstance(onReorder) ? 1048576 : 524288) | 0x400000;
        boolean matched = true;
        HomeViewModel viewModel2;
        // 4793490 is the sum of the unchanged bits of slots 0–7 (74898 + 524288 + 4194304). The
        // body is therefore skipped only when all seven callbacks compare equal and bit 0 is
        // clear.
        if (composerImpl.shouldExecute((0x492493 & g) != 4793490, g & 1)) {
            composerImpl.startDefaults();
            int dirty;
            HomeViewModel viewModel1;
            // Between startDefaults and endDefaults the default for viewModel is resolved. When
            // bit 0 of i is set and the composer reports the defaults as still valid, that work is
            // skipped and the passed viewModel is reused. Otherwise a view model is fetched from
            // the nearest ViewModelStoreOwner, whatever the argument was.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Clearing 0x01c00000 wipes viewModel's slot (bits 22–24), since the instance used
                // may differ from the argument.
                dirty = g & 0xfe3fffff;
                viewModel1 = viewModel;
            } else {
                ViewModelStoreOwner form = LocalViewModelOwner.current(composerImpl);
                // Without an owner no view model can be obtained, and the method stops right after
                // the error call.
                if (form == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The factory is remembered across recompositions and paired with the owner's
                // default creation extras.
                ViewModelProvider.Factory factory = NodeChainUtils.rememberFactory(OwnerDefaults.factoryOf(form), composerImpl);
                CreationExtras defaultContext = OwnerDefaults.extrasOf(form);
                viewModel1 = (HomeViewModel) ViewModels.getViewModel(Reflection.kotlinClass(HomeViewModel.class), form, null, factory, defaultContext, composerImpl);
                dirty = g & 0xfe3fffff;
            }
            composerImpl.endDefaults();

            // Both flows become Compose State. Reading state.getValue below subscribes this scope,
            // so each new uiState emission recomposes HomeScreen.
            State state = Coroutines2.collectAsState(viewModel1.uiState, composerImpl);
            State stable = Coroutines2.collectAsState(viewModel1.unlockState, composerImpl);
            // The remembered holder is shared by the onAction block and by UnlockHost at the end
            // of the body.
            GroupState stateHolder = MathUtil.rememberState(composerImpl);
            StateInfo args = (StateInfo) state.getValue();

            // The reference is remembered and rebuilt only when the view model instance changes.
            // HomeContent therefore receives the same callback object on ordinary recompositions
            // and can skip.
            boolean changedSelect = composerImpl.changedInstance(viewModel1);
            Object object = composerImpl.rememberedValue();
            Object empty = Sentinels.UNINITIALIZED;
            if (changedSelect || object == empty) {
                object = new ReferenceLambda(1, viewModel1, HomeViewModel.class, "selectProvider", "selectProvider(J)V", 0, (byte) 20);
                composerImpl.updateRememberedValue(object);
            }
            ProgressListener onSelect = (ProgressListener) (FunctionReference) object;

            // onAction is rebuilt when either state object or the holder changes, or when onAdd's
            // slot reads 4, meaning the caller reported it changed. matched stays true throughout,
            // so the ternary reduces to that slot check.
            boolean changedAction = composerImpl.changed(state) | composerImpl.changedInstance(stateHolder) | composerImpl.changed(stable)
                    | ((dirty & 0xe) != 4 ? false : matched);
            Object obj = composerImpl.rememberedValue();
            if (changedAction || obj == empty) {
                // The block captures the holder, both states and onAdd; a new onAdd therefore
                // needs a new block.
                obj = new ActionBlock(stateHolder, state, stable, onAdd, (byte) 9);
                composerImpl.updateRememberedValue(obj);
            }
            ProgressListener onAction = (ProgressListener) obj;

            // The three no-argument actions follow the same remember-per-view-model pattern, each
            // wrapping one HomeViewModel method by name and signature.
            boolean changedToggle = composerImpl.changedInstance(viewModel1);
            Object obj2 = composerImpl.rememberedValue();
            if (changedToggle || obj2 == empty) {
                obj2 = new ReferenceAction(0, viewModel1, HomeViewModel.class, "toggleViewMode", "toggleViewMode()V", 0, (byte) 23);
                composerImpl.updateRememberedValue(obj2);
            }
            ActionCallback onToggleViewMode = (ActionCallback) (FunctionReference) obj2;

            boolean changedRefresh = composerImpl.changedInstance(viewModel1);
            Object obj3 = composerImpl.rememberedValue();
            if (changedRefresh || obj3 == empty) {
                obj3 = new ReferenceAction(0, viewModel1, HomeViewModel.class, "refresh", "refresh()V", 0, (byte) 24);
                composerImpl.updateRememberedValue(obj3);
            }
            ActionCallback onRefresh = (ActionCallback) (FunctionReference) obj3;

            boolean changedCancel = composerImpl.changedInstance(viewModel1);
            Object obj4 = composerImpl.rememberedValue();
            if (changedCancel || obj4 == empty) {
                obj4 = new ReferenceAction(0, viewModel1, HomeViewModel.class, "cancelSync", "cancelSync()V", 0, (byte) 25);
                composerImpl.updateRememberedValue(obj4);
            }
            ActionCallback onCancelSync = (ActionCallback) (FunctionReference) obj4;

            // HomeContent receives null for modifier with default bit 32, its sixth parameter.
            // onSwitch and onSettings fill its fourth and fifth parameters, so shifting by 6 moves
            // their slots from bits 4–9 to 10–15. The other slots are left zero for HomeContent to
            // compare itself.
            HomeContent(args, onSelect, onAction, onSwitch, onSettings, null,
                    new HomeActions(onSearch, onPlayUrl, onToggleViewMode, onRefresh, onCancelSync, onBulkAdd, onReorder), composerImpl, dirty << 6 & 0xfc00, 32);

            viewModel2 = viewModel1;
            boolean changedUnlock = composerImpl.changedInstance(viewModel1);
            Object unlockRef = composerImpl.rememberedValue();
            if (changedUnlock || unlockRef == empty) {
                // unlock is a suspend method, so its reference carries a Continuation in the
                // signature and is typed as GroupRef for UnlockHost.
                unlockRef = new SuspendReference(2, viewModel1, HomeViewModel.class, "unlock",
                        "unlock(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 7);
                composerImpl.updateRememberedValue(unlockRef);
            }

            MathUtil.UnlockHost(stateHolder, (GroupRef) (FunctionReference) unlockRef, null, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
            // On a skipped pass the argument is kept, so the restart lambda re-invokes HomeScreen
            // with what the caller passed.
            viewModel2 = viewModel;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // After a full run, the restart lambda carries the resolved view model instead of the
            // original argument.
            scope.updateScope(new HomeScreen2(onAdd, onSwitch, onSettings, onSearch, onPlayUrl, onBulkAdd, onReorder, viewModel2, i));
        }
    }

    /**
     * Lays out the screen for one StateInfo snapshot. stateInfo and the four callbacks are
     * null-checked through getClass. actions may be defaulted through bit 0x40 of i2, in which
     * case a HomeActions made of placeholder callbacks is built.
     */
    public static final void HomeContent(StateInfo stateInfo, ProgressListener onSelect, ProgressListener onAction, ActionCallback onAdd, ActionCallback onSwitch, Modifier modifier, HomeActions actions, Composer composerImpl, int i, int i2) {
        stateInfo.getClass();
        Profile activeProfile = stateInfo.activeProfile;
        onSelect.getClass();
        onAction.getClass();
        onAdd.getClass();
        onSwitch.getClass();
        composerImpl.startRestartGroup(-590519984);
        int g;
        // A slot is compared here only when the caller left it zero. Nonzero bits from i are
        // trusted as they are, which is how the bits HomeScreen forwards for onAdd and onSwitch
        // avoid a second comparison.
        if ((i & 6) == 0) {
            // Bit 8 of i switches the stateInfo comparison from changed to changedInstance.
            g = (((i & 8) == 0 ? composerImpl.changed(stateInfo) : composerImpl.changedInstance(stateInfo)) ? 4 : 2) | i;
        } else {
            g = i;
        }
        if ((i & 0x30) == 0) {
            g |= composerImpl.changedInstance(onSelect) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            g |= composerImpl.changedInstance(onAction) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            g |= composerImpl.changedInstance(onAdd) ? 2048 : 1024;
        }
        // 0x30000 sets both low bits of the modifier slot (bits 16–17), so the modifier is never
        // compared.
        int g2 = ((i & 0x6000) == 0 ? g | (composerImpl.changedInstance(onSwitch) ? 16384 : 8192) : g) | 0x30000;
        HomeActions actionsRef;
        // actions is compared only when its slot is empty and it was not defaulted; a defaulted
        // actions counts as unchanged (524288).
        if ((0x180000 & i) == 0) {
            int actionsBits;
            if ((i2 & 0x40) == 0) {
                actionsRef = actions;
                if (composerImpl.changed(actions)) {
                    actionsBits = 1048576;
                } else {
                    actionsBits = 524288;
                }
            } else {
                actionsRef = actions;
                actionsBits = 524288;
            }
            g2 |= actionsBits;
        } else {
            actionsRef = actions;
        }
        Modifier modifier2;
        // 599186 is the sum of the unchanged bits of slots 0–6. The forced modifier bits include
        // bit 16, so stateInfo, the four callbacks, actions and bit 0 decide whether the body
        // runs.
        if (composerImpl.shouldExecute((0x92493 & g2) != 599186, g2 & 1)) {
            composerImpl.startDefaults();
            Modifier base = ModifierCompanion.INSTANCE;
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // On the skipped-defaults path, a defaulted actions still has its slot (bits
                // 19–21) cleared.
                if ((i2 & 0x40) != 0) {
                    g2 &= ~0x380000;
                }
                modifier2 = modifier;
            } else if ((i2 & 0x40) != 0) {
                // The seven ByteConfig instances, each with its own byte tag, fill the seven
                // HomeActions callbacks used when no actions were supplied.
                actionsRef = new HomeActions(new ByteConfig((byte) 18), new ByteConfig((byte) 19), new ByteConfig((byte) 20),
                        new ByteConfig((byte) 21), new ByteConfig((byte) 22), new ByteConfig((byte) 23), new ByteConfig((byte) 24));
                g2 &= ~0x380000;
                // Outside the skipped-defaults path, modifier2 resolves to the Modifier companion
                // and the modifier argument is ignored.
                modifier2 = base;
            } else {
                modifier2 = base;
            }
            composerImpl.endDefaults();

            Dimens dimensions = (Dimens) composerImpl.consume(ThemeLocals.dimens);
            Object[] switcherKeys = new Object[0];
            Object obj = composerImpl.rememberedValue();
            Object empty = Sentinels.UNINITIALIZED;
            if (obj == empty) {
                obj = new ByteConfig((byte) 26);
                composerImpl.updateRememberedValue(obj);
            }
            // Created from a remembered initializer with no keys. The value is read later as a
            // Boolean and decides whether ProfileSwitcher is shown.
            MutableState switcherVisible = (MutableState) Dispatchers2.rememberSaveable(switcherKeys, (ActionCallback) obj, composerImpl, 48);

            Object[] focusKeys = new Object[0];
            Object obj2 = composerImpl.rememberedValue();
            if (obj2 == empty) {
                obj2 = new ByteConfig((byte) 27);
                composerImpl.updateRememberedValue(obj2);
            }
            // lastFocused is kept the same way and handed to the grid item content and to the TV
            // focus effect.
            MutableState lastFocused = (MutableState) Dispatchers2.rememberSaveable(focusKeys, (ActionCallback) obj2, composerImpl, 48);

            // The map is remembered once with no key, so one instance outlives recompositions. The
            // grid content and the focus effect both receive it and see the same entries.
            Object obj3 = composerImpl.rememberedValue();
            if (obj3 == empty) {
                obj3 = new LinkedHashMap<>();
                composerImpl.updateRememberedValue(obj3);
            }
            Map cache = (Map) obj3;
            Modifier fillSize = ModifierUtils.FILL_MAX_SIZE;
            Modifier modifier1 = UiComposables.applyPaddingModifier(AlignmentValue.of(composerImpl, modifier2.then(fillSize)));
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier composed = ModifierMaterializer.materialize(composerImpl, modifier1);
            UiNode.Companion.getClass();
            // A new layout node is created only while inserting; otherwise the existing one is
            // reused. Policy, local map, compound hash and modifier are then written in that order
            // before any child is emitted, and the endNode after the grid branch closes this node.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(NodeConstructors.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            CursorColumns.update(NodeSetters.SET_MEASURE_POLICY, composerImpl, columnPolicy);
            CursorColumns.update(NodeSetters.SET_LOCAL_MAP, composerImpl, localMap);
            Integer hash = hashCode;
            CursorColumns.update(NodeSetters.SET_HASH, composerImpl, hash);
            CursorColumns.markNode(composerImpl);
            CursorColumns.update(NodeSetters.SET_MODIFIER, composerImpl, composed);
            // This replace group is closed by the second endReplaceGroup in the expired branch or
            // by the one after TileGrid, so both branches leave the group stack balanced.
            composerImpl.startReplaceGroup(-1397168275);

            Profile profile = stateInfo.activeProfile;
            ChannelLayout viewMode = stateInfo.viewMode;
            boolean changedSwitcher = composerImpl.changed(switcherVisible);
            Object obj4 = composerImpl.rememberedValue();
            if (changedSwitcher || obj4 == empty) {
                obj4 = new FlagToggle(switcherVisible, (byte) 8);
                composerImpl.updateRememberedValue(obj4);
            }
            // ProfilesLayout keeps onAdd's slot in bits 10–12 and gets actions' slot moved from
            // bits 19–21 to 13–15. Profile, mode and the toggle callback get empty slots and are
            // compared there.
            ProfilesLayout(profile, viewMode, (ActionCallback) obj4, onAdd, actionsRef, composerImpl, g2 & 0x1c00 | g2 >> 6 & 0xe000);
            ProviderStatus syncState = stateInfo.syncState;
            ActionCallback onCancelSync = actionsRef.onCancelSync;
            ActionCallback onReorder = actionsRef.onReorder;
            ActionCallback onRefresh = actionsRef.onRefresh;

            float horizontalPadding = dimensions.horizontalPadding;

            // The three banners use the same theme horizontal padding, and their callbacks come
            // from actionsRef, which is the placeholder set when actions was defaulted.
            EpgUiUtils.SyncBanner(syncState, onCancelSync, onRefresh, ApiCallRunner.horizontalPadding(base, horizontalPadding, 0.0F, 2), composerImpl, 0);
            Channel.Notice(onReorder, ApiCallRunner.horizontalPadding(base, horizontalPadding, 0.0F, 2), null, composerImpl, 0);
            ComposableLambdas.Banner(onReorder, ApiCallRunner.horizontalPadding(base, horizontalPadding, 0.0F, 2), null, composerImpl, 0);
            // Separate group keys for an absent and a present profile stop the composer from
            // matching ProviderInfo's slots against an empty group when the active profile appears
            // or disappears.
            if (activeProfile == null) {
                composerImpl.startReplaceGroup(-1396679562);
            } else {
                composerImpl.startReplaceGroup(-1396679561);
                HomeScreenKt2.ProviderInfo(activeProfile, composerImpl, 0);
            }
            composerImpl.endReplaceGroup();
            // An expired active profile replaces the grid with the cloud sync panel; a null
            // profile yields a null status and falls through to the grid.
            ProviderStatus status = activeProfile != null ? activeProfile.status : null;
            ProviderStatus expired = ProviderStatus.EXPIRED;
            DeviceType tv = DeviceType.TV;
            MutableState lastFocused2;
            Map cache2;
            if (status == expired) {
                composerImpl.startReplaceGroup(-1396556646);
                Profile stateProfile = stateInfo.activeProfile;
                boolean syncing = stateInfo.syncState == ProviderStatus.SYNCING;
                ActionCallback onRefresh2 = actionsRef.onRefresh;
                // actionBits keeps onAction's slot; the value 256 means it changed, which forces
                // both adapters to be rebuilt.
                int actionBits = g2 & 0x380;
                int changedFirst = actionBits == 256 ? 1 : 0;
                Object obj5 = composerImpl.rememberedValue();
                if (changedFirst != 0 || obj5 == empty) {
                    obj5 = new CallbackAdapter(onAction, (byte) 17);
                    composerImpl.updateRememberedValue(obj5);
                }
                ActionCallback primaryAction = (ActionCallback) obj5;
                // With primaryCount of zero or less the primary action is passed as null, and
                // secondaryCount does the same for the secondary action. Both adapters are still
                // remembered, so the positional remember calls stay in a fixed order.
                if (stateInfo.primaryCount <= 0) {
                    primaryAction = null;
                }
                int changedSecond = actionBits == 256 ? 1 : 0;
                Object obj6 = composerImpl.rememberedValue();
                if (changedSecond != 0 || obj6 == empty) {
                    obj6 = new CallbackAdapter(onAction, (byte) 18);
                    composerImpl.updateRememberedValue(obj6);
                }
                ActionCallback secondaryAction = (ActionCallback) obj6;
                HomeScreenKt2.CloudSyncInfo(stateProfile, syncing, onRefresh2, primaryAction,
                        stateInfo.secondaryCount <= 0 ? null : secondaryAction, composerImpl, 0);
                composerImpl.endReplaceGroup();
                // Closes the group opened before ProfilesLayout.
                composerImpl.endReplaceGroup();
                lastFocused2 = lastFocused;
                cache2 = cache;
            } else {
                composerImpl.startReplaceGroup(-1396081912);
                composerImpl.endReplaceGroup();
                // Fixed five columns on TV, adaptive columns elsewhere
                GridCells cells;
                if (composerImpl.consume(ThemeLocals.deviceType) == tv) {
                    cells = new FixedCells(5);
                } else {
                    cells = new AdaptiveCells(dimensions.minTileSize);
                }
                LazyGridState gridState = GridStates.remember(0, composerImpl, 3);
                Modifier gridModifier = CoroutineFunctions.focusWith(fillSize, DelayTimer.DEFAULT);
                float bottomPadding = dimensions.verticalPadding;
                // Both horizontal values use the theme's horizontal padding; the other two are 8
                // and the theme's vertical padding.
                Insets contentPadding = new Insets(horizontalPadding, 8.0F, horizontalPadding, bottomPadding);
                Spacing rowSpacing = new Spacing(16.0F, true, new Aligner((byte) 24));
                Spacing columnSpacing = new Spacing(16.0F, true, new Aligner((byte) 24));
                // The item content is rebuilt in three cases: onAction's slot reads 256;
                // stateInfo's slot reads 4, or its bit 8 is set and the instance differs; or the
                // cache or lastFocused change.
                boolean changedGrid = (g2 & 0x380) == 256 | (((g2 & 0xe) == 4 || (g2 & 8) != 0 && composerImpl.changedInstance(stateInfo))
                        | composerImpl.changedInstance(cache) | composerImpl.changed(lastFocused));
                Object obj7 = composerImpl.rememberedValue();
                Object itemContent;
                if (!changedGrid && obj7 != empty) {
                    itemContent = obj7;
                    cache2 = cache;
                    lastFocused2 = lastFocused;
                } else {
                    // The builder captures the state, onAction, the shared cache and lastFocused,
                    // so grid items and the focus effect work on the same map and state.
                    itemContent = new ActionBlock(stateInfo, onAction, cache2 = cache, lastFocused2 = lastFocused, (byte) 10);
                    composerImpl.updateRememberedValue(itemContent);
                }
                HomeScreenKt2.TileGrid(cells, gridModifier, gridState, contentPadding, columnSpacing, rowSpacing, null, false, null,
                        (ProgressListener) itemContent, composerImpl, 0, 912);
                composerImpl.endReplaceGroup();
            }
            // Closes the column node; the focus effect and the switcher are emitted after it.
            composerImpl.endNode();
            Long activeId = null;
            // Runs only on TV and only once loading is false. The block is remembered per cache
            // and lastFocused, while the effect itself is keyed on a constant value.
            if (composerImpl.consume(ThemeLocals.deviceType) == tv && !stateInfo.loading) {
                composerImpl.startReplaceGroup(11499189);
                boolean changedFocus = composerImpl.changedInstance(cache2) | composerImpl.changed(lastFocused2);
                Object obj9 = composerImpl.rememberedValue();
                if (changedFocus || obj9 == empty) {
                    obj9 = new TaskCoroutine((byte) 3, null, lastFocused2, cache2);
                    composerImpl.updateRememberedValue(obj9);
                }
                Coroutines2.launchEffect((GroupRef) obj9, composerImpl, UnitValue.INSTANCE);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(11588562);
                composerImpl.endReplaceGroup();
            }

            // The saved flag gates the switcher. FlagToggle instances over the same state go to
            // the header as the profile click and to the switcher as its dismiss callback.
            if ((Boolean) switcherVisible.getValue()) {
                composerImpl.startReplaceGroup(11622383);
                List profiles = stateInfo.profiles;
                if (activeProfile != null) {
                    // activeId stays null when no profile is active.
                    activeId = activeProfile.id;
                }

                // The handler is rebuilt when the flag state changes, when onSwitch's slot reads
                // 16384 or when onSelect's slot reads 32.
                boolean changedPick = composerImpl.changed(switcherVisible) | (g2 & 0xe000) == 16384 | (g2 & 0x70) == 32;
                Object obj10 = composerImpl.rememberedValue();
                if (changedPick || obj10 == empty) {
                    obj10 = new ProfilePickHandler(onSwitch, onSelect, switcherVisible);
                    composerImpl.updateRememberedValue(obj10);
                }
                ProgressListener onProfileSelect = (ProgressListener) obj10;

                boolean changedDismiss = composerImpl.changed(switcherVisible);
                Object obj11 = composerImpl.rememberedValue();
                if (changedDismiss || obj11 == empty) {
                    obj11 = new FlagToggle(switcherVisible, (byte) 9);
                    composerImpl.updateRememberedValue(obj11);
                }

                // Flags of 0 make ProfileSwitcher compare every argument itself.
                ProfileSwitcher(profiles, activeId, onProfileSelect, (ActionCallback) obj11, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(11932786);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the resolved modifier and actionsRef, which may be the
            // placeholder set.
            scope.updateScope(new HomeContent2(stateInfo, onSelect, onAction, onAdd, onSwitch, modifier2, actionsRef, i, i2));
        }
    }

    /**
     * Each key gets exactly one FocusRequester, created on first lookup and reused afterwards. A key
     * that maps to null gets a fresh timer. Entries are never removed here, so the map grows with
     * the number of distinct keys.
     */
    public static final Modifier cachedFlow(Map cache, MutableState visible, String key) {
        // The lookup and insert run as two separate map calls with no locking, so the map is only
        // meant for the composition thread that owns it.
        Object obj = cache.get(key);
        if (obj == null) {
            obj = new FocusRequester();
            cache.put(key, obj);
        }
        FocusRequester modifier = (FocusRequester) obj;

        // Starts from the empty Modifier companion, so the result holds only the focus binding and
        // the event handler.
        Modifier combined = PlayerUtils2.modifierWith(ModifierCompanion.INSTANCE, modifier);
        KeyedFlagHandler modifierFactory = new KeyedFlagHandler(key, visible, (byte) 2);

        // The event modifier wraps the focus-bound one, so both apply to the same element.
        return ModifierEvents.onEvent(combined, modifierFactory);
    }

    /**
     * Header composable showing the logo, the active profile's avatar and timestamp, and the
     * header actions. On TV these go in one row; elsewhere they form a column made of a row, the
     * avatar and the timestamp. Changes are tracked for five parameters.
     */
    public static final void ProfilesLayout(Profile activeProfile, ChannelLayout mode, ActionCallback onProfileClick, ActionCallback onAdd, HomeActions actions, Composer composerImpl, int i) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        HashSetter setHash = NodeSetters.SET_HASH;
        NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
        NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
        Alignment.Horizontal start = Alignments.START;
        Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
        composerImpl.startRestartGroup(1630788781);
        Integer integer = 6;
        int g;
        if ((i & 6) == 0) {
            g = (composerImpl.changed(activeProfile) ? 4 : 2) | i;
        } else {
            g = i;
        }
        if ((i & 0x30) == 0) {
            // The mode is compared by its ordinal, an int, rather than by enum identity.
            g |= composerImpl.changed(mode.ordinal()) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            g |= composerImpl.changedInstance(onProfileClick) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            g |= composerImpl.changedInstance(onAdd) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            g |= composerImpl.changed(actions) ? 16384 : 8192;
        }
        // 9362 is 2+16+128+1024+8192, the unchanged bits of the five slots.
        if (composerImpl.shouldExecute((g & 0x2493) != 9362, g & 1)) {
            Dimens dimensions = (Dimens) composerImpl.consume(ThemeLocals.dimens);
            // GRID mode reads the list label resource; any other mode reads the grid label.
            String toggleLabel = Preconditions3.stringResource(mode == ChannelLayout.GRID ? R.string.home_view_list : R.string.home_view_grid, composerImpl);
            boolean isPro = ((Entitlements) composerImpl.consume(EntitlementLocals.LOCAL)).isPro();
            // The header actions lambda is built once per pass and rendered in whichever branch
            // runs. It carries actions, the pro flag, mode, label and onAdd.
            ContentLambda headerActions = ComposableLambdas.composableLambda(1750720880,
                    new HeaderActions(actions, isPro, mode, toggleLabel, onAdd), composerImpl);
            Object deviceType = composerImpl.consume(ThemeLocals.deviceType);
            DeviceType tv = DeviceType.TV;
            Modifier.Companion modifierType = ModifierCompanion.INSTANCE;
            NodeFactory constructor = NodeConstructors.CONSTRUCTOR;
            Arrangement.Horizontal startArrangement = Arrangements.START;
            // TV gets one padded full-width row: logo, a 32-wide spacer, a weighted column holding
            // avatar and timestamp, a 16-wide spacer, then the header actions.
            if (deviceType == tv) {
                composerImpl.startReplaceGroup(-1838254633);
                Modifier rowModifier = ApiCallRunner.symmetricPadding(ModifierUtils.fillMaxWidth(modifierType, 1.0F), dimensions.horizontalPadding, dimensions.verticalPadding);
                MeasurePolicy rowPolicy = RowLayout.measurePolicy(startArrangement, centerVertically, composerImpl, 48);
                int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier composed = ModifierMaterializer.materialize(composerImpl, rowModifier);
                UiNode.Companion.getClass();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                CursorColumns.update(setPolicy, composerImpl, rowPolicy);
                CursorColumns.update(setLocalMap, composerImpl, localMap);
                NodeHashes.apply(hashCode, composerImpl, setHash, composerImpl);
                CursorColumns.update(setModifier, composerImpl, composed);
                Branding.Logo(null, 0.0F, null, isPro, composerImpl, 0, 7);
                Spacers.Spacer(composerImpl, ModifierUtils.width(modifierType, 32.0F));

                // Weight 1 with fill true gives the column all the width left after the logo,
                // spacers and actions.
                LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                Aligner aligner = new Aligner((byte) 24);
                MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new Spacing(4.0F, true, aligner), start, composerImpl, 0);
                int columnHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier columnComposed = ModifierMaterializer.materialize(composerImpl, element);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                CursorColumns.update(setPolicy, composerImpl, columnPolicy);
                CursorColumns.update(setLocalMap, composerImpl, columnLocalMap);
                NodeHashes.apply(columnHash, composerImpl, setHash, composerImpl);
                CursorColumns.update(setModifier, composerImpl, columnComposed);
                if (activeProfile != null) {
                    composerImpl.startReplaceGroup(-658109445);
                    // Profile's slot stays in bits 1–3 and onProfileClick's slot moves from bits
                    // 7–9 to 4–6. Default mask 4 leaves the avatar's modifier defaulted.
                    ProfileAvatar(activeProfile, onProfileClick, null, composerImpl, g & 0xe | g >> 3 & 0x70, 4);
                } else {
                    composerImpl.startReplaceGroup(1073477322);
                }
                composerImpl.endReplaceGroup();
                Instant timestamp;
                if (activeProfile != null) {
                    timestamp = activeProfile.timestamp;
                } else {
                    timestamp = null;
                }
                if (timestamp == null) {
                    composerImpl.startReplaceGroup(1073521372);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1073521373);
                    Alignment.Horizontal horizontalAlignment = Alignments.START;
                    horizontalAlignment.equals(Alignments.CENTER);
                    horizontalAlignment.equals(horizontalAlignment);
                    AlignmentElement alignmentElement = new AlignmentElement(horizontalAlignment, (byte) 7);
                    Direction direction = Direction.Horizontal;
                    // The timestamp is wrapped to its own width, start-aligned inside the column
                    // and padded by 16.
                    CursorColumns.Timestamp(timestamp,
                            ApiCallRunner.sidePadding(new WrapContentElement(direction, true, alignmentElement, horizontalAlignment), 16.0F, 0.0F, 0.0F, 0.0F, 14),
                            true, composerImpl, 384);
                    composerImpl.endReplaceGroup();
                }
                // Closes the weighted column; the endNode after the header actions closes the row.
                composerImpl.endNode();
                Spacers.Spacer(composerImpl, ModifierUtils.width(modifierType, 16.0F));
                headerActions.render(composerImpl, integer);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1837123195);
                // Off TV, a full-width column is padded by the theme's horizontal value and 8
                // vertically, with 8 between children. It holds a row with the logo, a weighted
                // spacer and the actions, then the avatar, then the timestamp.
                Modifier columnModifier = ApiCallRunner.symmetricPadding(ModifierUtils.fillMaxWidth(modifierType, 1.0F), dimensions.horizontalPadding, 8.0F);
                Aligner aligner = new Aligner((byte) 24);
                MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new Spacing(8.0F, true, aligner), start, composerImpl, 0);
                int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier composed = ModifierMaterializer.materialize(composerImpl, columnModifier);
                UiNode.Companion.getClass();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                CursorColumns.update(setPolicy, composerImpl, columnPolicy);
                CursorColumns.update(setLocalMap, composerImpl, localMap);
                NodeHashes.apply(hashCode, composerImpl, setHash, composerImpl);
                CursorColumns.update(setModifier, composerImpl, composed);
                MeasurePolicy rowPolicy = RowLayout.measurePolicy(startArrangement, centerVertically, composerImpl, 48);
                int rowHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowComposed = ModifierMaterializer.materialize(composerImpl, modifierType);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                CursorColumns.update(setPolicy, composerImpl, rowPolicy);
                CursorColumns.update(setLocalMap, composerImpl, rowLocalMap);
                NodeHashes.apply(rowHash, composerImpl, setHash, composerImpl);
                CursorColumns.update(setModifier, composerImpl, rowComposed);
                Branding.Logo(null, dimensions.itemSpacing, null, isPro, composerImpl, 0, 5);
                Spacers.Spacer(composerImpl, new LayoutWeightElement(1.0F, true));
                headerActions.render(composerImpl, integer);
                composerImpl.endNode();

                if (activeProfile != null) {
                    composerImpl.startReplaceGroup(-431296561);
                    // 0x180 marks the avatar's fixed fillMaxWidth modifier as static, so it is not
                    // compared.
                    ProfileAvatar(activeProfile, onProfileClick, ModifierUtils.fillMaxWidth(modifierType, 1.0F), composerImpl,
                            g & 0xe | 0x180 | g >> 3 & 0x70, 0);
                } else {
                    composerImpl.startReplaceGroup(-485233841);
                }
                composerImpl.endReplaceGroup();

                Instant timestamp;
                if (activeProfile != null) {
                    timestamp = activeProfile.timestamp;
                } else {
                    timestamp = null;
                }
                // The timestamp is left out when there is no active profile or it has no
                // timestamp.
                if (timestamp == null) {
                    composerImpl.startReplaceGroup(-485199277);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-485199276);
                    CursorColumns.Timestamp(timestamp, ApiCallRunner.horizontalPadding(modifierType, 16.0F, 0.0F, 2), true, composerImpl, 384);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HomeScreen3((byte) 0, i, activeProfile, mode, onProfileClick, onAdd, actions));
        }
    }

    /**
     * Clickable surface for one profile. Its width is capped at 420, its shape is built from half
     * the theme corner radius, and its contents come from AvatarContent with the theme colours and
     * the profile.
     */
    public static final void ProfileAvatar(Profile profile, ActionCallback onClick, Modifier modifier, Composer composerImpl, int i, int i2) {
        composerImpl.startRestartGroup(1603068127);
        int g;
        if ((i & 6) == 0) {
            g = (composerImpl.changed(profile) ? 4 : 2) | i;
        } else {
            g = i;
        }
        if ((i & 0x30) == 0) {
            g |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = i2 & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked static (0x180 in slot 2). It is resolved to
            // Modifier.Companion only inside the body.
            g |= 0x180;
            modifier2 = modifier;
        } else if ((i & 0x180) == 0) {
            modifier2 = modifier;
            g |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // 146 is 2+16+128, so the body is skipped only when profile, onClick and modifier all
        // reported unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((g & 0x93) != 146, g & 1)) {
            if (modifierDefault != 0) {
                modifier2 = ModifierCompanion.INSTANCE;
            }
            SkyColors colors = (SkyColors) composerImpl.consume(ThemeLocals.colors);
            // onClick's slot moves from bits 4–6 to 1–3 because it is Surface's first argument.
            Comparisons.Surface(onClick, ModifierUtils.widthIn(modifier2, 0.0F, 420.0F, 1), null, false,
                    Tooltip.getTopCenter(((Dimens) composerImpl.consume(ThemeLocals.dimens)).cornerRadius / 2.0F), colors.surface,
                    0L, null, 0L, 0, null, null, false,
                    ComposableLambdas.composableLambda(587374808, new AvatarContent(colors, profile, (byte) 1), composerImpl),
                    composerImpl, g >> 3 & 0xe, 24576, 16332);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // After a run with a defaulted modifier, modifier2 holds the companion, while i2 still
            // marks the modifier as defaulted.
            scope.updateScope(new ProfileAvatar3(profile, onClick, modifier2, i, i2));
        }
    }

    /**
     * Turns the profiles into a list of ids in their original order and shows a SelectionDialog.
     * The dialog's title comes from a resource, activeProfileId is the current selection and
     * PlaylistContent supplies the labels.
     */
    public static final void ProfileSwitcher(List profiles, Long activeProfileId, ProgressListener onSelect, ActionCallback onAdd, Composer composerImpl, int i) {
        composerImpl.startRestartGroup(-82807802);
        int g = i | (composerImpl.changed(profiles) ? 4 : 2) | (composerImpl.changed(activeProfileId) ? 32 : 16)
                | (composerImpl.changedInstance(onSelect) ? 256 : 128) | (composerImpl.changedInstance(onAdd) ? 2048 : 1024);
        if (composerImpl.shouldExecute((g & 0x493) != 1170, g & 1)) {
            ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(profiles, 10));

            Iterator iterator = profiles.iterator();

            while (iterator.hasNext()) {
                arrayList.add(Long.valueOf(((Profile) iterator.next()).id));
            }
            // A trailing null id stands for the extra "add" entry
            ArrayList list = Collections2.plus(arrayList, CollectionsKt.listOf((Object) null));

            String title = Preconditions3.stringResource(R.string.home_switch_profile, composerImpl);
            PlaylistContent labels = new PlaylistContent(profiles, (byte) 1);

            ContentLambda itemContent = UiComposables.profileRow;

            int shifted = g << 6;

            // activeProfileId's slot moves from bits 4–6 to 7–9, onSelect's from 7–9 to 13–15 and
            // onAdd's from 10–12 to 16–18. 0x180000 marks itemContent as static, and title, list
            // and labels get empty slots for the dialog to compare.
            Queries.SelectionDialog(title, list, activeProfileId, labels, onSelect, onAdd,
                    itemContent, composerImpl, g << 3 & 0x380 | 0x180000 | 0xe000 & shifted | shifted & 0x70000, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HomeScreen4(profiles, activeProfileId, onSelect, onAdd, i, (byte) 8));
        }
    }

    /**
     * Adds a single item to the list scope with the title as its first argument, a TypeLambda as
     * content type and the content wrapped in SectionContent inside a ContentLambda. No composer
     * is involved, so the content only runs when the list composes that item.
     */
    public static final void SectionWithTitle(ListScope scope, String title, ContentLambda content) {
        TypeLambda contentType = new TypeLambda((byte) 5);

        SectionContent lambda = new SectionContent(content, (byte) 0);

        ListScope.item(scope, title, contentType, new ContentLambda(-1725098691, true, lambda), 4);
    }

    /**
     * Builds the accessibility text for a tile. A locked tile yields the locked string formatted
     * with the name. Otherwise a plural string is chosen by value and filled with the name and the
     * formatted count; with value 1284, the plural form for 1284 is picked and
     * UiUtils.formatCount(1284) is inserted.
     */
    public static final String tileSemanticsText(String channelName, int value, boolean locked, Composer composerImpl, int i) {
        if (locked) {
            // Each branch has its own replace group key, so switching locked between calls does
            // not mix the composer state of the two resource lookups.
            composerImpl.startReplaceGroup(-772696744);
            String lockedText = Preconditions3.formattedString(R.string.home_tile_locked, new Object[]{channelName}, composerImpl);
            composerImpl.endReplaceGroup();
            return lockedText;
        }
        composerImpl.startReplaceGroup(-772626157);
        String defaultText = Preconditions3.pluralString(R.plurals.home_tile_semantics, value,
                new Object[]{channelName, UiUtils.formatCount(value)}, composerImpl);
        composerImpl.endReplaceGroup();
        return defaultText;
    }

}
