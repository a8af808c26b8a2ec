/*
 * Lays out a deck screen inside a constraints scope: a card list panel at the left, a deck column
 * offset to its right, a title above the deck, an optional overlay at top end and, on TV, a hint
 * at the bottom. Panel, deck and title widths are fractions of the available width with minimum
 * floors. Card selection, focus, key and scroll handling run through remembered lambdas that
 * capture the shared filter, focus, page and focused-flag states, so the list and the deck
 * coordinate only through those states. Each lambda is rebuilt only when a value it captured
 * changes. The deck box shows a locked message, an empty message or the lazy item list, checked in
 * that order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.paging.compose.LazyPagingItems;

import java.util.List;
import java.util.Map;

public final class DeckScreenContent implements Action3 {
    /**
     * Drives the narrower TV fractions, the larger top offset, edge scrolling, the bottom hint and
     * disabling touch scrolling in the deck list.
     */
    public final boolean isTv;
    public final List cards;
    public final boolean selectionMode;
    public final FocusRequester listFocus;
    public final SuspendFunction2 onSelect;
    public final ChannelFilter selectedFilter;
    public final int selectedIndex;
    public final Action0 onDismiss;
    /**
     * Seeds the deck scroll state, keys the scroll effect, and is shown 1-based in the title
     * outside selection mode.
     */
    public final int deckIndex;
    public final ChannelFilter deckFilter;
    /**
     * Zero shows the empty message unless the screen is locked; whether it is above zero is also a
     * key of the scroll effect.
     */
    public final int deckSize;
    public final FocusRequester deckFocus;
    public final LazyPagingItems deckScroll;
    /**
     * Null hides the top-end overlay; it is also captured by the key and item lambdas.
     */
    public final DeckOverlay overlay;
    public final SuspendFunction2 onPlay;
    public final ProgressListener onKey;
    public final DeckTitle deckTitle;
    public final DeckTitle fallbackTitle;
    public final MutableState filterState;
    public final MutableState secondFilterState;
    public final MutableState focusState;
    public final MutableIntState focusIndex;
    public final MutableIntState pageIndex;
    public final MutableState deckFocused;
    public final MutableState listFocused;
    public final boolean locked;
    public final Map labels;

    public DeckScreenContent(boolean isTv, List cards, boolean selectionMode, FocusRequester listFocus, SuspendFunction2 onSelect, ChannelFilter selectedFilter, int selectedIndex, Action0 onDismiss, int deckIndex, ChannelFilter deckFilter, int deckSize, FocusRequester deckFocus, LazyPagingItems deckScroll,
            DeckOverlay overlay, SuspendFunction2 onPlay, ProgressListener onKey, DeckTitle deckTitle, DeckTitle fallbackTitle, MutableState filterState, MutableState secondFilterState, MutableState focusState, MutableIntState focusIndex, MutableIntState pageIndex, MutableState deckFocused, MutableState listFocused,
            boolean locked, Map labels) {
        this.isTv = isTv;
        this.cards = cards;
        this.selectionMode = selectionMode;
        this.listFocus = listFocus;
        this.onSelect = onSelect;
        this.selectedFilter = selectedFilter;
        this.selectedIndex = selectedIndex;
        this.onDismiss = onDismiss;
        this.deckIndex = deckIndex;
        this.deckFilter = deckFilter;
        this.deckSize = deckSize;
        this.deckFocus = deckFocus;
        this.deckScroll = deckScroll;
        this.overlay = overlay;
        this.onPlay = onPlay;
        this.onKey = onKey;
        this.deckTitle = deckTitle;
        this.fallbackTitle = fallbackTitle;
        this.filterState = filterState;
        this.secondFilterState = secondFilterState;
        this.focusState = focusState;
        this.focusIndex = focusIndex;
        this.pageIndex = pageIndex;
        this.deckFocused = deckFocused;
        this.listFocused = listFocused;
        this.locked = locked;
        this.labels = labels;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        ScopeHolder constraints = (ScopeHolder) first;
        Composer composer = (Composer) second;
        int changed = (Integer) third;
        Alignment center = Alignments.center;
        constraints.getClass();
        // Bits 6 clear means the constraints scope has not been classified by the caller: 4 marks
        // it changed, 2 unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(constraints) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            ProvidableCompositionLocal insetsKey = CompositionLocals.localInsets;
            float horizontalPadding = ((Dimens) composer.consume(insetsKey)).horizontal;
            float maxWidth = constraints.maxWidth();
            boolean isTv = this.isTv;
            // Panel width is maxWidth times 0.25 on TV or 0.3 elsewhere, floored at 180; 960 on TV
            // gives 240, while 400 elsewhere gives 120 and is raised to 180.
            float panelFraction = isTv ? 0.25F : 0.3F;
            DpValue panelWidth = new DpValue(maxWidth * panelFraction);
            DpValue minPanelWidth = new DpValue(180.0F);
            float panelWidthDp = (panelWidth.compareTo(minPanelWidth) < 0 ? minPanelWidth : panelWidth).value;
            // The deck starts after the horizontal inset, the panel and a 32 gap; with inset 24
            // and panel 240, it starts at 296.
            float deckStart = horizontalPadding + panelWidthDp + 32.0F;
            float maxWidth2 = constraints.maxWidth();
            // Deck width is maxWidth times 0.33 on TV or 0.45 elsewhere, floored at 300; 960 on TV
            // gives 316.8.
            float deckFraction = isTv ? 0.33F : 0.45F;
            DpValue deckWidth = new DpValue(maxWidth2 * deckFraction);
            DpValue minDeckWidth = new DpValue(300.0F);
            if (deckWidth.compareTo(minDeckWidth) < 0) {
                deckWidth = minDeckWidth;
            }
            // The deck is pushed below the vertical inset by 88 on TV or 64 elsewhere, which
            // leaves room for the title drawn at the inset.
            float deckTop = ((Dimens) composer.consume(insetsKey)).vertical + (isTv ? 88.0F : 64.0F);
            MutableState filterState = this.filterState;
            ChannelFilter filter = (ChannelFilter) filterState.getValue();
            MutableState secondFilterState = this.secondFilterState;
            ChannelFilter secondFilter = (ChannelFilter) secondFilterState.getValue();
            Object focusLambda = composer.rememberedValue();
            MutableState focusState = this.focusState;
            MutableIntState focusIndex = this.focusIndex;
            Object empty = Sentinels.UNINITIALIZED;
            // This lambda has no keys: it is created once on first composition and reused
            // afterwards.
            if (focusLambda == empty) {
                focusLambda = new FocusIndexLambda(focusState, focusIndex, (byte) 14);
                composer.updateRememberedValue(focusLambda);
            }
            ProgressListener onFocus = (ProgressListener) focusLambda;
            SuspendFunction2 onSelect = this.onSelect;
            boolean selectChanged = composer.changed(onSelect);
            ChannelFilter selectedFilter = this.selectedFilter;
            boolean filterChanged = selectChanged | composer.changed(selectedFilter);
            int selectedIndex = this.selectedIndex;
            boolean selectInvalid = filterChanged | composer.changed(selectedIndex);
            Object selectLambda = composer.rememberedValue();
            MutableIntState pageIndex = this.pageIndex;
            MutableState deckFocused = this.deckFocused;
            MutableState listFocused = this.listFocused;
            MutableState listFocusedRef;
            MutableIntState focusIndexRef;
            // The select lambda is reused unless onSelect, the selected filter or the selected
            // index changed; the Ref locals only carry the same state objects on to the later
            // lambdas.
            if (!selectInvalid && selectLambda != empty) {
                listFocusedRef = listFocused;
                focusIndexRef = focusIndex;
            } else {
                MutableState filterStateRef;
                CardSelectLambda created = new CardSelectLambda(onSelect, focusIndexRef = focusIndex, selectedFilter, selectedIndex, filterStateRef = filterState, pageIndex, deckFocused, listFocusedRef = listFocused);
                filterState = filterStateRef;
                selectLambda = created;
                composer.updateRememberedValue(selectLambda);
            }
            ProgressListener onSelectCard = (ProgressListener) (FunctionRef) selectLambda;
            float topInset = ((Dimens) composer.consume(insetsKey)).vertical;
            float bottomInset = ((Dimens) composer.consume(insetsKey)).vertical;
            Modifier.Companion modifier = ModifierCompanion.INSTANCE;
            // The panel is padded by the horizontal inset and by the vertical inset at top and
            // bottom, given the panel width and the full height.
            Modifier listModifier = ModifierUtils.fillMaxHeight(ModifierUtils.width(ApiCallRunner.paddingDefaults(modifier, horizontalPadding, topInset, 0.0F, bottomInset, 4), panelWidthDp), 1.0F);
            List cards = this.cards;
            boolean selectionMode = this.selectionMode;
            FocusRequester listFocus = this.listFocus;
            Action0 onDismiss = this.onDismiss;
            DeckParts.cardList(cards, filter, selectionMode, secondFilter, listFocus, onFocus, onSelectCard, onDismiss, listModifier, composer, 221184);
            int deckIndex = this.deckIndex;
            // The scroll state is remembered with deckIndex as its initial position.
            RowScrollState listState = RowScrollStates.remember(deckIndex, composer, 2);
            Integer deckIndexKey = deckIndex;
            int deckSize = this.deckSize;
            Boolean hasCards = deckSize > 0;
            boolean scrollInvalid = composer.changed(deckSize) | composer.changed(listState) | composer.changed(deckIndex) | composer.changed(selectionMode);
            Object scrollEffect = composer.rememberedValue();
            // The effect lambda is rebuilt when the deck size, scroll state, index or selection
            // mode change. launchedEffect restarts it only when its keys change: the index, the
            // deck filter or whether any cards exist.
            if (scrollInvalid || scrollEffect == empty) {
                int deckIndexRef;
                RowScrollState listStateRef;
                int deckSizeRef;
                scrollEffect = new DeckScrollEffect(deckSizeRef = deckSize, listStateRef = listState, deckIndexRef = deckIndex, selectionMode, deckFocused, null);
                listState = listStateRef;
                deckIndex = deckIndexRef;
                deckSize = deckSizeRef;
                composer.updateRememberedValue(scrollEffect);
            }
            SuspendFunction2 effect = (SuspendFunction2) scrollEffect;
            ComposeEffects.launchedEffect(deckIndexKey, deckFilter, hasCards, effect, composer);
            // Modifier order matters here: offset by deckStart, pad the top by deckTop, fix the
            // width, fill the height, clip, then attach the deck focus requester.
            Modifier deckBase = FocusModifiers.focusRequester(BrushModifiers.clipped(ModifierUtils.fillMaxHeight(ModifierUtils.width(ApiCallRunner.paddingDefaults(BrushModifiers.offset(modifier, deckStart, 0.0F, 2), 0.0F, deckTop, 0.0F, 0.0F, 13), deckWidth.value), 1.0F)), deckFocus);
            boolean modeChanged = composer.changed(selectionMode);
            Object focusChange = composer.rememberedValue();
            if (modeChanged || focusChange == empty) {
                focusChange = new FocusChangeLambda((byte) 2, selectionMode);
                composer.updateRememberedValue(focusChange);
            }
            Modifier deckFocusModifier = ApiCallRunner.onFocusChanged(deckBase, (ProgressListener) focusChange);
            boolean modeChanged2 = composer.changed(selectionMode);
            LazyPagingItems deckScroll = this.deckScroll;
            boolean keyInvalid = modeChanged2 | composer.changedInstance(deckScroll);
            Object keyHandler = composer.rememberedValue();
            // The key handler and the TV edge handler are the same lambda class, told apart by the
            // trailing byte 0 or 1, and both are rebuilt on selection mode or paging items
            // changes.
            if (keyInvalid || keyHandler == empty) {
                LazyPagingItems deckScrollRef;
                keyHandler = new DeckScrollLambda(selectionMode, focusIndexRef, deckScrollRef = deckScroll, pageIndex, deckFocused, (byte) 0);
                deckScroll = deckScrollRef;
                composer.updateRememberedValue(keyHandler);
            }
            Modifier keyModifier = ApiCallRunner.onKeyEvent(deckFocusModifier, (ProgressListener) keyHandler, composer, 0, 1);
            LazyPagingItems scrollRef;
            Modifier edgeModifier;
            if (isTv) {
                composer.startReplaceGroup(-1144328845);
                boolean edgeInvalid = composer.changed(selectionMode) | composer.changedInstance(deckScroll);
                Object edgeHandler = composer.rememberedValue();
                if (!edgeInvalid && edgeHandler != empty) {
                    scrollRef = deckScroll;
                } else {
                    edgeHandler = new DeckScrollLambda(selectionMode, focusIndexRef, scrollRef = deckScroll, pageIndex, deckFocused, (byte) 1);
                    composer.updateRememberedValue(edgeHandler);
                }
                // Only TV gets edge scrolling, with a 64-unit edge zone; elsewhere the plain
                // modifier is used and an empty group keeps the group structure aligned.
                edgeModifier = ApiCallRunner.edgeScroll(modifier, 64.0F, (ProgressListener) edgeHandler, composer, 54, 2);
                composer.endReplaceGroup();
            } else {
                scrollRef = deckScroll;
                composer.startReplaceGroup(-1144326568);
                composer.endReplaceGroup();
                edgeModifier = modifier;
            }
            Modifier deckModifier = keyModifier.then(edgeModifier);
            boolean playChanged = composer.changed(selectionMode) | composer.changedInstance(scrollRef);
            DeckOverlay overlay = this.overlay;
            boolean overlayChanged = playChanged | composer.changed(overlay) | composer.changed(onDismiss);
            SuspendFunction2 onPlay = this.onPlay;
            boolean indexChanged = overlayChanged | composer.changed(onPlay) | composer.changed(deckIndex);
            ProgressListener onKey = this.onKey;
            boolean previewInvalid = indexChanged | composer.changed(onKey);
            Object previewHandler = composer.rememberedValue();
            // This handler captures every shared state plus the overlay, dismiss, play and key
            // callbacks, and it is rebuilt when any of the non-state inputs listed above change.
            if (previewInvalid || previewHandler == empty) {
                MutableState listFocusedTmp;
                MutableIntState focusIndexTmp;
                MutableState deckFocusedTmp;
                MutableIntState pageIndexTmp;
                previewHandler = new DeckKeyLambda(selectionMode, onKey, focusIndexTmp = focusIndexRef, scrollRef, pageIndexTmp = pageIndex, deckFocusedTmp = deckFocused, filterState, secondFilterState, focusState, listFocusedTmp = listFocusedRef, deckIndex, overlay, onDismiss, onPlay);
                focusIndexRef = focusIndexTmp;
                pageIndex = pageIndexTmp;
                deckFocused = deckFocusedTmp;
                listFocusedRef = listFocusedTmp;
                composer.updateRememberedValue(previewHandler);
            }
            // Preview key events reach this handler before the onKeyEvent handler attached earlier
            // in the chain, and focusable makes the deck box a focus target.
            Modifier boxModifier = NodeModifiers.focusable(KeyModifiers.onPreviewKeyEvent(deckModifier, (ProgressListener) previewHandler), null, 3);
            MeasurePolicy boxPolicy = SectionHeader.boxPolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier materialized = NodeModifiers.materialize(composer, boxModifier);
            ColorRefs.companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            IconKt.set(LayoutNodeKeys.setMeasurePolicy, composer, boxPolicy);
            IconKt.set(LayoutNodeKeys.setLocals, composer, localValues);
            Integer keyHashValue = keyHash;
            IconKt.set(LayoutNodeKeys.setKeyHash, composer, keyHashValue);
            IconKt.applyKeyHash(composer);
            IconKt.set(LayoutNodeKeys.setModifier, composer, materialized);
            DeckTitle deckTitle = this.deckTitle;
            boolean locked = this.locked;
            BoxContent boxScope = BoxContent.INSTANCE;
            DeckTitle shownTitle;
            // Locked takes priority over an empty deck. Every branch assigns shownTitle, so it is
            // definitely assigned for the title call after endNode.
            if (locked) {
                composer.startReplaceGroup(1360682194);
                DeckParts.message(Preconditions3.stringResource(com.lorreza.zapo.R.string.player_deck_locked, composer), boxScope.align(modifier, center), composer, 0);
                composer.endReplaceGroup();
                shownTitle = deckTitle;
            } else if (deckSize != 0) {
                composer.startReplaceGroup(1361034447);
                // Touch scrolling is turned off on TV, where the key and edge handlers move the
                // list instead.
                boolean scrollEnabled = !isTv;
                // The content padding comes from 30% of the maximum height; a height of 720 gives
                // 216.
                ContentPadding contentPadding = ApiCallRunner.paddingValues(0.0F, constraints.maxHeight() * 0.3F, 1);
                CornerSpec arrangement = new CornerSpec(8.0F, true, new CornerValue((byte) 24));
                Modifier fillMax = ModifierUtils.fillMaxSize;
                boolean itemsChanged = composer.changedInstance(scrollRef) | composer.changed(deckIndex) | composer.changed(selectionMode);
                Map labels = this.labels;
                // The item content lambda captures many inputs, so a change to any compared value
                // rebuilds it and recomposes the list items.
                boolean itemsInvalid = itemsChanged | composer.changedInstance(labels) | composer.changed(overlay) | composer.changedInstance(deckTitle) | composer.changed(onDismiss) | composer.changed(onPlay) | composer.changed(onSelect) | composer.changed(selectedFilter) | composer.changed(selectedIndex);
                Object itemsContent = composer.rememberedValue();
                if (!itemsInvalid && itemsContent != empty) {
                    shownTitle = deckTitle;
                } else {
                    boolean modeTmp;
                    DeckOverlay overlayTmp;
                    int indexTmp;
                    itemsContent = new DeckItemsLambda(scrollRef, indexTmp = deckIndex, modeTmp = selectionMode, labels, overlayTmp = overlay, shownTitle = deckTitle, onDismiss, onPlay, focusIndexRef, onSelect, selectedFilter, selectedIndex, filterState, pageIndex, deckFocused, listFocusedRef);
                    deckIndex = indexTmp;
                    selectionMode = modeTmp;
                    overlay = overlayTmp;
                    composer.updateRememberedValue(itemsContent);
                }
                ComposeEffects.lazyRow(fillMax, listState, contentPadding, arrangement, null, null, scrollEnabled, null, (ProgressListener) itemsContent, composer, 6, 360);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1360825011);
                DeckParts.message(Preconditions3.stringResource(com.lorreza.zapo.R.string.player_deck_empty, composer), boxScope.align(modifier, center), composer, 0);
                composer.endReplaceGroup();
                shownTitle = deckTitle;
            }
            // Closes the deck box; the title, overlay and hint that follow are siblings inside the
            // constraints scope, not deck children.
            composer.endNode();
            // Selection mode shows the deck title with no position; otherwise the fallback title
            // shows the 1-based position, so index 0 shows as 1.
            DeckTitle title = selectionMode ? shownTitle : fallbackTitle;
            Integer position = selectionMode ? null : Integer.valueOf(deckIndex + 1);
            Modifier titleModifier = ApiCallRunner.paddingDefaults(BrushModifiers.offset(modifier, deckStart, 0.0F, 2), 0.0F, ((Dimens) composer.consume(insetsKey)).vertical, 0.0F, 0.0F, 13);
            // Title width is the smaller of the deck width and the space left after deckStart, the
            // horizontal inset and 340, floored at 160. With width 960, start 296 and inset 24,
            // the space is 300, so a 316.8 deck yields 300.
            float titleSpace = constraints.maxWidth() - deckStart - horizontalPadding - 340.0F;
            Comparable titleWidth = BrushModifiers.coerceAtMost(deckWidth, new DpValue(titleSpace));
            DpValue minTitleWidth = new DpValue(160.0F);
            DeckParts.title(title, position, deckSize, ModifierUtils.width(titleModifier, ((DpValue) (((DpValue) titleWidth).compareTo(minTitleWidth) < 0 ? minTitleWidth : titleWidth)).value), composer,
                    0);
            if (overlay == null) {
                composer.startReplaceGroup(-1110507077);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1110507076);
                // The overlay sits at the top end, padded by the vertical inset on top and the
                // horizontal inset at the end.
                DeckParts.overlay(overlay, ApiCallRunner.paddingDefaults(constraints.align(modifier, Alignments.topEnd), 0.0F, ((Dimens) composer.consume(insetsKey)).vertical, horizontalPadding, 0.0F, 9), composer, 0);
                composer.endReplaceGroup();
            }
            if (isTv) {
                composer.startReplaceGroup(-1110369591);
                // The TV hint is centred at the bottom, at most 360 wide, padded by the horizontal
                // inset at the end and the vertical inset at the bottom.
                DeckParts.hint(selectionMode, ModifierUtils.widthIn(ApiCallRunner.paddingDefaults(constraints.align(modifier, Alignments.bottomCenter), 0.0F, 0.0F, horizontalPadding, ((Dimens) composer.consume(insetsKey)).vertical, 3), 0.0F, 360.0F, 1), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1110145678);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
