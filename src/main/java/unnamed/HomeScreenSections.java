/*
 * Builds the home screen's group browser and the channel and catch-up sections for one group, as
 * Compose functions that drive the Composer directly. renderHomeGroups turns the raw group list
 * and counts into fixed tiles plus prefix buckets, works out the selected and pending tile,
 * pre-subscribes the next two groups through renderGroupChips, and passes its state to a content
 * lambda. renderChannelList and renderCatchupSection each load the channel flow for one filter,
 * and the catch-up section opens renderCatchupHeader as a dialog for the chosen channel. Each
 * render function reads its remembered values in a fixed order and registers an updater so the
 * runtime can re-run it with the same arguments.
 */
package unnamed;

import unnamed.home.Failure;
import unnamed.home.CallbackAdapter;
import unnamed.home.ChannelItem;
import unnamed.home.Listener;
import unnamed.home.ShapeSpec;
import unnamed.home.SuspendAction;
import unnamed.pairs.BackupSection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;

import android.content.Context;

import com.lorreza.zapo.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * All members shown are static, so the class carries no instance state; it only groups the render
 * functions and their helpers.
 */
public abstract class HomeScreenSections {
    // Matches group names with a two- or three-letter prefix, e.g. "UK | News" or "US - Sports".
    public static final CompiledRegex groupPrefixPattern =
            new CompiledRegex("^\\s*([A-Za-z]{2,3})(?:\\s*[|:]\\s*|\\s+[-\u2013]\\s+)(.+)$");

    /**
     * Shared layout sizes. Within this file only iconSize is read, as the width of the placeholder
     * that renderLiveTile draws where the catch-up button would go.
     */
    public static final float cardWidth = 270.0f;
    public static final float chipHeight = 48.0f;
    public static final float thumbHeight = 72.0f;
    public static final float iconSize = 48.0f;
    public static final float maxContentWidth = 600.0f;

    /**
     * Shows a dialog titled with the channel name whose content lists catch-up programmes. The
     * programme list comes from an effect keyed on the channel, so switching channels reloads it,
     * while the same channel keeps the loaded state.
     */
    public static final void renderCatchupHeader(final Channel2 channel, final SuspendFunction2 catchupLoader, final TimeFormatter catchupWindow, final ProgressListener onProgramSelected, final ActionCallback onDismiss, Composer composer, final int changed) {
        composer.startRestartGroup(-1250692233);
        // Each argument gets a three-bit slot in dirty: 4, 32, 256 or 2048 when it changed, and 2,
        // 16, 128 or 1024 when it did not. The slot for onDismiss is not checked here, so it must
        // already be set in changed by the caller.
        int dirty = changed | (composer.changed(channel) ? 4 : 2) | (composer.changed(catchupLoader) ? 32 : 16)
                | (composer.changedInstance(catchupWindow) ? 256 : 128) | (composer.changedInstance(onProgramSelected) ? 2048 : 1024);
        // 9362 is 2+16+128+1024+8192, the pattern where every slot reports "unchanged". Masking
        // with 9363 also keeps bit 0, so the body is skipped only when nothing changed and the
        // composer allows skipping.
        if (!composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            // The loader block depends on both catchupLoader and channel. Either slot reading as
            // "changed" forces a new block, so the effect below never runs a loader for a stale
            // channel.
            boolean invalid = (dirty & 112) == 32 | (dirty & 14) == 4;
            // rememberedValue reads slots in call order. These reads must stay in this sequence on
            // every pass, or each one would receive another value's slot.
            Object loaderBlock = composer.rememberedValue();
            Object empty = Sentinels.UNINITIALIZED;
            if (invalid || loaderBlock == empty) {
                loaderBlock = new CatchupHeaderContent((byte) 10, null, catchupLoader, channel);
                composer.updateRememberedValue(loaderBlock);
            }
            // The shifted dirty bits move the loader's change flag into the slot the effect helper
            // expects for its key argument, and the constant 6 fills the first slot.
            MutableState programs = AppUtils.rememberEffectWithKey(null, channel, (SuspendFunction2) loaderBlock, composer, (dirty << 3) & 112 | 6);
            Object remembered = composer.rememberedValue();
            // Unlike the other remembered values, this read does not store anything here: an
            // earlier value is reused, and on the first pass createDelayTimer supplies the
            // requester.
            FocusRequester focusRequester = (FocusRequester) (remembered == empty ? PathFormatter.createDelayTimer(composer) : remembered);
            SkyColors skyColors = (SkyColors) composer.consume(ThemeLocals.skyColors);
            // The content lambda captures the theme colours, the programme state and the focus
            // requester, so it redraws the list when the loaded programmes change.
            Queries.dialog(IntUtils.formatString(R.string.home_live_catchup_title, new Object[]{channel.title}, composer), onDismiss, null, null, null, null,
                    Scope2.composableLambda(1783706927, new CatchupContent(skyColors, onProgramSelected, catchupWindow, programs, focusRequester, (byte) 3), composer), composer, 1572912, 60);
        }
        // endRestartGroup returns a scope only when the body read observable state. The updater
        // then re-invokes this function with the original arguments and the original changed
        // flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CatchupHeaderUpdater(channel, catchupLoader, catchupWindow, onProgramSelected, onDismiss, changed));
        }
    }

    /**
     * Subscribes to the channel flow for one filter and lays out a scrollable list inside a
     * full-size container. When the paged result has no items nothing is drawn at all. The index
     * and the focus and exit callbacks are passed straight into the list content.
     */
    public static final void renderChannelList(final ChannelFilter groupFilter, final boolean active, final MediaRepositoryViewModel viewModel, final ModernHomeActions actions, final FocusRequester focusRequester, final ActionCallback onExit, final int index, Composer composer, final int changed) {
        composer.startRestartGroup(1614821849);
        // The six checked arguments use slots 0 to 3 and 5 to 6. The focusRequester slot, worth
        // 8192 or 16384, is left to the caller's changed value.
        int dirty = changed | (composer.changed(groupFilter) ? 4 : 2) | (composer.changed(active) ? 32 : 16)
                | (composer.changedInstance(viewModel) ? 256 : 128) | (composer.changed(actions) ? 2048 : 1024)
                | (composer.changedInstance(onExit) ? 131072 : 65536) | (composer.changed(index) ? 1048576 : 524288);
        if (!composer.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            // Only a change of groupFilter requests a new flow. Other argument changes reuse the
            // remembered flow so paging is not restarted.
            boolean filterChanged = (dirty & 14) == 4;
            Object channelsFlow = composer.rememberedValue();
            Object empty = Sentinels.UNINITIALIZED;
            if (filterChanged || channelsFlow == empty) {
                channelsFlow = viewModel.channelsFor(groupFilter);
                composer.updateRememberedValue(channelsFlow);
            }
            FlowThree items = StreamCollector.collectPaged((ItemFlow) channelsFlow, composer);
            // No input keys are given, so the scroll state is created once and then restored from
            // saved state through ListScrollState.SAVER, for example after recreation.
            Object[] inputs = new Object[0];
            StateSaver saver = ListScrollState.SAVER;
            Object factory = composer.rememberedValue();
            // The factory is remembered without keys so that the same instance is handed to
            // rememberSaveableWithSaver on every pass.
            if (factory == empty) {
                factory = new LocalDefaultFactory((byte) 4);
                composer.updateRememberedValue(factory);
            }
            ListScrollState listState = (ListScrollState) SaveableState.rememberSaveableWithSaver(inputs, saver, (ActionCallback) factory, composer, 384);
            // With an empty page set the group is still closed through endRestartGroup before
            // returning, keeping the composer's group stack balanced. Tag 0 marks the updater
            // registered on this early path.
            if (items.itemCount() == 0) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ChannelListUpdater(groupFilter, active, viewModel, actions, focusRequester, onExit, index, changed, (byte) 0));
                    return;
                }
                return;
            }
            // 3078 and 6 are change flags for the container call. The content lambda gets the list
            // state and the collected items so it can restore the scroll position.
            CoroutineFunctions.container(ModifierUtils.FILL_MAX_SIZE, null, Scope2.composableLambda(267202499, new ChannelListContent(index, listState, items, active, focusRequester, onExit, actions, groupFilter), composer), composer, 3078, 6);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Tag 1 marks the updater registered after the list was drawn.
        scope.updateScope(new ChannelListUpdater(groupFilter, active, viewModel, actions, focusRequester, onExit, index, changed, (byte) 1));
    }

    /**
     * Shows a grid of live channels for one filter and, when a channel has been picked, a catch-up
     * dialog for it. The grid content depends on the paged channels, the live-programme state, the
     * current time and the catch-up window. Picking a tile stores the channel in selectedChannel,
     * which makes the dialog branch run on the next pass.
     */
    public static final void renderCatchupSection(final ChannelFilter groupFilter, final boolean active, final MediaRepositoryViewModel viewModel, final ModernHomeActions actions, final FocusRequester focusRequester, final ActionCallback onExit, final boolean catchupEnabled, Composer composer, final int changed) {
        composer.startRestartGroup(-293225286);
        int dirty = changed | (composer.changed(groupFilter) ? 4 : 2) | (composer.changed(active) ? 32 : 16)
                | (composer.changedInstance(viewModel) ? 256 : 128) | (composer.changed(actions) ? 2048 : 1024)
                | (composer.changedInstance(onExit) ? 131072 : 65536) | (composer.changed(catchupEnabled) ? 1048576 : 524288);
        if (!composer.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            // filterBits is reused further down. The value 4 means the filter changed, which
            // forces both the grid content and the select callback to be rebuilt.
            int filterBits = dirty & 14;
            boolean filterChanged = filterBits == 4;
            Object channelsFlow = composer.rememberedValue();
            Object empty = Sentinels.UNINITIALIZED;
            if (filterChanged || channelsFlow == empty) {
                channelsFlow = viewModel.channelsFor(groupFilter);
                composer.updateRememberedValue(channelsFlow);
            }
            FlowThree items = StreamCollector.collectPaged((ItemFlow) channelsFlow, composer);
            MutableState liveState = Coroutines2.collectAsState(viewModel.liveProgramsFlow, composer);
            Object[] inputs = new Object[0];
            StateSaver saver = GridScrollState.SAVER;
            Object factory = composer.rememberedValue();
            if (factory == empty) {
                factory = new LocalDefaultFactory((byte) 2);
                composer.updateRememberedValue(factory);
            }
            GridScrollState gridState = (GridScrollState) SaveableState.rememberSaveableWithSaver(inputs, saver, (ActionCallback) factory, composer, 384);
            // The scroll effect depends on the grid state, the items and the view model. It is
            // rebuilt when any of them changes, and viewModelBits == 256 covers a view-model
            // change the caller already reported.
            boolean keysChanged = composer.changed(gridState) | composer.changedInstance(items);
            int viewModelBits = dirty & 896;
            boolean effectChanged = keysChanged | (viewModelBits == 256 || composer.changedInstance(viewModel));
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new SuspendAction(viewModel, gridState, items, null, (byte) 21);
                composer.updateRememberedValue(effect);
            }
            // The effect is keyed on items and gridState, so it restarts when the paged data or
            // the grid state object is replaced.
            Coroutines2.launchEffectWithKeys(items, gridState, (SuspendFunction2) effect, composer);
            // now and catchupWindow are remembered by helpers. Their change flags feed the content
            // rebuild below, so the tiles redraw with new times.
            long now = IntUtils.rememberNow(composer);
            TimeFormatter catchupWindow = IntUtils.rememberCatchupWindow(composer);
            Object selectedHolder = composer.rememberedValue();
            // selectedChannel starts as null, meaning no dialog. It is created once and never
            // re-keyed, so a selection survives recomposition of this function.
            if (selectedHolder == empty) {
                selectedHolder = CursorColumns.mutableState(null);
                composer.updateRememberedValue(selectedHolder);
            }
            MutableState selectedChannel = (MutableState) selectedHolder;
            // As in renderChannelList, an empty channel set closes the group and returns, with tag
            // 0 on the updater. In that case no grid and no dialog are drawn, even if a channel is
            // still stored in selectedChannel.
            if (items.itemCount() == 0) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new DeferredInvoker(groupFilter, active, viewModel, actions, focusRequester, onExit, catchupEnabled, changed, (byte) 0));
                    return;
                }
                return;
            }
            FillModifier fill = ModifierUtils.FILL_MAX_SIZE;
            // Padding is start 8, top 4, end 8 and bottom 32, assuming Listener takes values in
            // that order. The spacing spec gives a gap of 4 between cells.
            Listener contentPadding = new Listener(8.0F, 4.0F, 8.0F, 32.0F);
            ShapeSpec spacing = new ShapeSpec(4.0F, true, new ShapeParams((byte) 24));
            boolean contentChanged = composer.changedInstance(items) | composer.changed(liveState) | composer.changed(now)
                    | composer.changedInstance(catchupWindow) | (dirty & 112) == 32;
            int actionsBits = dirty & 7168;
            // The mask 458752 isolates the onExit slot, where 131072 means changed, and 3670016
            // isolates the catchupEnabled slot, where 1048576 means changed. Any changed input
            // among items, live state, time, window, active, actions, filter, onExit or
            // catchupEnabled rebuilds the grid content.
            boolean rebuild = (458752 & dirty) == 131072 | (contentChanged | actionsBits == 2048 | filterBits == 4) | (dirty & 3670016) == 1048576;
            Object content = composer.rememberedValue();
            if (rebuild || content == empty) {
                content = new CatchupSectionContent(items, now, catchupWindow, active, actions, groupFilter, focusRequester, onExit, catchupEnabled, liveState, selectedChannel);
                composer.updateRememberedValue(content);
            }
            Coroutines2.lazyGrid(fill, gridState, contentPadding, spacing, null, null, false, null, (ProgressListener) content, composer, 6, 488);
            // The two replace groups use different keys, so the composer treats "no selection" and
            // "dialog shown" as separate groups and does not mix their remembered slots when the
            // selection toggles.
            Channel2 selected = (Channel2) selectedChannel.getValue();
            if (selected == null) {
                composer.startReplaceGroup(491103627);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(491103628);
                boolean viewModelChanged = viewModelBits == 256 || composer.changedInstance(viewModel);
                Object catchupReference = composer.rememberedValue();
                if (viewModelChanged || catchupReference == empty) {
                    // The bound reference calls viewModel.catchup with a channel. It is rebuilt
                    // only when the view model changes, so the loader passed to the dialog stays
                    // stable across selections of the same view model.
                    catchupReference = new BoundFunctionRef(2, viewModel, MediaRepositoryViewModel.class, "catchup",
                            "catchup(Lcom/lorreza/skyiptv/core/model/Channel;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                            0, (byte) 11);
                    composer.updateRememberedValue(catchupReference);
                }
                SuspendFunction2 catchupLoader = (SuspendFunction2) (FunctionHandle) catchupReference;
                boolean actionsChanged = actionsBits == 2048;
                // The select callback captures the selected channel, the actions and the filter,
                // so it is rebuilt when any of those change.
                boolean selectionChanged = composer.changed(selected) | actionsChanged | filterBits == 4;
                Object onSelect = composer.rememberedValue();
                if (selectionChanged || onSelect == empty) {
                    onSelect = new ActionBlock(actions, selected, groupFilter, selectedChannel, (byte) 16);
                    composer.updateRememberedValue(onSelect);
                }
                Object onDismiss = composer.rememberedValue();
                // The dismiss callback only captures the selectedChannel holder, which is itself
                // never replaced, so creating it once is enough.
                if (onDismiss == empty) {
                    onDismiss = new ValueAction(selectedChannel, (byte) 24);
                    composer.updateRememberedValue(onDismiss);
                }
                // 25088 sets flags that the dialog function does not compute itself, including
                // those in the onDismiss slot (8192 plus 16384), so that slot never holds 0 when
                // it arrives in renderCatchupHeader.
                renderCatchupHeader(selected, catchupLoader, catchupWindow, (ProgressListener) onSelect, (ActionCallback) onDismiss, composer, 25088);
                composer.endReplaceGroup();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DeferredInvoker(groupFilter, active, viewModel, actions, focusRequester, onExit, catchupEnabled, changed, (byte) 1));
        }
    }

    /**
     * Draws one clickable group tile with a rounded shape and a faint highlight background when
     * selected. Focus changes go to onFocused and key events to onKeyAction. The focus requester
     * is looked up per tile id through focusRequesterFor, so each tile keeps its own requester.
     */
    public static final void renderGroupTile(final GroupTile tile, final boolean selected, final boolean focused, final ProgressListener focusRequesterFor, final ActionCallback onFocused, final ActionCallback onClick, final ActionCallback onKeyAction, Composer composer, final int changed) {
        composer.startRestartGroup(-229659141);
        int dirty = changed | (composer.changed(tile) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changed(focused) ? 256 : 128) | (composer.changedInstance(focusRequesterFor) ? 2048 : 1024)
                | (composer.changedInstance(onFocused) ? 16384 : 8192) | (composer.changedInstance(onClick) ? 131072 : 65536);
        if (!composer.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            SkyColors skyColors = (SkyColors) composer.consume(ThemeLocals.skyColors);
            composer.consume(ThemeLocals.dimens);
            Shape shape = ShapeFactory.rounded(12.0F);
            // For example, a selected tile gets the highlight colour at alpha 0.09, while an
            // unselected one stays transparent.
            long background = selected ? Color2.withAlpha(0.09F, Color2.HIGHLIGHT) : Color2.CLEAR;
            // The highlight helper receives the key "lgroup:" followed by the tile id, e.g.
            // "lgroup:fav" for the favourites tile.
            Modifier tileModifier = HomeScreenKt2.withHighlight(PlayerUtils2.modifierWith(ModifierUtils.fillWidth(ModifierCompanion.EMPTY, 1.0F),
                    (FocusRequester) focusRequesterFor.invoke(tile.id)), "lgroup:" + tile.id, composer);
            // The mask 57344 isolates the onFocused slot, and 16384 means it changed, so the
            // adapter is rebuilt to capture the new callback.
            boolean onFocusedChanged = (57344 & dirty) == 16384;
            Object focusHandler = composer.rememberedValue();
            Object empty = Sentinels.UNINITIALIZED;
            if (onFocusedChanged || focusHandler == empty) {
                focusHandler = new CallbackAdapter(onFocused, (byte) 2);
                composer.updateRememberedValue(focusHandler);
            }
            Modifier focusModifier = FocusModifiers.onFocus(tileModifier, (ProgressListener) focusHandler);
            Object keyHandler = composer.rememberedValue();
            // The key handler has no key, so it keeps the onKeyAction from the first composition
            // even when a different callback is passed later.
            if (keyHandler == empty) {
                keyHandler = new ActionWrapper(onKeyAction, (byte) 3);
                composer.updateRememberedValue(keyHandler);
            }
            // dirty >> 15 & 14 moves onClick's change bits, held at 65536 or 131072, down into
            // slot 0, the position of onClick in clickableSurface.
            Comparisons.clickableSurface(onClick, InputHandlers.onKey(focusModifier, (ProgressListener) keyHandler), null, false, shape, background, 0L, null, 0L, 0, null, 1.0F, false,
                    Scope2.composableLambda(-1968760524, new GroupTileContent(tile, selected, skyColors, focused), composer), composer, dirty >> 15 & 14, 28032, 4044);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DeferredInvoker(tile, selected, focused, focusRequesterFor, onFocused, onClick, onKeyAction, changed));
        }
    }

    /**
     * Draws one live channel row: a clickable tile holding the channel content, followed by a
     * trailing slot. The slot shows a catch-up icon button when onCatchup is given; otherwise it
     * holds a fixed-width gap, unless the row is compact, in which case it stays empty. The row's
     * layout node is created and updated inline rather than through a layout helper.
     */
    public static final void renderLiveTile(final Channel2 channel, final int index, final ProgrammePair playerState, final long now, final TimeFormatter catchupWindow, final boolean selected, final ActionCallback onClick, final ActionCallback onLongClick, final ActionCallback onCatchup, final Modifier modifier,
            final boolean compact, Composer composer, final int changed) {
        composer.startRestartGroup(-907779327);
        int dirty = changed | (composer.changed(channel) ? 4 : 2) | (composer.changed(index) ? 32 : 16) | (composer.changed(playerState) ? 256 : 128) | (composer.changed(now) ? 2048 : 1024)
                | (composer.changedInstance(catchupWindow) ? 16384 : 8192) | (composer.changed(selected) ? 131072 : 65536) | (composer.changedInstance(onClick) ? 1048576 : 524288)
                | (composer.changedInstance(onLongClick) ? 8388608 : 4194304) | (composer.changedInstance(onCatchup) ? 67108864 : 33554432) | (composer.changed(modifier) ? 536870912 : 268435456);
        // Eleven checked arguments need more than the 31 usable bits of one int, so compact's flag
        // is kept in a second word, dirty1, and the skip check below tests both.
        int dirty1 = !composer.changed(compact) ? 2 : 4;
        if (!composer.shouldExecute((dirty & 306783379) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            SkyColors skyColors = (SkyColors) composer.consume(ThemeLocals.skyColors);
            Modifier.Companion base = ModifierCompanion.EMPTY;
            Modifier rowModifier = ModifierUtils.fillWidth(base, 1.0F);
            Alignment.Vertical alignment = SpringDefaults.CENTER_VERTICALLY;
            MeasurePolicy measurePolicy = FloatSpringFactory.rowPolicy(new ShapeSpec(12.0F, true, new ShapeParams((byte) 24)), alignment, composer, 48);
            // The compound key hash, the composition locals and the materialized modifier are
            // written into the node so it carries the same identity and locals as a node built by
            // a layout helper.
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            // On first insertion a new node is created from UiNode.FACTORY. On later passes the
            // existing node is reused, and the updateNode calls only change what differs.
            if (composer.getInserting()) {
                composer.createNode(UiNode.FACTORY);
            } else {
                composer.useNode();
            }
            CursorColumns.updateNode(LayoutFields.MEASURE_POLICY, composer, measurePolicy);
            CursorColumns.updateNode(LayoutFields.LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            CursorColumns.updateNode(LayoutFields.KEY_HASH, composer, keyHashValue);
            CursorColumns.updateCompositeKey(composer);
            CursorColumns.updateNode(LayoutFields.MODIFIER, composer, materialized);
            composer.consume(ThemeLocals.dimens);
            Shape shape = ShapeFactory.rounded(12.0F);
            Modifier tileModifier = modifier.then(new GtSpacer(1.0F, true));
            // The scale value 1.01 is passed to clickableSurface together with the tile's content
            // lambda.
            Float pressedScale = 1.01F;
            ComposableLambda content = Scope2.composableLambda(1988472854, new PlayerScreenContent(compact, index, skyColors, playerState, selected, channel, now, catchupWindow), composer);
            // shifted moves onClick's bits (slot 6) into slot 0 and onCatchup's bits (slot 8) into
            // slot 2. dirty >> 15 & 896 moves onLongClick (slot 7) into slot 2. These positions
            // match where each callback appears in the called functions.
            int shifted = dirty >> 18;
            Comparisons.clickableSurface(onClick, tileModifier, onLongClick, false, shape, 0L, 0L, null, 0L, 0, null, pressedScale, false, content, composer, shifted & 14 | dirty >> 15 & 896,
                    24960, 12264);
            // The three branches use distinct replace-group keys, so switching between button, gap
            // and nothing replaces that group's contents instead of reusing mismatched slots.
            if (onCatchup != null) {
                composer.startReplaceGroup(1277394888);
                IconButtons.iconButton(R.drawable.ic_sky_replay, IntUtils.formatString(R.string.home_live_catchup, new Object[]{channel.title}, composer), onCatchup, null,
                        skyColors.contentColor, Color2.withAlpha(0.08F, Color2.HIGHLIGHT), composer, shifted & 896 | 196608, 8);
                composer.endReplaceGroup();
            } else if (!compact) {
                composer.startReplaceGroup(1277690473);
                Dividers.spacer(composer, ModifierUtils.width(base, iconSize));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1277748133);
                composer.endReplaceGroup();
            }
            // endNode closes the node opened by startReusableNode, so the surface and the trailing
            // slot become its children.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LiveTileUpdater(channel, index, playerState, now, catchupWindow, selected, onClick, onLongClick, onCatchup, modifier, compact, changed));
        }
    }

    /**
     * Composes the group browser. It builds the fixed tiles, filters and buckets the groups by the
     * search query, resolves which tile is current, pre-loads the two tiles after it, installs a
     * back handler and passes all of this state to the content lambda. The buckets are remembered
     * and recomputed only when the group list or the query changes.
     */
    public static final void renderHomeGroups(final List groups, final HomeCounts homeCounts, final boolean active, final MediaRepositoryViewModel viewModel, final ModernHomeActions actions, final ActionCallback onExit, final Modifier modifier, Composer composer, final int changed) {
        composer.startRestartGroup(-1718095801);
        int dirty = changed | (composer.changed(groups) ? 4 : 2) | (composer.changed(homeCounts) ? 32 : 16) | (composer.changed(active) ? 256 : 128)
                | (composer.changedInstance(viewModel) ? 2048 : 1024) | (composer.changed(actions) ? 16384 : 8192)
                | (composer.changedInstance(onExit) ? 131072 : 65536) | (composer.changed(modifier) ? 1048576 : 524288);
        if (!composer.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            MutableState homeState = Coroutines2.collectAsState(viewModel.homeStateFlow, composer);
            Object[] queryInputs = new Object[0];
            Object queryFactory = composer.rememberedValue();
            Object empty = Sentinels.UNINITIALIZED;
            if (queryFactory == empty) {
                queryFactory = new LocalDefaultFactory((byte) 1);
                composer.updateRememberedValue(queryFactory);
            }
            // The query starts from the value the factory supplies and survives saved-state
            // restoration, since rememberSaveable is used with no input keys.
            MutableState query = (MutableState) SaveableState.rememberSaveable(queryInputs, (ActionCallback) queryFactory, composer, 48);
            String otherLabel = IntUtils.getString(R.string.home_groups_other, composer);
            String favoritesLabel = IntUtils.getString(R.string.home_tile_favorites, composer);
            int favoritesCount = homeCounts.favorites;
            FavoriteChannels favoriteFilter = FavoriteChannels.INSTANCE;
            GroupTile favoritesTile = new GroupTile("fav", favoritesLabel, favoriteFilter, favoritesCount, null);
            // Favourites and recent tiles appear only with a count above zero, while the
            // all-channels tile is always built. listOfNonNull drops the null entries, so with no
            // favourites or history the list is just the all-channels tile.
            GroupTile favorites = homeCounts.favorites > 0 ? favoritesTile : null;
            String recentLabel = IntUtils.getString(R.string.home_tile_recent, composer);
            int recentCount = homeCounts.recentlyWatched;
            HistoryChannels recentFilter = HistoryChannels.INSTANCE;
            GroupTile recentTile = new GroupTile("recent", recentLabel, recentFilter, recentCount, null);
            GroupTile recent = homeCounts.recentlyWatched > 0 ? recentTile : null;
            GroupTile[] tiles = new GroupTile[3];
            tiles[0] = favorites;
            tiles[1] = recent;
            String allLabel = IntUtils.getString(R.string.home_tile_all_channels, composer);
            int allCount = homeCounts.allChannels;
            AllChannels allFilter = AllChannels.INSTANCE;
            tiles[2] = new GroupTile("all", allLabel, allFilter, allCount, null);
            List fixedTiles = ArraySets.listOfNonNull(tiles);
            // A non-blank query hides the fixed tiles, so a search shows only matching group
            // tiles. For example, the query "  " is blank and keeps them.
            if (!StringHelpers.isBlank((String) query.getValue())) {
                fixedTiles = null;
            }
            if (fixedTiles == null) {
                fixedTiles = EmptyItems.INSTANCE;
            }
            // The buckets depend on the groups argument and the query text only. The labels read
            // above are captured when the buckets are built, so a label change alone does not
            // rebuild them.
            boolean queryChanged = (dirty & 14) == 4 | composer.changed((String) query.getValue());
            Object cachedBuckets = composer.rememberedValue();
            if (queryChanged || cachedBuckets == empty) {
                String value = (String) query.getValue();
                // The needle is trimmed, and an empty needle matches every group. Otherwise the
                // match is a case-insensitive substring test on the group name.
                String needle = StringHelpers.trim(value).toString();
                ArrayList matching = new ArrayList<>();
                for (Object item : groups) {
                    ChannelItem group = (ChannelItem) item;
                    if (needle.length() == 0 || StringHelpers.contains(group.name, needle, true)) {
                        matching.add(item);
                    }
                }
                // parsed covers every group, not just the matching ones. This keeps the prefix
                // statistics, and with them the choice of layout, the same while the user types.
                int capacity = CollectionUtils.sizeOrDefault(groups, 10);
                ArrayList parsed = new ArrayList<>(capacity);
                CompiledRegex pattern = groupPrefixPattern;
                Iterator iterator = groups.iterator();
                while (iterator.hasNext()) {
                    ChannelItem group = (ChannelItem) iterator.next();
                    RegexMatcherWrapper match = CompiledRegex.findFirst(pattern, group.name);
                    List groupValues = match != null ? match.groups() : null;
                    parsed.add(new BackupSection(group, groupValues));
                }
                int prefixedCount;
                if (parsed.isEmpty()) {
                    prefixedCount = 0;
                } else {
                    int size = parsed.size();
                    prefixedCount = 0;
                    int index = 0;
                    while (index < size) {
                        Object entry = parsed.get(index);
                        index++;
                        // Counts groups whose name matched the prefix pattern. The counter throws
                        // if it ever wraps to a negative value.
                        if (((BackupSection) entry).groups != null && ++prefixedCount < 0) {
                            ComposeUtils.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                ArrayList prefixes = new ArrayList<>();
                int parsedSize = parsed.size();
                int parsedIndex = 0;
                while (parsedIndex < parsedSize) {
                    Object entry = parsed.get(parsedIndex);
                    parsedIndex++;
                    List groupValues = (List) ((BackupSection) entry).groups;
                    String code;
                    String upperCode;
                    // Prefixes are upper-cased with Locale.ROOT so that "uk" and "UK" collapse
                    // into one key regardless of the device locale.
                    if (groupValues != null && (code = (String) groupValues.get(1)) != null) {
                        upperCode = code.toUpperCase(Locale.ROOT);
                    } else {
                        upperCode = null;
                    }
                    if (upperCode != null) {
                        prefixes.add(upperCode);
                    }
                }
                List distinctPrefixes = Collections2.toList(Collections2.toSet(prefixes));
                ArrayList buckets;
                // Group by prefix only when enough groups carry one and at least two distinct prefixes exist.
                if (prefixedCount >= Math.max(2, groups.size() / 2) && distinctPrefixes.size() >= 2) {
                    // Every distinct prefix is inserted before any group is sorted in. Because the
                    // prefixes come from all groups and the matching groups are a subset, the
                    // lookup below always finds its key.
                    LinkedHashMap byPrefix = new LinkedHashMap<>();
                    Iterator prefixIterator = distinctPrefixes.iterator();
                    while (prefixIterator.hasNext()) {
                        byPrefix.put((String) prefixIterator.next(), new ArrayList<>());
                    }
                    int matchingSize = matching.size();
                    int matchingIndex = 0;
                    while (matchingIndex < matchingSize) {
                        Object item = matching.get(matchingIndex);
                        matchingIndex++;
                        ChannelItem group = (ChannelItem) item;
                        RegexMatcherWrapper match = CompiledRegex.findFirst(pattern, group.name);
                        List groupValues;
                        if (match != null) {
                            groupValues = match.groups();
                        } else {
                            groupValues = null;
                        }
                        if (groupValues != null) {
                            List values = groupValues;
                            // The tile title is the trimmed text after the separator, so "UK |
                            // News" becomes "News" in bucket "UK". A group without a prefix keeps
                            // its full name.
                            String prefix = ((String) values.get(1)).toUpperCase(Locale.ROOT);
                            ((Collection) ListUtils.getValue(prefix, byPrefix)).add(createGroupItem(group, StringHelpers.trim((String) values.get(2)).toString()));
                        } else {
                            // Unprefixed groups go under a null key that is added only when first
                            // needed. It therefore follows all prefix keys in the map's insertion
                            // order and becomes the last bucket.
                            Object others = byPrefix.get(null);
                            if (others == null) {
                                others = new ArrayList<>();
                                byPrefix.put(null, others);
                            }
                            ((Collection) others).add(createGroupItem(group, group.name));
                        }
                    }
                    // Prefixes whose groups were all filtered out by the query leave empty lists,
                    // which are dropped here so no empty header is shown.
                    LinkedHashMap nonEmpty = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) byPrefix.entrySet()) {
                        if (!((Collection) entry.getValue()).isEmpty()) {
                            nonEmpty.put(entry.getKey(), entry.getValue());
                        }
                    }
                    int bucketCount = nonEmpty.size();
                    buckets = new ArrayList<>(bucketCount);
                    for (Map.Entry entry : (Set<Map.Entry>) nonEmpty.entrySet()) {
                        String key = (String) entry.getKey();
                        List items = (List) entry.getValue();
                        if (key == null) {
                            // The null key is shown with the localized "other" label.
                            key = otherLabel;
                        }
                        buckets.add(new GroupBucket(key, items));
                    }
                } else {
                    int itemCapacity = CollectionUtils.sizeOrDefault(matching, 10);
                    ArrayList items = new ArrayList<>(itemCapacity);
                    int matchingSize = matching.size();
                    int matchingIndex = 0;
                    while (matchingIndex < matchingSize) {
                        Object item = matching.get(matchingIndex);
                        matchingIndex++;
                        ChannelItem group = (ChannelItem) item;
                        items.add(createGroupItem(group, group.name));
                    }
                    // The single untitled bucket is kept only if at least one group matched, so a
                    // query with no hits yields an empty bucket list.
                    Iterable singleBucket = ComposeUtils.listOfOne(new GroupBucket(null, items));
                    buckets = new ArrayList<>();
                    for (Object bucket : singleBucket) {
                        if (!((GroupBucket) bucket).items.isEmpty()) {
                            buckets.add(bucket);
                        }
                    }
                }
                cachedBuckets = buckets;
                composer.updateRememberedValue(cachedBuckets);
            }
            List groupBuckets = (List) cachedBuckets;
            ArrayList groupTiles = new ArrayList<>();
            Iterator bucketIterator = groupBuckets.iterator();
            while (bucketIterator.hasNext()) {
                CollectionExt.addAllTo(((GroupBucket) bucketIterator.next()).items, groupTiles);
            }
            // allTiles lists the fixed tiles first and then the group tiles in bucket order. The
            // index-based searches below rely on this order.
            ArrayList allTiles = Collections2.plus(fixedTiles, groupTiles);
            Object[] selectionInputs = new Object[0];
            Object selectionFactory = composer.rememberedValue();
            if (selectionFactory == empty) {
                selectionFactory = new LocalDefaultFactory((byte) 3);
                composer.updateRememberedValue(selectionFactory);
            }
            MutableState selectedId = (MutableState) SaveableState.rememberSaveable(selectionInputs, (ActionCallback) selectionFactory, composer, 48);
            // Looks for the tile whose id equals the saved selection. If none matches, for example
            // because a search hid it, the first tile becomes current, or none at all when the
            // list is empty.
            int tileCount = allTiles.size();
            int searchIndex = 0;
            Object found;
            do {
                if (searchIndex >= tileCount) {
                    found = null;
                    break;
                }
                found = allTiles.get(searchIndex);
                searchIndex++;
            } while (!Coroutines.areEqual(((GroupTile) found).id, (String) selectedId.getValue()));
            GroupTile matchedTile = (GroupTile) found;
            GroupTile currentTile = matchedTile == null ? (GroupTile) Collections2.firstOrNull(allTiles) : matchedTile;
            Object statesHolder = composer.rememberedValue();
            if (statesHolder == empty) {
                statesHolder = new HashMap<>();
                composer.updateRememberedValue(statesHolder);
            }
            HashMap focusStates = (HashMap) statesHolder;
            Object requesterHolder = composer.rememberedValue();
            // The remembered requester is reused, and on the first pass createDelayTimer supplies
            // it.
            FocusRequester focusRequester = (FocusRequester) (requesterHolder == empty ? PathFormatter.createDelayTimer(composer) : requesterHolder);
            Object pendingHolder = composer.rememberedValue();
            if (pendingHolder == empty) {
                pendingHolder = CursorColumns.mutableState(null);
                composer.updateRememberedValue(pendingHolder);
            }
            MutableState pendingId = (MutableState) pendingHolder;
            String pending = (String) pendingId.getValue();
            boolean selectionChanged = composer.changed(selectedId);
            Object syncEffect = composer.rememberedValue();
            if (selectionChanged || syncEffect == empty) {
                syncEffect = new SuspendAction((byte) 22, null, pendingId, selectedId);
                composer.updateRememberedValue(syncEffect);
            }
            // The sync effect is rebuilt when the selection state changes and is relaunched
            // whenever the pending id changes.
            Coroutines2.launchEffect((SuspendFunction2) syncEffect, composer, pending);
            int position = 0;
            int scanIndex = 0;
            while (true) {
                if (scanIndex >= tileCount) {
                    position = -1;
                    break;
                }
                Object tile = allTiles.get(scanIndex);
                scanIndex++;
                String tileId = ((GroupTile) tile).id;
                String pendingValue = (String) pendingId.getValue();
                // The pending id takes precedence over the current tile. For ids [fav, all,
                // group:5, group:7, group:9], a null pending id and "all" as current, the loop
                // stops at position 1.
                if (Coroutines.areEqual(tileId, pendingValue == null ? currentTile != null ? currentTile.id : null : pendingValue)) {
                    break;
                }
                position++;
            }
            // If nothing matches, the search starts from position 0, so after the increment below
            // the pre-load begins at the second tile.
            if (position < 0) {
                position = 0;
            }
            composer.startReplaceGroup(-1822554872);
            position++;
            // Warm up the two groups following the current one.
            for (GroupTile tile : (List<GroupTile>) Collections2.take(Collections2.drop(position, allTiles), 2)) {
                // The movable group is keyed by tile id, so each pre-loaded subscription stays
                // attached to its tile when the following tiles change.
                composer.startMovableGroup(-2119682283, tile.id);
                // dirty >> 6 & 112 moves the view model's change bits into slot 1 of
                // renderGroupChips, and 64 makes it compare the view model with changedInstance.
                renderGroupChips(tile.filter, viewModel, composer, dirty >> 6 & 112 | 64);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            Object backHolder = composer.rememberedValue();
            if (backHolder == empty) {
                // The back handler starts disabled. Its enabled flag is read from this state on
                // each pass, so the handler is active only while the flag is true.
                backHolder = CursorColumns.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(backHolder);
            }
            MutableState backEnabled = (MutableState) backHolder;
            boolean enabled = (Boolean) backEnabled.getValue();
            boolean backChanged = composer.changed(currentTile) | composer.changedInstance(focusStates);
            Object backAction = composer.rememberedValue();
            if (backChanged || backAction == empty) {
                // The back action captures the current tile and the shared focus-requester map,
                // and it is rebuilt when either changes.
                backAction = new MapStateAction(currentTile, focusStates, (byte) 25);
                composer.updateRememberedValue(backAction);
            }
            InputHandlers.backHandler(enabled, (ActionCallback) backAction, composer, 0, 0);
            SkyColors skyColors = (SkyColors) composer.consume(ThemeLocals.skyColors);
            Object[] scrollInputs = new Object[0];
            Object scrollFactory = composer.rememberedValue();
            if (scrollFactory == empty) {
                scrollFactory = new LocalDefaultFactory((byte) 5);
                composer.updateRememberedValue(scrollFactory);
            }
            MutableState scrollState = (MutableState) SaveableState.rememberSaveable(scrollInputs, (ActionCallback) scrollFactory, composer, 48);
            Object[] gridInputs = new Object[0];
            StateSaver saver = GridScrollState.SAVER;
            Object gridFactory = composer.rememberedValue();
            if (gridFactory == empty) {
                gridFactory = new LocalDefaultFactory((byte) 6);
                composer.updateRememberedValue(gridFactory);
            }
            GridScrollState gridState = (GridScrollState) SaveableState.rememberSaveableWithSaver(gridInputs, saver, (ActionCallback) gridFactory, composer, 384);
            // The container gets the full-size modifier with the theme's screen padding. The
            // content lambda receives every piece of state built above, including the shared
            // focusStates map and backEnabled.
            CoroutineFunctions.container(ContentCenter.padding(modifier.then(ModifierUtils.FILL_MAX_SIZE), ((Dimens) composer.consume(ThemeLocals.dimens)).screenPadding, 0.0F, 2), null,
                    Scope2.composableLambda(-145134179,
                    new HomeGroupsContent(scrollState, currentTile, query, gridState, fixedTiles, active, focusStates, selectedId, groupBuckets, skyColors, allTiles, pendingId, focusRequester, backEnabled, viewModel, actions, homeState, onExit), composer),
                    composer, 3072, 6);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HomeGroupsUpdater(groups, homeCounts, active, viewModel, actions, onExit, modifier, changed));
        }
    }

    /**
     * Returns one FocusRequester per key, creating and storing it on first use. Later calls with
     * the same key get the same instance, so the map owns the requesters.
     */
    public static final FocusRequester getOrCreateState(String key, HashMap states) {
        Object state = states.get(key);
        if (state == null) {
            state = new FocusRequester();
            states.put(key, state);
        }
        return (FocusRequester) state;
    }

    /**
     * Any Throwable from the read is wrapped in Failure and turned into false, so a requester that
     * cannot be read counts as false.
     */
    public static final boolean readBooleanState(FocusRequester timer) {
        Object result;
        try {
            result = DelayTimer.read(timer);
        } catch (Throwable e) {
            result = new Failure(e);
        }
        Boolean fallback = Boolean.FALSE;
        return (Boolean) (result instanceof Failure ? fallback : result);
    }

    /**
     * A null tile gives false. Otherwise the tile's requester is read like in readBooleanState,
     * and if the map has no requester for the tile id, a new one is created and stored before
     * reading.
     */
    public static final boolean isGroupSelected(GroupTile groupTile, HashMap states) {
        if (groupTile != null) {
            Object result;
            try {
                result = DelayTimer.read(getOrCreateState(groupTile.id, states));
            } catch (Throwable e) {
                result = new Failure(e);
            }
            Boolean fallback = Boolean.FALSE;
            return (Boolean) (result instanceof Failure ? fallback : result);
        }
        return false;
    }

    /**
     * Subscribes to the channel flow of one filter and launches an effect keyed on whether any
     * items exist. renderHomeGroups calls it for the tiles after the current one, so their data
     * starts loading before they are opened. Nothing is drawn.
     */
    public static final void renderGroupChips(final ChannelFilter groupFilter, final MediaRepositoryViewModel viewModel, Composer composer, final int changed) {
        composer.startRestartGroup(1666459559);
        int dirty;
        // The composer is queried only for slots the caller left as 0. renderHomeGroups supplies
        // only the view-model slot, so the filter is always checked here.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(groupFilter) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // The flag 64 chooses an identity comparison through changedInstance instead of
            // changed, and a caller-supplied 16 or 32 skips the check entirely.
            dirty |= ((changed & 64) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 32 : 16;
        }
        boolean hasItems = false;
        if (!composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            boolean filterChanged = (dirty & 14) == 4;
            Object channelsFlow = composer.rememberedValue();
            Object empty = Sentinels.UNINITIALIZED;
            if (filterChanged || channelsFlow == empty) {
                channelsFlow = viewModel.channelsFor(groupFilter);
                composer.updateRememberedValue(channelsFlow);
            }
            FlowThree items = StreamCollector.collectPaged((ItemFlow) channelsFlow, composer);
            Context context = (Context) composer.consume(ContextLocals.context);
            if (items.itemCount() > 0) {
                hasItems = true;
            }
            // The effect restarts when the item count moves between zero and non-zero, not on
            // every page change, since only the boolean is passed as its key.
            Boolean key = hasItems;
            boolean keysChanged = composer.changed(hasItems) | composer.changedInstance(context) | composer.changedInstance(items);
            Object effect = composer.rememberedValue();
            if (keysChanged || effect == empty) {
                // The effect captures the context and the paged items, so it is also rebuilt when
                // either instance changes.
                effect = new MainActivityJob(hasItems, context, items, null);
                composer.updateRememberedValue(effect);
            }
            Coroutines2.launchEffect((SuspendFunction2) effect, composer, key);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChannelGroupUpdater((byte) 9, changed, groupFilter, viewModel));
        }
    }

    /**
     * Turns a channel group into a tile. The id is "group:" followed by the numeric id, e.g. id 42
     * gives "group:42". The tile filters by that category, and the group's sortOrder fills the
     * numeric slot that the fixed tiles use for their channel counts.
     */
    public static final GroupTile createGroupItem(ChannelItem channelItem, String title) {
        long id = channelItem.id;
        String tileId = FlowId.concat("group:", id);
        return new GroupTile(tileId, title, new CategoryFilter(id), channelItem.sortOrder, channelItem);
    }
}
