/*
 * One closure class stands in for many two-argument callbacks: the id byte chosen at construction
 * picks which branch of invoke runs. Four untyped slots hold that branch's captured values, which
 * are cast back on use. Most branches are Compose content or restart lambdas that receive a
 * Composer and an int changed mask, while the branch for unlisted ids throttles download progress
 * reports. Each constructor and its branch in invoke must agree on which value sits in which slot.
 * Every branch returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;

import android.content.Context;

import com.lorreza.skyiptv.core.common.AppError;
import com.lorreza.zapo.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class LambdaContent implements SuspendFunction2 {
    /**
     * Selects the invoke branch: values 0 to 22 have their own case, and any other value falls to
     * the download progress branch.
     */
    public final byte id;
    /**
     * The four slots carry no fixed type; each branch casts them to what its constructor stored,
     * so a mismatch surfaces as ClassCastException inside invoke, not at construction.
     */
    public final Object second;
    public final Object first;
    public final Object third;
    public final Object fourth;

    /**
     * Capture for branch 9: callback in first, modifier in third, items in fourth and measure
     * policy in second; the trailing int is ignored.
     */
    public LambdaContent(ActionCallback actionCallback, Modifier modifierChain, LayoutItems layoutItems, MeasurePolicy2 measurePolicy2, int i) {
        this.id = 9;
        this.first = actionCallback;
        this.third = modifierChain;
        this.fourth = layoutItems;
        this.second = measurePolicy2;
    }

    /**
     * Capture for branch 5: episode in second, number in third, callback in first and text in
     * fourth; the trailing int is ignored.
     */
    public LambdaContent(Episode episode, Integer num, ActionCallback actionCallback, String str, int i) {
        this.id = 5;
        this.second = episode;
        this.third = num;
        this.first = actionCallback;
        this.fourth = str;
    }

    /**
     * Generic form with a caller-chosen id. The argument order differs from the slot names:
     * arguments one to four go to fourth, second, first and third.
     */
    public LambdaContent(Object obj, Object obj2, Object obj3, Object obj4, byte id) {
        this.id = id;
        this.fourth = obj;
        this.second = obj2;
        this.first = obj3;
        this.third = obj4;
    }

    /**
     * Same slot mapping as the five-argument generic constructor; the extra int is ignored.
     */
    public LambdaContent(Object obj, Object obj2, Object obj3, Object obj4, int i, byte id) {
        this.id = id;
        this.fourth = obj;
        this.second = obj2;
        this.first = obj3;
        this.third = obj4;
    }

    /**
     * Capture for branch 19's cancel and save buttons: callback in first, PinController in fourth,
     * ProviderInfo in second and mutable flag in third.
     */
    public LambdaContent(ActionCallback actionCallback, PinController saveRequest, ProviderInfo formatState, MutableState mutableFlag) {
        this.id = 19;
        this.first = actionCallback;
        this.fourth = saveRequest;
        this.second = formatState;
        this.third = mutableFlag;
    }

    /**
     * Capture for branch 1: modifier in third, state in fourth, content lambda in second and menu
     * renderer in first.
     */
    public LambdaContent(Modifier modifierChain, MutableState mutableFlag, ComposableLambdaImpl scope2, CallbackContent callbackContent) {
        this.id = 1;
        this.third = modifierChain;
        this.fourth = mutableFlag;
        this.second = scope2;
        this.first = callbackContent;
    }

    /**
     * Caller-chosen id: the first argument goes to fourth, the callback to first, the target to
     * second and the last object to third; the int is ignored.
     */
    public LambdaContent(Object obj, ActionCallback actionCallback, SuspendableTarget suspendableTarget, Object obj2, int i, byte id) {
        this.id = id;
        this.fourth = obj;
        this.first = actionCallback;
        this.second = suspendableTarget;
        this.third = obj2;
    }

    /**
     * Caller-chosen id: the two objects go to fourth and second, the listener to third and the
     * callback to first; the int is ignored.
     */
    public LambdaContent(Object obj, Object obj2, ProgressListener progressListener, ActionCallback actionCallback, int i, byte id) {
        this.id = id;
        this.fourth = obj;
        this.second = obj2;
        this.third = progressListener;
        this.first = actionCallback;
    }

    /**
     * Capture for branch 22's undo bar: colors in fourth, undo state in second, focus requester in
     * third and callback in first.
     */
    public LambdaContent(SkyColors skyColors, StateHolder undoState, FocusRequester delayTimer, ActionCallback actionCallback) {
        this.id = 22;
        this.fourth = skyColors;
        this.second = undoState;
        this.third = delayTimer;
        this.first = actionCallback;
    }

    /**
     * Capture for branch 18: view model in second, result state in first, context in third and URL
     * text in fourth.
     */
    public LambdaContent(PlayerViewModel2 playerViewModel2, MutableState mutableFlag, Context context, String str) {
        this.id = 18;
        this.second = playerViewModel2;
        this.first = mutableFlag;
        this.third = context;
        this.fourth = str;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
            byte id = this.id;

            switch (id) {
                default: {
                    ProgressThrottle lastUpdate = (ProgressThrottle) this.fourth;
                    DownloadManager2 linkResolver = (DownloadManager2) this.second;
                    Download media = (Download) this.first;
                    ProgressThrottle lastSave = (ProgressThrottle) this.third;
                    // Both counts arrive boxed; unboxing throws NullPointerException if either is
                    // null.
                    long bytesDone = (Long) obj;
                    long totalBytes = (Long) obj2;

                    // Worked case, with lastUpdate at 1000 ms: a call at 1400 ms is dropped unless
                    // totalBytes is positive and reached. A call at 1600 ms reports and moves
                    // lastUpdate to 1600. The state save below needs a further 5000 ms gap since
                    // lastSave.
                    long currentTimeMillis = System.currentTimeMillis();
                    // Throttle progress updates, but always report completion.
                    if (currentTimeMillis - lastUpdate.lastMillis >= 500L || (totalBytes > 0L && bytesDone >= totalBytes)) {
                        lastUpdate.lastMillis = currentTimeMillis;
                        // Sends bytesDone and totalBytes for this download's id through the
                        // resolver, wrapped in a ChannelDbAction tagged with byte 2.
                        LambdaContentCases.call(linkResolver, media.id, new ChannelDbAction((byte) 2, bytesDone, totalBytes));

                        // The save check sits inside the report branch, so a save happens only on
                        // a call that also reported, and at most once per 5000 ms.
                        if (currentTimeMillis - lastSave.lastMillis >= 5000L) {
                            lastSave.lastMillis = currentTimeMillis;
                            linkResolver.saveState();
                        }
                    }
                    return Unit.INSTANCE;
                }

                // Undo bar: a rounded, bordered row holding an icon, the undo text and an undo
                // button, all emitted under one layout node.
                case 22: {
                    SkyColors brush = (SkyColors) this.fourth;
                    StateHolder colors = (StateHolder) this.second;
                    FocusRequester surface = (FocusRequester) this.third;
                    ActionCallback geometry = (ActionCallback) this.first;
                    Composer shape = (Composer) obj;
                    int $dirty = (Integer) obj2;

                    // If the low two bits of the changed mask equal 2, no argument changed and the
                    // composer may skip the body; a set flags & 1 bit forces execution instead.
                    if (shape.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
                        Modifier modifier2 = ModifierUtils.widthIn(ModifierCompanion.INSTANCE, 0.0F, 720.0F, 1);
                        ((Dimens) shape.consume(ThemeLocals.LOCAL_DIMENS)).getClass();
                        // Background and the border below use the same 16-radius rounded shape so
                        // fill and outline match; the border wraps the background modifier, then
                        // padding wraps both.
                        Modifier modifier3 = BrushModifiers.background(modifier2, brush.surfaceRaised, CornerShapes.rounded(16.0F));
                        ((Dimens) shape.consume(ThemeLocals.LOCAL_DIMENS)).getClass();
                        Modifier modifier = ApiCallRunner.padding(ApiCallRunner.border(modifier3, 1.0F, brush.accentSoft, CornerShapes.rounded(16.0F)), 16.0F, 8.0F, 8.0F, 8.0F);
                        // Row measure policy with 16 spacing between icon, text and button.
                        MeasurePolicy indication = RowPolicies.rowPolicy(new SpacedArrangement(16.0F, true, new AlignLambda((byte) 24)), Alignments.ROW_ALIGNMENT, shape, 48);
                        int keyHash = Long.hashCode(shape.getCompoundKeyHash());
                        CompositionLocalMap j = shape.getCurrentCompositionLocalMap();
                        Modifier e = LayoutHelpers.materialize(shape, modifier);
                        UiNodeDefaults.INSTANCE.getClass();
                        // Node emission: create the node while inserting, otherwise reuse the
                        // existing one. Then push policy, locals, key hash and modifier before the
                        // children compose; endNode closes the node.
                        shape.startReusableNode();
                        if (shape.getInserting()) {
                            shape.createNode(LayoutNodes.CONSTRUCTOR);
                        } else {
                            shape.useNode();
                        }
                        CursorColumns.update(NodeSetters.SET_POLICY, shape, indication);
                        CursorColumns.update(NodeSetters.SET_LOCALS, shape, j);
                        CursorColumns.update(NodeSetters.SET_KEY_HASH, shape, Integer.valueOf(keyHash));
                        CursorColumns.updateKeyHash(shape);
                        CursorColumns.update(NodeSetters.SET_MODIFIER, shape, e);

                        IconComposable.icon(CloseableHelpers.painter(R.drawable.ic_sky_visibility_off, shape, 0), null, ModifierUtils.size(ModifierCompanion.INSTANCE, ((Dimens) shape.consume(ThemeLocals.LOCAL_DIMENS)).iconSize), brush.accentContent, shape, 56, 0);
                        // A null undo message renders as an empty string rather than reaching the
                        // text call as null.
                        String text = (String) colors.valueState.getValue();
                        if (text == null) {
                            text = "";
                        }
                        TextComposables.text(text, null, brush.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((SkyTypography) shape.consume(ThemeLocals.LOCAL_TYPOGRAPHY)).body, shape, 0, 0, 131066);

                        String icon = Preconditions3.stringResource(R.string.designsystem_undo, shape);
                        Modifier modifier7 = TimerModifiers.withDelayTimer(ModifierCompanion.INSTANCE, surface);
                        // The key handler and the click action each sit in their own positional
                        // remembered slot and are rebuilt when the state holder or callback
                        // changes. The two rememberedValue calls must keep this order across
                        // compositions, or each would read the other's slot.
                        boolean keysChanged = shape.changed(colors) | shape.changed(geometry);
                        Object clickable = shape.rememberedValue();
                        if (keysChanged || clickable == Sentinels.UNINITIALIZED) {
                            clickable = new UndoKeyHandler(colors, geometry, (byte) 6);
                            shape.updateRememberedValue(clickable);
                        }
                        Modifier modifier5 = TimeFormatter.withHandler(modifier7, (ProgressListener) clickable);
                        boolean keysChanged1 = shape.changed(colors) | shape.changed(geometry);
                        Object clickable1 = shape.rememberedValue();
                        if (keysChanged1 || clickable1 == Sentinels.UNINITIALIZED) {
                            clickable1 = new UndoAction(colors, geometry, (byte) 1);
                            shape.updateRememberedValue(clickable1);
                        }
                        SkyButtons.button(icon, (ActionCallback) clickable1, modifier5, ButtonStyle.SECONDARY, null, false, false, shape, 3072, 240);
                        shape.endNode();
                    } else {
                        shape.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }

                // Restart branch: obj2 is only unboxed, so a null would throw, and its value is
                // ignored. showSyncStatus is recalled with the captured values and
                // updateChangedFlags(1). Every restart branch passes an odd mask, so the bit
                // tested as flags & 1 in shouldExecute is set.
                case 21: {
                    ProgressSyncState syncStatus = (ProgressSyncState) this.fourth;
                    ActionCallback onRetry = (ActionCallback) this.first;
                    ActionCallback onAddSource = (ActionCallback) this.second;
                    Modifier modifier1 = (Modifier) this.third;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    EpgUiUtils.showSyncStatus(syncStatus, onRetry, onAddSource, modifier1, composer, Preconditions3.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }

                // Panel with the brush and insets and no surface; its body is a lambda remembered
                // under a fixed key, capturing the spacing and the inner content.
                case 20: {
                    PanelBrush brush = (PanelBrush) this.fourth;
                    PanelInset insets = (PanelInset) this.second;
                    PanelSpacing spacing = (PanelSpacing) this.first;
                    ComposableLambdaImpl direction = (ComposableLambdaImpl) this.third;
                    Composer router = (Composer) obj;
                    int i = (Integer) obj2;
                    if (router.shouldExecute((i & 3) != 2, i & 1)) {
                        PanelLayouts.panel(brush, null, insets, ComposableLambdas.rememberLambda(-380372349, new PanelContentLambda(spacing, direction, (byte) 12), router), router, 3072);
                    } else {
                        router.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }

                // Cancel button then save button; the save action is remembered and rebuilt
                // whenever the request, format, flag state or cancel callback changes, so it
                // captures current values.
                case 19: {
                    ActionCallback onCancel = (ActionCallback) this.first;
                    PinController request = (PinController) this.fourth;
                    ProviderInfo format = (ProviderInfo) this.second;
                    MutableState popUpTo = (MutableState) this.third;
                    Composer snackbar = (Composer) obj;
                    int changedFlags = (Integer) obj2;
                    if (snackbar.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        SkyButtons.button(Preconditions3.stringResource(R.string.designsystem_cancel, snackbar), onCancel, null, ButtonStyle.GHOST, null, false, false, snackbar,
                                3072, 244);
                        String text4 = Preconditions3.stringResource(R.string.settings_save, snackbar);
                        // changedInstance compares the request by identity, while changed is used
                        // for the other keys.
                        boolean keysChanged = snackbar.changedInstance(request) | snackbar.changed(format) | snackbar.changed(popUpTo) | snackbar.changed(onCancel);
                        Object nextPage = snackbar.rememberedValue();
                        if (keysChanged || nextPage == Sentinels.UNINITIALIZED) {
                            SaveAction handoff = new SaveAction(request, format, onCancel, popUpTo, (byte) 0);
                            snackbar.updateRememberedValue(handoff);
                            nextPage = handoff;
                        }
                        SkyButtons.button(text4, (ActionCallback) nextPage, null, null, null, false, false, snackbar, 0, 252);
                    } else {
                        snackbar.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }

                // Not a composable: it clears the shown results first, then starts work in the
                // view model's coroutine scope only when the player session has a current channel.
                // Otherwise the call just clears the results.
                case 18: {
                    PlayerViewModel2 playerViewModel2 = (PlayerViewModel2) this.second;
                    MutableState searchResults = (MutableState) this.first;
                    Context context = (Context) this.third;
                    String urlString = (String) this.fourth;
                    Long results = (Long) obj;
                    String query = (String) obj2;
                    searchResults.setValue(null);
                    // The listener captures the context and URL text for the launched task to use.
                    ContextUrlAction listener = new ContextUrlAction(context, urlString, (byte) 0);
                    Channel2 channel = ((PlayerSessionState) playerViewModel2.mediaController.stateFlow.getValue()).channel;
                    if (channel != null) {
                        Coroutines.launch(ViewModelScopes.scopeOf(playerViewModel2), null, null, new CoroutineTask(playerViewModel2, channel, results, query, listener, null, (byte) 4), 3);
                    }
                    return Unit.INSTANCE;
                }

                // Restart branch for the playback state overlay, passing mask 9 rather than 1.
                case 17: {
                    PlayerSessionState state = (PlayerSessionState) this.fourth;
                    ActionCallback toggleControls = (ActionCallback) this.first;
                    ActionCallback retry = (ActionCallback) this.second;
                    Modifier modifier = (Modifier) this.third;
                    Composer composer2 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    PlayerOverlayKt.PlaybackStateOverlay(state, toggleControls, retry, modifier, composer2, Preconditions3.updateChangedFlags(9));
                    return Unit.INSTANCE;
                }

                // Restart branch passing the two listeners, the URL callback and the login view
                // model through unchanged.
                case 16: {
                    ProgressListener onToggle = (ProgressListener) this.fourth;
                    ActionCallback openUrl = (ActionCallback) this.first;
                    ProgressListener onGoBack = (ProgressListener) this.second;
                    LoginViewModel close = (LoginViewModel) this.third;
                    Composer previewDarkMode = (Composer) obj;
                    ((Integer) obj2).getClass();
                    LambdaContentCases.call(onToggle, openUrl, onGoBack, close, previewDarkMode, Preconditions3.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }

                // Restart branch for three captured strings and a content lambda.
                case 15: {
                    String maxWidth = (String) this.fourth;
                    String title = (String) this.second;
                    String shape2 = (String) this.first;
                    SuspendFunction2 subtitle = (SuspendFunction2) this.third;
                    Composer icon2 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    LambdaContentCases.call(maxWidth, title, shape2, subtitle, icon2, Preconditions3.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }

                // Restart branch for a text, an Integer, a section query and a listener.
                case 14: {
                    String onClick = (String) this.fourth;
                    Integer items = (Integer) this.second;
                    SectionQuery query2 = (SectionQuery) this.first;
                    ProgressListener dataSource = (ProgressListener) this.third;
                    Composer icon3 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    LambdaContentCases.call(onClick, items, query2, dataSource, icon3, Preconditions3.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }

                // Menu anchor: a chip labelled chipText when present, else a more-vert icon button
                // with the menu string. Both receive the modifier that the captured factory builds
                // from "menu" and 6.
                case 13: {
                    String chipText = (String) this.fourth;
                    Color url = (Color) this.second;
                    ActionCallback resId = (ActionCallback) this.first;
                    Action3 contentDescription = (Action3) this.third;
                    Composer content = (Composer) obj;
                    int changed = (Integer) obj2;
                    Integer elevation = 6;
                    if (content.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Replace groups with distinct keys keep the chip's and the icon button's
                        // slots apart when chipText switches between null and non-null.
                        if (chipText != null) {
                            content.startReplaceGroup(369963953);
                            LambdaContentCases.call(chipText, url, resId, (Modifier) contentDescription.invoke("menu", content, elevation), content, 0);
                            content.endReplaceGroup();
                        } else {
                            content.startReplaceGroup(370070717);
                            LambdaContentCases.call(R.drawable.ic_sky_more_vert, Preconditions3.stringResource(R.string.modern_menu, content), resId,
                                    (Modifier) contentDescription.invoke("menu", content, elevation), false, null, false, content, 0, 112);
                            content.endReplaceGroup();
                        }
                    } else {
                        content.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }

                // Tab row over every ContentTab except FAVORITES, in ENTRIES order.
                case 12: {
                    ContentTab inputStream = (ContentTab) this.fourth;
                    ProgressListener tabs = (ProgressListener) this.second;
                    FocusRequester tab = (FocusRequester) this.first;
                    TabModifierFactory selectedTab = (TabModifierFactory) this.third;
                    Composer onTabSelected = (Composer) obj;
                    int file = (Integer) obj2;
                    if (onTabSelected.shouldExecute((file & 3) != 2, file & 1)) {
                        ArrayList files = new ArrayList();
                        Iterator tabs3 = ContentTab.ENTRIES.iterator();
                        while (tabs3.hasNext()) {
                            Object selected = tabs3.next();
                            if ((ContentTab) selected != ContentTab.FAVORITES) {
                                files.add(selected);
                            }
                        }

                        // Indexed loop over the filtered tabs; each pass emits one tab item.
                        int preset = files.size();
                        int rule = 0;
                        while (rule < preset) {
                            Object presetIndex = files.get(rule);
                            rule++;
                            ContentTab reference = (ContentTab) presetIndex;
                            String fileUri = LambdaContentCases.call(reference, onTabSelected);
                            // A tab counts as selected only when it is the captured current tab.
                            boolean url2 = reference == inputStream;
                            // Each tab's click action is remembered in its own positional slot,
                            // keyed by the listener and the tab ordinal. ENTRIES fixes the tab
                            // count, so slots line up across compositions.
                            boolean urlString2 = onTabSelected.changed(tabs) | onTabSelected.changed(reference.ordinal());
                            Object modifier = onTabSelected.rememberedValue();
                            if (urlString2 || modifier == Sentinels.UNINITIALIZED) {
                                modifier = new TabSelectAction(tabs, reference, (byte) 16);
                                onTabSelected.updateRememberedValue(modifier);
                            }
                            ActionCallback actionCallback = (ActionCallback) modifier;
                            // Only the selected tab gets the focus requester, and only when one
                            // was captured; the others start from an empty modifier. For example,
                            // with three tabs and the second selected, only the second carries the
                            // requester.
                            Modifier modifier2 = reference == inputStream && tab != null
                                    ? TimerModifiers.withDelayTimer(ModifierCompanion.INSTANCE, tab)
                                    : ModifierCompanion.INSTANCE;
                            // The factory's per-tab modifier is chained after the focus part, so
                            // it applies to every tab.
                            Modifier modifier3 = modifier2.then((Modifier) selectedTab.invoke(reference, onTabSelected, 0));
                            LambdaContentCases.call(fileUri, url2, actionCallback, modifier3, onTabSelected, 0);
                        }
                    } else {
                        onTabSelected.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }

                // Restart branch for a string, a color, a play callback and a modifier.
                case 11: {
                    String gradient = (String) this.fourth;
                    Color guidePreferences = (Color) this.second;
                    ActionCallback onPlay = (ActionCallback) this.first;
                    Modifier onOpenRecordings = (Modifier) this.third;
                    Composer composer3 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    LambdaContentCases.call(gradient, guidePreferences, onPlay, onOpenRecordings, composer3, Preconditions3.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }

                // Restart branch recalling the panel itself with mask 3073.
                case 10: {
                    PanelBrush activeBrush = (PanelBrush) this.fourth;
                    PanelSurface surface2 = (PanelSurface) this.second;
                    PanelInset inset = (PanelInset) this.first;
                    ComposableLambdaImpl modifier2 = (ComposableLambdaImpl) this.third;
                    Composer onSubtitle = (Composer) obj;
                    ((Integer) obj2).getClass();
                    PanelLayouts.panel(activeBrush, surface2, inset, modifier2, onSubtitle, Preconditions3.updateChangedFlags(3073));
                    return Unit.INSTANCE;
                }

                // Restart branch for the values stored by the branch-9 constructor.
                case 9: {
                    ActionCallback getContentDescription = (ActionCallback) this.first;
                    Modifier selected = (Modifier) this.third;
                    LayoutItems rule2 = (LayoutItems) this.fourth;
                    MeasurePolicy2 modifier = (MeasurePolicy2) this.second;
                    Composer composed = (Composer) obj;
                    ((Integer) obj2).getClass();
                    LambdaContentCases.call(getContentDescription, selected, rule2, modifier, composed, Preconditions3.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }

                // Restart branch recalling ProfileSwitcher with a list, a Long, a listener and a
                // callback.
                case 8: {
                    List subtitle2 = (List) this.fourth;
                    Long time = (Long) this.second;
                    ProgressListener onSeek = (ProgressListener) this.third;
                    ActionCallback playLive = (ActionCallback) this.first;
                    Composer grid = (Composer) obj;
                    ((Integer) obj2).getClass();
                    HomeScreenKt.ProfileSwitcher(subtitle2, time, onSeek, playLive, grid, Preconditions3.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }

                // Restart branch for a list, a channel filter, a settings lambda and a listener.
                case 7: {
                    List items2 = (List) this.fourth;
                    ChannelFilter selectedChannelId = (ChannelFilter) this.second;
                    SettingsSectionLambda selectedGroupTitle = (SettingsSectionLambda) this.first;
                    ProgressListener setPlayerProvider = (ProgressListener) this.third;
                    Composer compositional = (Composer) obj;
                    ((Integer) obj2).getClass();
                    LambdaContentCases.call(items2, selectedChannelId, selectedGroupTitle, setPlayerProvider, compositional, Preconditions3.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }

                // Restart branch recalling ChannelPicker with the text and the two oz1 values,
                // passing mask 3073.
                case 6: {
                    String width = (String) this.fourth;
                    oz1 onPlayChannel = (oz1) this.second;
                    oz1 onStartQuickPlay = (oz1) this.third;
                    ActionCallback channels = (ActionCallback) this.first;
                    Composer status = (Composer) obj;
                    ((Integer) obj2).getClass();
                    SkyUiKt.ChannelPicker(width, onPlayChannel, onStartQuickPlay, channels, status, Preconditions3.updateChangedFlags(3073));
                    return Unit.INSTANCE;
                }

                // Restart branch; the call takes episode, number, callback and text, which differs
                // from slot order.
                case 5: {
                    String text3 = (String) this.fourth;
                    Episode file2 = (Episode) this.second;
                    Integer fileUri2 = (Integer) this.third;
                    ActionCallback resId2 = (ActionCallback) this.first;
                    Composer content2 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    LambdaContentCases.call(file2, fileUri2, resId2, text3, content2, Preconditions3.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }

                // Restart branch: the strings from fourth and second go first, then the control
                // size and content lambda, with mask 3073.
                case 4: {
                    ControlSize chipText2 = (ControlSize) this.first;
                    String inputStream2 = (String) this.fourth;
                    ComposableLambdaImpl extraStyle = (ComposableLambdaImpl) this.third;
                    String fileUri3 = (String) this.second;
                    Composer tint = (Composer) obj;
                    ((Integer) obj2).getClass();
                    LambdaContentCases.call(inputStream2, fileUri3, chipText2, extraStyle, tint, Preconditions3.updateChangedFlags(3073));
                    return Unit.INSTANCE;
                }

                // Restart branch recalling ShowMetricRow with three strings and a modifier,
                // passing mask 385.
                case 3: {
                    Modifier modifier4 = (Modifier) this.third;
                    String text2 = (String) this.fourth;
                    String alignment = (String) this.second;
                    String onBack = (String) this.first;
                    Composer content3 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    SpeedTestComponents.ShowMetricRow(text2, alignment, onBack, modifier4, content3, Preconditions3.updateChangedFlags(385));
                    return Unit.INSTANCE;
                }

                // Restart branch recalling ShowPingResult with two strings, a Boolean and a Long,
                // passing mask 49.
                case 2: {
                    Boolean showBackButton = (Boolean) this.first;
                    Long message2 = (Long) this.third;
                    String text5 = (String) this.fourth;
                    String message = (String) this.second;
                    Composer extraStyle2 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    SpeedTestComponents.ShowPingResult(text5, message, showBackButton, message2, extraStyle2, Preconditions3.updateChangedFlags(49));
                    return Unit.INSTANCE;
                }

                // Box node that runs the captured content inside it, then renders the menu items
                // with a state setter. Both remembered objects have no keys, so they are created
                // only on first composition.
                case 1: {
                    Modifier selectedMenu = (Modifier) this.third;
                    MutableState tabText = (MutableState) this.fourth;
                    ComposableLambdaImpl menuItems = (ComposableLambdaImpl) this.second;
                    CallbackContent items3 = (CallbackContent) this.first;
                    Composer maxWidthDp = (Composer) obj;
                    int targetWidthDp = (Integer) obj2;
                    if (maxWidthDp.shouldExecute((targetWidthDp & 3) != 2, targetWidthDp & 1)) {
                        Object scrollContainer = maxWidthDp.rememberedValue();
                        if (scrollContainer == Sentinels.UNINITIALIZED) {
                            scrollContainer = new ValueSetter(tabText, (byte) 5);
                            maxWidthDp.updateRememberedValue(scrollContainer);
                        }
                        // The focus callback wraps tabText through ValueSetter and is attached to
                        // the captured modifier before the node is emitted.
                        Modifier modifier5 = FocusUtil.withCallback(selectedMenu, (ProgressListener) scrollContainer);
                        MeasurePolicy kv = SectionHeader.boxPolicy(Alignments.BOX_ALIGNMENT, true);
                        int scrollContainerKey = Long.hashCode(maxWidthDp.getCompoundKeyHash());
                        CompositionLocalMap localMap = maxWidthDp.getCurrentCompositionLocalMap();
                        Modifier composed2 = LayoutHelpers.materialize(maxWidthDp, modifier5);
                        UiNodeDefaults.INSTANCE.getClass();
                        maxWidthDp.startReusableNode();
                        if (maxWidthDp.getInserting()) {
                            maxWidthDp.createNode(LayoutNodes.CONSTRUCTOR);
                        } else {
                            maxWidthDp.useNode();
                        }
                        CursorColumns.update(NodeSetters.SET_POLICY, maxWidthDp, kv);
                        CursorColumns.update(NodeSetters.SET_LOCALS, maxWidthDp, localMap);
                        CursorColumns.update(NodeSetters.SET_KEY_HASH, maxWidthDp, Integer.valueOf(scrollContainerKey));
                        CursorColumns.updateKeyHash(maxWidthDp);
                        CursorColumns.update(NodeSetters.SET_MODIFIER, maxWidthDp, composed2);
                        // Content runs between node setup and endNode, so its children attach
                        // under this box.
                        menuItems.invoke(maxWidthDp, 0);
                        Object accessibilityText = maxWidthDp.rememberedValue();
                        if (accessibilityText == Sentinels.UNINITIALIZED) {
                            accessibilityText = new StateSetter(tabText, (byte) 10);
                            maxWidthDp.updateRememberedValue(accessibilityText);
                        }
                        items3.render((ActionCallback) accessibilityText, maxWidthDp, 6);
                        maxWidthDp.endNode();
                    } else {
                        maxWidthDp.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }

                // Restart branch recalling the file picker field with the label, the validation
                // error, the apply callback and the modifier.
                case 0: {
                    ActionCallback onApply = (ActionCallback) this.first;
                    AppError.Validation field = (AppError.Validation) this.second;
                    String label = (String) this.fourth;
                    Modifier modifier6 = (Modifier) this.third;
                    Composer composer4 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    OnboardingSteps.filePickerField(label, field, onApply, modifier6, composer4, Preconditions3.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            }
        }
}
