/*
 * Composable content lambda that lays out a history card deck inside a constraints scope. It sizes
 * a card from the available width and builds one box. The box holds either an empty message or a
 * lazy column of paged items. After the box come a title column with a position label, optional
 * channel info and, in compact mode, a panel of three key hints. Shared state (active item, item
 * counters, list state) is handed to remembered handlers for scrolling, drawing, edge input, key
 * input and item content; each handler is rebuilt only when the inputs it is keyed on change.
 * Every startNode is matched by an endNode in nesting order.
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
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.paging.LoadState;
import androidx.paging.compose.LazyPagingItems;

import com.lorreza.zapo.R;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.Pair;

public final class DeckHistoryContent implements Function3 {
    /**
     * When true, the card is narrower and sits lower, user scrolling of the list is off, and an
     * edge handler and the key hints panel are added.
     */
    public final boolean compact;
    /**
     * Position of the current item, shown one-based in the position label and used as a key by
     * every handler.
     */
    public final int index;
    /**
     * Number of items; zero leads to the empty message or to nothing, and a positive value shows
     * the list and the position label.
     */
    public final int count;
    public final FocusRequester shape;
    public final ActionCallback onFlip;
    public final ProgressListener onSelect;
    public final LazyPagingItems player;
    public final ProgressListener onItemClick;
    public final Channel2 channel;
    public final MutableState activeState;
    public final MutableIntState items;
    public final MutableIntState extraItems;
    public final Map labels;
    public final Map banners;
    /**
     * Passed to the item content handler; a change in this value rebuilds that handler.
     */
    public final long timestamp;

    public DeckHistoryContent(
        boolean compact,
        int index,
        int count,
        FocusRequester shape,
        ActionCallback onFlip,
        ProgressListener onSelect,
        LazyPagingItems player,
        ProgressListener onItemClick,
        Channel2 channel,
        MutableState activeState,
        MutableIntState items,
        MutableIntState extraItems,
        Map labels,
        Map banners,
        long timestamp
    ) {
        this.compact = compact;
        this.index = index;
        this.count = count;
        this.shape = shape;
        this.onFlip = onFlip;
        this.onSelect = onSelect;
        this.player = player;
        this.onItemClick = onItemClick;
        this.channel = channel;
        this.activeState = activeState;
        this.items = items;
        this.extraItems = extraItems;
        this.labels = labels;
        this.banners = banners;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Setter setModifier = NodeUpdaters.setModifier;
        ComposeNodeSetter setKeyHash = NodeUpdaters.setKeyHash;
        Setter setLocals = NodeUpdaters.setLocals;
        Setter setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
        ConstraintsScope scope = (ConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // If neither bit 2 nor bit 4 is set, whether the scope changed is unknown, so it is
        // checked now: 4 records a change, 2 records no change.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The body runs unless the masked flags equal 18, that is bits 2 and 16 set with bit 1
        // clear; in that case the composer may skip to the group end instead.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            ProvidableCompositionLocal dimensionsLocal = ThemeLocals.dimensions;
            float horizontalPadding = ((Dimens) composer.consume(dimensionsLocal)).horizontalPadding;
            float maxWidth = scope.maxWidth();
            boolean compact = this.compact;
            // Card width: a fraction of the available width, but never below 300.
            float widthFraction = compact ? 0.36F : 0.6F;
            DpValue cardWidth = new DpValue(maxWidth * widthFraction);
            DpValue minCardWidth = new DpValue(300.0F);
            // For example, with maxWidth 400 in compact mode, 400 × 0.36 = 144, which is below
            // 300, so the card is 300 wide; with 800 and compact off, 480 is kept.
            if (cardWidth.compareTo(minCardWidth) < 0) {
                cardWidth = minCardWidth;
            }
            // The theme's vertical padding is added to 88 in compact mode or to 64 otherwise; a
            // padding of 24 gives 112 or 88.
            float topOffset = ((Dimens) composer.consume(dimensionsLocal)).verticalPadding + (compact ? 88.0F : 64.0F);
            ListState listState = ListStates.remember(0, composer, 3);
            int index = this.index;
            Integer indexKey = index;
            int count = this.count;
            Boolean hasItems = count > 0;
            // Each remembered handler follows the same steps: check its keys, read the slot, and
            // rebuild and store the handler if a key changed or the slot is still empty. Here the
            // keys are count, list state and index.
            boolean scrollInvalid = composer.changed(count) | composer.changed(listState) | composer.changed(index);
            Object scrollEffect = composer.rememberedValue();
            MutableState activeState = this.activeState;
            Object empty = Remembered.EMPTY;
            if (scrollInvalid || scrollEffect == empty) {
                scrollEffect = new FlipSetup(count, listState, index, activeState, null);
                composer.updateRememberedValue(scrollEffect);
            }
            // The effect is keyed on index and on whether any items exist, so it is relaunched
            // when either one changes.
            EffectsKt.launchedEffect(indexKey, hasItems, (SuspendFunction2) scrollEffect, composer);
            Alignment cardAlignment = Alignments.topCenter;
            Modifier.Companion modifier = ModifierCompanion.DEFAULT;
            Modifier padded = ModifierUtils.padding(scope.align(modifier, cardAlignment), 0.0F, topOffset, horizontalPadding, 0.0F, 9);
            float cardWidthValue = cardWidth.value;
            // Width is fixed to the computed card width and height fills the scope; the result is
            // clipped to the shape held in the shape field.
            Modifier clipped = Clipping.clip(DrawModifiers.graphicsLayer(Sizes.fillMaxHeight(Sizes.width(padded, cardWidthValue), 1.0F)), this.shape);
            boolean drawInvalid = composer.changed(count) | composer.changed(index);
            Object drawHandler = composer.rememberedValue();
            MutableIntState items = this.items;
            MutableIntState extraItems = this.extraItems;
            if (drawInvalid || drawHandler == empty) {
                // The draw handler and the edge handler get the same state and differ only in
                // their mode byte, 0 here and 1 below.
                drawHandler = new ScrollSetup(items, count, index, extraItems, activeState, (byte) 0);
                composer.updateRememberedValue(drawHandler);
            }
            Modifier drawn = ModifierUtils.drawModifier(clipped, (ProgressListener) drawHandler, composer, 0, 1);
            Modifier edgeModifier;
            int itemCount;
            // Only compact mode adds a 64-wide edge modifier with its own handler. The other
            // branch still opens and closes an empty group under a different key, so the group
            // structure stays consistent when compact changes.
            if (compact) {
                composer.startReplaceGroup(841790320);
                Set navigationKeys = PlayerDeckScreen.navigationKeys;
                boolean edgeInvalid = composer.changed(count) | composer.changed(index);
                Object edgeHandler = composer.rememberedValue();
                if (edgeInvalid || edgeHandler == empty) {
                    edgeHandler = new ScrollSetup(items, count, index, extraItems, activeState, (byte) 1);
                    composer.updateRememberedValue(edgeHandler);
                }
                itemCount = count;
                edgeModifier = ModifierUtils.edgeModifier(modifier, 64.0F, (ProgressListener) edgeHandler, composer, 6, 2);
                composer.endReplaceGroup();
            } else {
                itemCount = count;
                composer.startReplaceGroup(841792008);
                composer.endReplaceGroup();
                edgeModifier = modifier;
            }
            Modifier combined = drawn.then(edgeModifier);
            // The key handler is rebuilt when count, index, either callback, the item-click
            // listener or the paging items instance changes; the paging items are compared by
            // identity.
            boolean keyInvalid = composer.changed(itemCount) | composer.changed(index);
            ActionCallback onFlip = this.onFlip;
            keyInvalid = keyInvalid | composer.changed(onFlip);
            ProgressListener onSelect = this.onSelect;
            keyInvalid = keyInvalid | composer.changed(onSelect);
            LazyPagingItems player = this.player;
            keyInvalid = keyInvalid | composer.changedInstance(player);
            ProgressListener onItemClick = this.onItemClick;
            keyInvalid = keyInvalid | composer.changed(onItemClick);
            Object keyHandler = composer.rememberedValue();
            if (keyInvalid || keyHandler == empty) {
                keyHandler = new LayoutSetup(onFlip, onSelect, index, onItemClick, items, itemCount, extraItems, activeState, player);
                composer.updateRememberedValue(keyHandler);
            }
            // Key events go to the key handler, and the box is made focusable so it can receive
            // them.
            Modifier boxModifier = NodeModifiers.focusable(KeyModifiers.onKey(combined, (ProgressListener) keyHandler), null, 3);
            Alignment boxAlignment = Alignments.topStart;
            Measure boxPolicy = BoxMeasurePolicy.measureBox(boxAlignment, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            // A node is created only when the composer is inserting; on later passes the existing
            // node is reused. Either way, its measure policy, locals, key hash and modifier are
            // then set.
            composer.startNode();
            boolean inserting = composer.getInserting();
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, boxPolicy);
            Updater.set(setLocals, composer, locals);
            ComposeSupport.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, materialized);
            // Loading here means the paging refresh is in progress.
            boolean loading = player.getLoadState().getRefresh() instanceof LoadState.Loading;
            // There are three cases. No items and no refresh shows the empty text centred; any
            // items shows the list; no items during a refresh leaves the box empty.
            if (itemCount == 0 && !loading) {
                composer.startReplaceGroup(-1858144244);
                String emptyText = StringResources.stringResource(R.string.player_history_empty, composer);
                Alignment emptyAlignment = Alignments.center;
                PlayerDeckScreen.emptyMessage(emptyText, BoxScopeImpl.INSTANCE.align(modifier, emptyAlignment), composer, 0);
                composer.endReplaceGroup();
            } else if (itemCount > 0) {
                composer.startReplaceGroup(-1857923307);
                // Content padding is 30% of the scope height; for example, a height of 720 gives
                // 216.
                PaddingValues contentPadding = ModifierUtils.contentPadding(0.0F, scope.maxHeight() * 0.3F, 1);
                SpacedArrangement arrangement = new SpacedArrangement(8.0F, true, new AlignFunction((byte) 24));
                Modifier fillMaxSize = Sizes.FILL_MAX_SIZE;
                boolean contentInvalid = composer.changedInstance(player) | composer.changed(index);
                Map labels = this.labels;
                contentInvalid = contentInvalid | composer.changedInstance(labels) | composer.changed(onItemClick);
                Map banners = this.banners;
                contentInvalid = contentInvalid | composer.changedInstance(banners);
                // User scrolling of the list is disabled in compact mode.
                boolean userScrollEnabled = !compact;
                long timestamp = this.timestamp;
                contentInvalid = contentInvalid | composer.changed(timestamp);
                Object content = composer.rememberedValue();
                if (contentInvalid || content == empty) {
                    content = new FlipCallback(player, index, labels, onItemClick, banners, items, extraItems, activeState, timestamp);
                    composer.updateRememberedValue(content);
                }
                EffectsKt.lazyColumn(fillMaxSize, listState, contentPadding, arrangement, null, null, userScrollEnabled, null, (ProgressListener) content, composer, 6, 360);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1855953784);
                composer.endReplaceGroup();
            }
            // Closes the card box opened by the first startNode above.
            composer.endNode();
            // Title and position column above the card.
            Modifier titleModifier = Sizes.width(ModifierUtils.padding(scope.align(modifier, cardAlignment), 0.0F, ((Dimens) composer.consume(dimensionsLocal)).verticalPadding, horizontalPadding, 0.0F, 9), cardWidthValue);
            SpacedArrangement titleArrangement = new SpacedArrangement(2.0F, true, new AlignFunction((byte) 24));
            Alignment.Horizontal columnAlignment = Alignments.start;
            MeasurePolicy titlePolicy = Columns.measurePolicy(titleArrangement, columnAlignment, composer, 6);
            int titleKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ModifierMaterializer.materialize(composer, titleModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, titlePolicy);
            Updater.set(setLocals, composer, titleLocals);
            ComposeSupport.setCompositeKeyHash(titleKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, titleMaterialized);
            // Upper-casing uses Locale.ROOT, so the result does not depend on the device locale.
            String title = StringResources.stringResource(R.string.player_history_title, composer).toUpperCase(Locale.ROOT);
            ProvidableCompositionLocal typographyLocal = ThemeLocals.typography;
            TextStyle titleStyle = ma6.a(((SkyTypography) composer.consume(typographyLocal)).label, 0L, 0L, null, null, null, Units.em(1.6), null, null, 0L, null, null,
                    16777087);
            Texts.text(title, null, PlayerDeckScreen.mutedColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110586);
            String positionText;
            // The position reads index + 1 of itemCount, so index 0 of 12 is shown as 1 and 12;
            // with no items the text is empty.
            if (itemCount > 0) {
                composer.startReplaceGroup(-1352273590);
                positionText = StringResources.stringResourceArgs(R.string.player_deck_position, new Object[]{index + 1, itemCount}, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1029259188);
                composer.endReplaceGroup();
                positionText = "";
            }
            TextStyle positionStyle = ((SkyTypography) composer.consume(typographyLocal)).title;
            Texts.text(positionText, null, BaseColors.white, 0L, null, 0L, null, 0L, 0, false, 1, 0, positionStyle, composer, 384, 24576, 114682);
            // Closes the title column.
            composer.endNode();
            Channel2 channel = this.channel;
            // Channel info is optional; a null channel emits only an empty group.
            if (channel == null) {
                composer.startReplaceGroup(330078119);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(330078120);
                PlayerDeckScreen.channelInfo(channel, ModifierUtils.padding(scope.align(modifier, boxAlignment), horizontalPadding, ((Dimens) composer.consume(dimensionsLocal)).verticalPadding, 0.0F, 0.0F, 12), composer, 0);
                composer.endReplaceGroup();
            }
            if (compact) {
                composer.startReplaceGroup(330247132);
                // Key hints panel in the bottom corner.
                Modifier hintsModifier = ModifierUtils.paddingSymmetric(DrawModifiers.background(DrawModifiers.clip(Sizes.widthIn(ModifierUtils.padding(scope.align(modifier, Alignments.bottomStart), horizontalPadding, 0.0F, 0.0F, ((Dimens) composer.consume(dimensionsLocal)).verticalPadding, 6), 0.0F,
                        360.0F, 1), Shapes.rounded(16.0F)), PlayerDeckScreen.hintBackground, ShapeDefaults.RECTANGLE), 16.0F, 12.0F);
                MeasurePolicy hintsPolicy = Columns.measurePolicy(new SpacedArrangement(4.0F, true, new AlignFunction((byte) 24)), columnAlignment, composer, 0);
                int hintsKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap hintsLocals = composer.getCurrentCompositionLocalMap();
                Modifier hintsMaterialized = ModifierMaterializer.materialize(composer, hintsModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, hintsPolicy);
                Updater.set(setLocals, composer, hintsLocals);
                ComposeSupport.setCompositeKeyHash(hintsKeyHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, hintsMaterialized);
                composer.startReplaceGroup(1440331652);
                // Three hints in a fixed order (flip, watch, close), each pairing a key label with
                // a localized hint text.
                Pair[] hints = new Pair[3];
                String flipHint = StringResources.stringResource(R.string.player_deck_hint_flip, composer);
                hints[0] = new Pair("\u25b2 \u25bc", flipHint);
                String watchHint = StringResources.stringResource(R.string.player_deck_hint_watch, composer);
                hints[1] = new Pair("OK", watchHint);
                String closeHint = StringResources.stringResource(R.string.player_history_hint_close, composer);
                hints[2] = new Pair("\u25c0", closeHint);
                // Each hint becomes its own row node, with the key label in the accent colour and
                // the hint text in the muted colour.
                for (Pair hint : (List<Pair>) ListUtils.listOf(hints)) {
                    String keyText = (String) hint.getFirst();
                    String hintText = (String) hint.getSecond();
                    MeasurePolicy rowPolicy = Rows.measurePolicy(new SpacedArrangement(8.0F, true, new AlignFunction((byte) 24)), Alignments.centerVertically, composer, 0);
                    int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ModifierMaterializer.materialize(composer, modifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, rowPolicy);
                    Updater.set(setLocals, composer, rowLocals);
                    ComposeSupport.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, rowMaterialized);
                    ProvidableCompositionLocal rowTypographyLocal = ThemeLocals.typography;
                    TextStyle keyStyle = ((SkyTypography) composer.consume(rowTypographyLocal)).label;
                    Texts.text(keyText, null, PlayerDeckScreen.accentColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, keyStyle, composer, 0, 24576, 114682);
                    TextStyle hintStyle = ((SkyTypography) composer.consume(rowTypographyLocal)).labelRegular();
                    Texts.text(hintText, null, PlayerDeckScreen.mutedColor, 0L, null, 0L, null, 0L, 0, false, 2, 0, hintStyle, composer, 0, 24576, 114682);
                    composer.endNode();
                }
                ComposeSupport.endNodes(composer, false, true, false);
            } else {
                composer.startReplaceGroup(331329218);
                composer.endReplaceGroup();
            }
        } else {
            // When skipping is allowed, nothing is emitted and the previous output stays in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
