/*
 * Draws one of three row bodies from a single Action4 object, with the byte variant fixed by
 * whichever constructor built it. Variant 0 emits a padded row with an optional icon, a weighted
 * label and an optional check mark. Variant 1 draws a hero with tabs, an optional progress badge
 * and page dots. Any other variant turns one lazy-list index into an album card, hiding details of
 * locked items. The five fields hold different types per variant, so the casts in invoke only hold
 * for the constructor that set the variant.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.collections.IntIterator;

import com.lorreza.zapo.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Row content shared by three list variants; {@link #variant} picks the layout. */
public final class DeckItemContent implements Action4 {
    /**
     * Set to 0, 1 or 2 by the three constructors; the switch in invoke sends every value other
     * than 0 and 1 to the lazy-item branch.
     */
    public final byte variant;
    /**
     * Variant 0 holds the custom icon content, variant 1 the hero data, variant 2 the list of
     * items indexed by the lazy scope.
     */
    public final Object source;
    /**
     * Variant 0 holds an icon resource id, variant 1 the page list, variant 2 the base subtitle
     * joined after the year.
     */
    public final Serializable detail;
    public final Object handler;
    /**
     * Variant 0 holds the label, variant 1 the int state compared against each dot index, variant
     * 2 the title shown in place of a locked item's name.
     */
    public final Object text;
    /**
     * Shows the check icon in variant 0 and the progress badge in variant 1; in variant 2 it must
     * be true for a locked item to be masked.
     */
    public final boolean generatingMessage;

    /**
     * Variant 0: the icon content and the icon resource may both be null, in which case the row
     * has no icon.
     */
    public DeckItemContent(SuspendFunction2 source, Integer detail, SkyColors handler, String text, boolean generatingMessage) {
        variant = 0;
        this.source = source;
        this.detail = detail;
        this.handler = handler;
        this.text = text;
        this.generatingMessage = generatingMessage;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        byte variant = this.variant;
        NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
        Modifier.Companion modifier = ModifierCompanion.INSTANCE;
        // Bit value 4 is OR'ed into the variant 1 changed mask when the scope differs from the
        // last composition.
        int four = 4;
        Unit unit = UnitValue.INSTANCE;
        // Starts at 1 and is cleared in the lazy-item branch unless the item is locked and
        // generatingMessage is true.
        int lockedFlag = 1;
        Object handler = this.handler;
        Serializable detail = this.detail;
        Object text = this.text;
        boolean generatingMessage = this.generatingMessage;
        Object source = this.source;
        switch (variant) {
            case 0:
                {
                    SuspendFunction2 iconContent = (SuspendFunction2) source;
                    Integer iconRes = (Integer) detail;
                    SkyColors colors = (SkyColors) handler;
                    long accent = colors.accent;
                    String label = (String) text;
                    BoxScope scope = (BoxScope) first;
                    boolean selected = (Boolean) second;
                    Composer composer = (Composer) third;
                    int changed = (Integer) fourth;
                    float iconSize = IconDefaults.size;
                    scope.getClass();
                    // When the caller has not already classified selected (bits 0x30 clear), it is
                    // compared here: 32 marks it changed and 16 unchanged.
                    int dirty = (changed & 0x30) == 0 ? changed | (composer.changed(selected) ? 32 : 16) : changed;
                    // The body is emitted unless the masked bits equal 144, meaning selected was
                    // reported unchanged with bit 0x80 set and bit 1 clear; otherwise
                    // skipToGroupEnd reuses the previous output.
                    if (composer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
                        Modifier rowModifier = ApiCallRunner.padding(ModifierUtils.fillMaxWidth(modifier, 1.0F), 12.0F, 8.0F);
                        Alignment.Vertical verticalAlignment = Alignments.centerVertically;
                        // The row measures with a CornerSpec built from 12.0F and children
                        // centered vertically; the same arrangement pattern is used with 6.0F for
                        // the page dots.
                        MeasurePolicy rowPolicy = ShapeFactory.rowPolicy(new CornerSpec(12.0F, true, new CornerValue((byte) 24)), verticalAlignment, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = NodeModifiers.materialize(composer, rowModifier);
                        ColorRefs.companion.getClass();
                        // Node emission must keep this order: start the reusable node, create it
                        // when inserting or reuse the existing one, set measure policy, locals,
                        // key hash and modifier, emit the children, then endNode.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        IconKt.set(LayoutNodeKeys.setMeasurePolicy, composer, rowPolicy);
                        IconKt.set(LayoutNodeKeys.setLocals, composer, localValues);
                        Integer keyHashValue = keyHash;
                        IconKt.set(LayoutNodeKeys.setKeyHash, composer, keyHashValue);
                        IconKt.applyKeyHash(composer);
                        IconKt.set(LayoutNodeKeys.setModifier, composer, materialized);
                        // A custom icon wins over an icon resource.
                        if (iconContent != null) {
                            // Each icon case opens a replace group with its own key, and the
                            // no-icon case opens an empty one, so switching between cases replaces
                            // slots instead of misreading another case's state.
                            composer.startReplaceGroup(1746541567);
                            iconContent.invoke(composer, 0);
                            composer.endReplaceGroup();
                        } else if (iconRes != null) {
                            composer.startReplaceGroup(1746626445);
                            Painter painter = Painters.painterResource(iconRes, composer, 0);
                            // The accent colour overrides the normal icon tint while the row is
                            // selected; the label and check icon follow the same rule.
                            long tint = selected ? accent : colors.iconTint;
                            IconContent.icon(painter, null, ModifierUtils.size(modifier, iconSize), tint, composer, 440, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1746758536);
                            composer.endReplaceGroup();
                        }
                        TextStyle style = ((SkyTypography) composer.consume(CompositionLocals.localTypography)).body;
                        long textColor = selected ? accent : colors.textColor;
                        // Weight 1 gives the label all the width the icons leave free, which
                        // pushes the optional check icon to the row's end.
                        Texts.text(label, new LayoutWeightElement(1.0F, true), textColor, 0L, null, 0L, null, 0L, 2, false, 2, 0, style, composer, 0, 24960,
                                110584);
                        if (generatingMessage) {
                            composer.startReplaceGroup(1746989827);
                            Painter checkPainter = Painters.painterResource(R.drawable.ic_sky_check, composer, 0);
                            long checkTint = selected ? accent : colors.checkTint;
                            IconContent.icon(checkPainter, null, ModifierUtils.size(modifier, iconSize), checkTint, composer, 440, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1747131528);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    WorkInfoData hero = (WorkInfoData) source;
                    ArrayList pages = (ArrayList) detail;
                    MutableState pageState = (MutableState) handler;
                    MutableIntState pager = (MutableIntState) text;
                    BoxScope scope = (BoxScope) first;
                    ((Boolean) second).getClass();
                    Composer composer = (Composer) third;
                    int changed = (Integer) fourth;
                    scope.getClass();
                    // Bits 6 clear means the caller has not classified the scope, so it is
                    // compared: 4 marks it changed, 2 unchanged.
                    if ((changed & 6) == 0) {
                        changed |= !composer.changed(scope) ? 2 : four;
                    }
                    if (composer.shouldExecute((changed & 0x83) != 130, changed & 1)) {
                        SkyUiKt.SelectableTabs(hero, null, null, "hero", Scope2.composableLambda(1335795929, new SettingsSectionLambda(pageState, (byte) 0), composer), composer, 27648);
                        // The outer replace group is opened in either branch and closed by the
                        // single endReplaceGroup after the if. When the badge is wanted, the inner
                        // group for the null or non-null progress case is closed by the earlier
                        // endReplaceGroup.
                        if (generatingMessage) {
                            composer.startReplaceGroup(-1311523827);
                            Number progress = hero.progress;
                            if (progress == null) {
                                composer.startReplaceGroup(-2002532972);
                            } else {
                                composer.startReplaceGroup(-2002532971);
                                // The badge sits at the scope's top end, padded 24 on TV devices
                                // and 16 otherwise.
                                ComposeUiKt.ProgressPercent(progress.floatValue(), ApiCallRunner.paddingAll(scope.align(modifier, Alignments.topEnd), composer.consume(CompositionLocals.localDeviceType) == DeviceType.TV ? 24.0F : 16.0F), composer,
                                        0, 0);
                            }
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-2002427261);
                        }
                        composer.endReplaceGroup();
                        // Page dots are only shown when there is more than one page.
                        if (pages.size() > 1) {
                            composer.startReplaceGroup(-2002386713);
                            Modifier dotsModifier = ApiCallRunner.paddingAll(scope.align(modifier, Alignments.bottomCenter), 24.0F);
                            MeasurePolicy rowPolicy = ShapeFactory.rowPolicy(new CornerSpec(6.0F, true, new CornerValue((byte) 24)), Alignments.top, composer, 6);
                            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = NodeModifiers.materialize(composer, dotsModifier);
                            ColorRefs.companion.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            IconKt.set(LayoutNodeKeys.setMeasurePolicy, composer, rowPolicy);
                            IconKt.set(LayoutNodeKeys.setLocals, composer, localValues);
                            Integer keyHashValue = keyHash;
                            IconKt.set(LayoutNodeKeys.setKeyHash, composer, keyHashValue);
                            IconKt.applyKeyHash(composer);
                            IconKt.set(LayoutNodeKeys.setModifier, composer, materialized);
                            composer.startReplaceGroup(-814201349);
                            // Walks indices 0 to size minus one, emitting one dot box per page in
                            // order.
                            Iterator iterator = CollectionUtils.indices(pages).iterator();
                            while (true) {
                                IntIterator rangeIterator = (IntIterator) iterator;
                                if (!rangeIterator.hasNext()) {
                                    break;
                                }
                                int index = rangeIterator.nextInt();
                                // The dot whose index equals the pager value is 9 units and solid
                                // white; the others are 7 units and white at 35% alpha. With 3
                                // pages and pager 1, the sizes are 7, 9, 7.
                                SectionHeader.box(0, composer,
                                        BrushModifiers.background(BrushModifiers.clip(ModifierUtils.size(modifier, index == pager.getIntValue() ? 9.0F : 7.0F), ShapeValues.circle),
                                        index == pager.getIntValue() ? ColorValues.white : ColorValues.withAlpha(0.35F, ColorValues.white), ClipShapes.rectangle));
                            }
                            // Closes the groups and the dots node opened in this branch and
                            // returns early, so the empty placeholder group below is only emitted
                            // when there are no dots.
                            GroupUtils.endGroups(composer, false, true, false);
                            return unit;
                        }
                        composer.startReplaceGroup(-2002021533);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    List items = (List) source;
                    String lockedTitle = (String) text;
                    String subtitle = (String) detail;
                    ProgressListener onClick = (ProgressListener) handler;
                    LazyItemScope scope = (LazyItemScope) first;
                    int index = (Integer) second;
                    Composer composer = (Composer) third;
                    int changed = (Integer) fourth;
                    scope.getClass();
                    // The lazy index plays the role the selected flag plays in variant 0: bit 32
                    // means changed, 16 unchanged.
                    if ((changed & 0x30) == 0) {
                        changed |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
                        // The index comes from the lazy scope and must be within the list's
                        // bounds; otherwise get throws.
                        VodItem vodItem = (VodItem) items.get(index);
                        if (!vodItem.isLocked || !generatingMessage) {
                            lockedFlag = 0;
                        }
                        // A masked item shows the supplied locked title and no poster, and its
                        // subtitle passes through unchanged.
                        String title = lockedFlag == 0 ? vodItem.name : lockedTitle;
                        String noYear = null;
                        String poster = lockedFlag != 0 ? null : vodItem.posterUrl;
                        if (lockedFlag == 0) {
                            Integer year = vodItem.year;
                            // Nulls are dropped before joining, so year 2019 with subtitle "Drama"
                            // gives "2019 · Drama", and a null year leaves just "Drama".
                            subtitle = Collections2.joinToString(ArraySets.listOfNotNull(new String[]{year != null ? String.valueOf(year.intValue()) : noYear, subtitle}),
                                    " \u00b7 ", null, null, null, 62);
                        }
                        boolean favorite = vodItem.isFavorite;
                        boolean locked = vodItem.isLocked;
                        // The click lambda is rebuilt only when onClick or the item differs, and
                        // it is also built on first composition when the slot still holds the
                        // uninitialized sentinel.
                        boolean invalid = composer.changed(onClick) | composer.changed(vodItem);
                        Object clickAction = composer.rememberedValue();
                        if (invalid || clickAction == Sentinels.UNINITIALIZED) {
                            clickAction = new ItemClickLambda(onClick, vodItem, (byte) 4);
                            composer.updateRememberedValue(clickAction);
                        }
                        AlbumCards.albumCard(title, poster, subtitle, (Action0) clickAction, null, null, favorite, null, null, null, false, locked, null, composer, 0, 6064);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Variant 1: the page list sizes the dots, handler feeds the tabs lambda, and text is the
     * current page index.
     */
    public DeckItemContent(WorkInfoData source, boolean generatingMessage, ArrayList detail, MutableState handler, MutableIntState text) {
        variant = 1;
        this.source = source;
        this.generatingMessage = generatingMessage;
        this.detail = detail;
        this.handler = handler;
        this.text = text;
    }

    /**
     * Variant 2: note that text is the locked-item title and detail the subtitle, the reverse of
     * their declaration order here.
     */
    public DeckItemContent(List source, boolean generatingMessage, String text, String detail, ProgressListener handler) {
        variant = 2;
        this.source = source;
        this.generatingMessage = generatingMessage;
        this.text = text;
        this.detail = detail;
        this.handler = handler;
    }
}
