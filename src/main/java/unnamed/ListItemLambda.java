/*
 * Supplies item content for several lazy lists and one animated block, with kind choosing the
 * case. Kinds 0–4 receive a LazyItemScope and an item index, look the item up in items, and
 * compose a row or tile; kinds 0–3 bind a remembered click handler to callback and the item. The
 * default case receives an AnimatedVisibilityScope, treats items as a ProgrammeEntry and callback
 * as a TimeFormatter, and emits a padded column with the programme title and a line of channel,
 * day and time. Each case skips its body through skipToGroupEnd when shouldExecute reports that
 * nothing needs recomposing.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;

import java.util.List;
import unnamed.search.ProgrammeEntry;

public final class ListItemLambda implements Action4 {
    /**
     * Chooses the case in Content; any value above 4 selects the programme block.
     */
    public final byte kind;
    /**
     * A List indexed by the item index for kinds 0–4, and a ProgrammeEntry for the default case.
     */
    public final Object items;
    /**
     * For kinds 0–4, an Action1 called with the chosen item; for the default case, the
     * TimeFormatter used for the subtitle.
     */
    public final Object callback;

    public ListItemLambda(Object items, Object callback, byte kind) {
        this.kind = kind;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final Object Content(Object scopeArg, Object valueArg, Object composerArg, Object flagsArg) {
        byte kindValue = this.kind;
        Object emptyMarker = Sentinels.UNINITIALIZED;
        // The flag value recorded when the composer reports the index as unchanged.
        int i = 16;
        Unit unit = Unit.INSTANCE;
        Object callbackValue = this.callback;
        Object itemsValue = this.items;
        switch (kindValue) {
            case 0:
                LazyItemScope searchScreen = (LazyItemScope) scopeArg;
                int index = ((Number) valueArg).intValue();
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Action1 onSelect = (Action1) callbackValue;
                int dirty = flags;
                // When the caller's flags say nothing about the scope (bits 2 and 4 both clear),
                // the composer is asked, and 4 is recorded for changed or 2 for unchanged.
                if ((dirty & 6) == 0) {
                    dirty |= composer.changed(searchScreen) ? 4 : 2;
                }
                // The same for the index in bits 16 and 32: 32 if changed, 16 if unchanged.
                if ((flags & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : i;
                }
                // The mask 147 is 128+16+2+1, so the first argument is false only when the result
                // is exactly 146: bit 1 clear, scope unchanged (2), index unchanged (16) and bit
                // 128 set.
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    // The index goes straight into the list, so it must lie within the list's size
                    // or get throws.
                    GuideChannelOption guideChannelOption = (GuideChannelOption) ((List) itemsValue).get(index);
                    composer.startReplaceableGroup(298445017);
                    String name = guideChannelOption.name;
                    String xmltvId = guideChannelOption.xmltvId;
                    // The click handler is rebuilt when either the select callback or the option
                    // changes, so a row reused for another item does not keep a handler bound to
                    // the old one.
                    boolean changed = composer.changed(onSelect) | composer.changed(guideChannelOption);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == emptyMarker) {
                        onClick = new BoundCallback(onSelect, guideChannelOption, (byte) 1);
                        composer.updateRememberedValue(onClick);
                    }
                    SkyUiKt.OptionRow(name, xmltvId, (ActionCallback) onClick, ModifierCompanion.INSTANCE, composer, 3072);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                LazyItemScope searchScreen2 = (LazyItemScope) scopeArg;
                int index2 = ((Number) valueArg).intValue();
                Composer composer2 = (Composer) composerArg;
                int flags2 = ((Number) flagsArg).intValue();
                Action1 onSelect2 = (Action1) callbackValue;
                int dirty2 = flags2;
                if ((dirty2 & 6) == 0) {
                    dirty2 |= composer2.changed(searchScreen2) ? 4 : 2;
                }
                if ((flags2 & 48) == 0) {
                    dirty2 |= composer2.changed(index2) ? 32 : i;
                }
                if (composer2.shouldExecute((dirty2 & 147) != 146, dirty2 & 1)) {
                    // The same cast list as kind 3, but shown as a row; the byte given to
                    // CastMemberClick is 0 here and 1 there.
                    CastMember castMember = (CastMember) ((List) itemsValue).get(index2);
                    composer2.startReplaceableGroup(1693479091);
                    boolean changed2 = composer2.changed(onSelect2) | composer2.changed(castMember);
                    Object onClick2 = composer2.rememberedValue();
                    if (changed2 || onClick2 == emptyMarker) {
                        onClick2 = new CastMemberClick(onSelect2, castMember, (byte) 0);
                        composer2.updateRememberedValue(onClick2);
                    }
                    VodScreens.CastRow(castMember, (ActionCallback) onClick2, composer2, 0);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                LazyItemScope searchScreen3 = (LazyItemScope) scopeArg;
                int index3 = ((Number) valueArg).intValue();
                Composer composer3 = (Composer) composerArg;
                int flags3 = ((Number) flagsArg).intValue();
                Action1 onSelect3 = (Action1) callbackValue;
                int dirty3 = flags3;
                if ((dirty3 & 6) == 0) {
                    dirty3 |= composer3.changed(searchScreen3) ? 4 : 2;
                }
                if ((flags3 & 48) == 0) {
                    dirty3 |= composer3.changed(index3) ? 32 : i;
                }
                if (composer3.shouldExecute((dirty3 & 147) != 146, dirty3 & 1)) {
                    VodItem vodItem = (VodItem) ((List) itemsValue).get(index3);
                    composer3.startReplaceableGroup(319665988);
                    String vodName = vodItem.name;
                    // The subtitle and detail texts are both derived from the VodItem through
                    // VodItemText; the favourite, locked and quality values come straight from the
                    // item.
                    String subtitle = VodItemText.subtitle(vodItem, composer3);
                    boolean changed3 = composer3.changed(onSelect3) | composer3.changed(vodItem);
                    Object onClick3 = composer3.rememberedValue();
                    if (changed3 || onClick3 == emptyMarker) {
                        onClick3 = new VodItemClick(onSelect3, vodItem, (byte) 0);
                        composer3.updateRememberedValue(onClick3);
                    }
                    MediaRows.MediaRow(vodName, subtitle, (ActionCallback) onClick3, null, vodItem.isFavorite, false, VodItemText.detail(vodItem, composer3), null, vodItem.isLocked, vodItem.quality, composer3, 0, 168);
                    composer3.endReplaceGroup();
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                LazyItemScope searchScreen4 = (LazyItemScope) scopeArg;
                int index4 = ((Number) valueArg).intValue();
                Composer composer4 = (Composer) composerArg;
                int flags4 = ((Number) flagsArg).intValue();
                Action1 onSelect4 = (Action1) callbackValue;
                int dirty4 = flags4;
                if ((dirty4 & 6) == 0) {
                    dirty4 |= composer4.changed(searchScreen4) ? 4 : 2;
                }
                if ((flags4 & 48) == 0) {
                    dirty4 |= composer4.changed(index4) ? 32 : i;
                }
                if (composer4.shouldExecute((dirty4 & 147) != 146, dirty4 & 1)) {
                    CastMember castMember2 = (CastMember) ((List) itemsValue).get(index4);
                    composer4.startReplaceableGroup(-246129814);
                    // The handler is rebuilt when the select callback or the cast member changes,
                    // as in kind 1.
                    boolean changed4 = composer4.changed(onSelect4) | composer4.changed(castMember2);
                    Object onClick4 = composer4.rememberedValue();
                    if (changed4 || onClick4 == emptyMarker) {
                        onClick4 = new CastMemberClick(onSelect4, castMember2, (byte) 1);
                        composer4.updateRememberedValue(onClick4);
                    }
                    Queries.CastTile(castMember2, (ActionCallback) onClick4, composer4, 0);
                    composer4.endReplaceGroup();
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                LazyItemScope searchScreen5 = (LazyItemScope) scopeArg;
                int index5 = ((Number) valueArg).intValue();
                Composer composer5 = (Composer) composerArg;
                int flags5 = ((Number) flagsArg).intValue();
                int dirty5 = flags5;
                if ((dirty5 & 6) == 0) {
                    dirty5 |= composer5.changed(searchScreen5) ? 4 : 2;
                }
                if ((flags5 & 48) == 0) {
                    dirty5 |= composer5.changed(index5) ? 32 : i;
                }
                if (composer5.shouldExecute((dirty5 & 147) != 146, dirty5 & 1)) {
                    VodItem vodItem2 = (VodItem) ((List) itemsValue).get(index5);
                    composer5.startReplaceableGroup(-1363071169);
                    // Kind 4 passes the select callback straight to VodTile, with no remembered
                    // per-item click wrapper.
                    Queries.VodTile(vodItem2, (Action1) callbackValue, composer5, 0);
                    composer5.endReplaceGroup();
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            default:
                AnimatedVisibilityScope animatedScope = (AnimatedVisibilityScope) scopeArg;
                ((Boolean) valueArg).getClass();
                Composer composer6 = (Composer) composerArg;
                int flags6 = ((Number) flagsArg).intValue();
                animatedScope.getClass();
                // Only bits 128 and 1 count here: the first argument is false only when bit 128 is
                // set and bit 1 is clear.
                if (composer6.shouldExecute((flags6 & 129) != 128, flags6 & 1)) {
                    Modifier padded = ModifierPadding.padding(ModifierCompanion.INSTANCE, 16.0f);
                    SpacedArrangement arrangement = new SpacedArrangement(4.0f, true, new AlignmentFunction((byte) 24));
                    ProgrammeEntry entry = (ProgrammeEntry) itemsValue;
                    TimeFormatter formatter = (TimeFormatter) callbackValue;
                    MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(arrangement, Alignments.START, composer6, 0);
                    // The compound key hash, the local map and the materialized modifier are
                    // written into the node below, so the layout node carries them.
                    int hashCode = Long.hashCode(composer6.getCompoundKeyHash());
                    CompositionLocalMap localMap = composer6.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer6, padded);
                    NodeSupport.COMPANION.getClass();
                    composer6.startReusableNode();
                    // The first composition creates a new node; later passes reuse the node
                    // already in place.
                    if (composer6.getInserting()) {
                        composer6.createNode(TreeNode.CONSTRUCTOR);
                    } else {
                        composer6.useNode();
                    }
                    CursorColumns.set(NodeSetters.MEASURE_POLICY, composer6, measurePolicy);
                    CursorColumns.set(NodeSetters.LOCAL_MAP, composer6, localMap);
                    CursorColumns.set(NodeSetters.KEY_HASH, composer6, Integer.valueOf(hashCode));
                    CursorColumns.syncCompositeKey(composer6);
                    CursorColumns.set(NodeSetters.MODIFIER, composer6, materialized);
                    Programme programme = entry.programme;
                    long start = programme.start;
                    String title = programme.title;
                    CompositionLocal typographyLocal = CompositionLocals.TYPOGRAPHY;
                    TextStyle titleStyle = ((SkyTypography) composer6.consume(typographyLocal)).title;
                    CompositionLocal colorsLocal = CompositionLocals.COLORS;
                    TextKt.Text(title, null, ((SkyColors) composer6.consume(colorsLocal)).textPrimary, 0L, null, 0L, null, 0L, 2, false, 2, 0, titleStyle, composer6, 0, 24960, 110586);
                    // Joins the channel name, formatted day and time range: if formatDay gives
                    // "Mon" and formatRange gives "20:00-21:00" for channel "News", the line reads
                    // "News · Mon 20:00-21:00".
                    String subtitle2 = entry.channelName + " · " + formatter.formatDay(start) + " " + formatter.formatRange(start, programme.end);
                    TextStyle textStyle = ((SkyTypography) composer6.consume(typographyLocal)).label;
                    TextKt.Text(subtitle2, null, ((SkyColors) composer6.consume(colorsLocal)).textSecondary, 0L, null, 0L, null, 0L, 2, false, 1, 0, textStyle, composer6, 0, 24960, 110586);
                    // Closes the node opened by startReusableNode, after both text children have
                    // been emitted inside it.
                    composer6.endNode();
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
        }
    }
}
