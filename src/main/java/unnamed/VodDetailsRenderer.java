/*
 * Implements one four-argument composable callback whose behaviour is chosen by the kind byte
 * given at construction. The three Object fields are cast to different types in each case. Kinds
 * 0, 1, 4 and 5 take a row scope and a boolean: they render a text label coloured by that boolean,
 * a time range with a description, a scheduled entry and a recording. Kinds 2, 3 and any other
 * value take a lazy item scope and an index: they render the element at that index of the items
 * list as a clickable card, a label card or a filter setting item. A caller must pair each kind
 * with the matching field types and argument layout, or a cast throws ClassCastException. Every
 * case returns Unit.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

import java.util.List;
import unnamed.search.ProgrammeEntry;
import unnamed.vodplayer.Dispatcher2;
import unnamed.vodcases.BoxPolicies;
import unnamed.vodcases.ColumnLayouts;
import unnamed.vodcases.ComposeUiKt;
import unnamed.vodcases.CornerSpec;
import unnamed.vodcases.Coroutines;
import unnamed.vodcases.Coroutines2;
import unnamed.vodcases.FilterClickLambda;
import unnamed.vodcases.FilterType;
import unnamed.vodcases.Formatter;
import unnamed.vodcases.ItemRowScope;
import unnamed.vodcases.Recording;
import unnamed.vodcases.ScheduleItem;
import unnamed.vodcases.ScheduledEntry;
import unnamed.vodcases.SettingsSectionLambda;
import androidx.compose.ui.graphics.Shape;

public final class VodDetailsRenderer implements Action4 {
    /**
     * Selects the switch case; values other than 0 to 5 fall through to the filter-item default.
     */
    public final byte kind;
    /**
     * For kinds 2, 3 and the default this is a List indexed by the second argument; for the other
     * kinds it is a single object that is cast directly.
     */
    public final Object items;
    public final Object owner;
    public final Object extra;

    /**
     * Takes the three payload objects first and the kind last.
     */
    public VodDetailsRenderer(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.items = obj;
        this.owner = obj2;
        this.extra = obj3;
    }

    @Override
    public final Object renderItem(Object obj, Object obj2, Object obj3, Object obj4) {
        // The node factory, the sentinel, the modifier companion and the Unit return value are
        // shared by all cases.
        ComposeNodeFactory composeNodeFactoryInvoke = LayoutNodes.CONSTRUCTOR;
        Object eM = Sentinels.UNINITIALIZED;
        Modifier.Companion modifierCompanion = ModifierCompanion.INSTANCE;
        final byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                SettingsSectionLambda settingsSectionLambda = (SettingsSectionLambda) this.items;
                ChannelFilter channelFilter = (ChannelFilter) this.owner;
                SkyColors skyColors = (SkyColors) this.extra;
                ItemRowScope itemRowScope = (ItemRowScope) obj;
                boolean zBooleanValue = ((Boolean) obj2).booleanValue();
                Composer composer = (Composer) obj3;
                int i = 16;
                int iIntValue = ((Number) obj4).intValue();
                itemRowScope.getClass();
                // When the caller left the change bits for the boolean unset, they are filled in
                // from composer.changed, so the skip check below can rely on them.
                if ((iIntValue & 48) == 0) {
                    if (true == composer.changed(zBooleanValue)) {
                        i = 32;
                    }
                    iIntValue |= i;
                }
                if (composer.shouldExecute((iIntValue & 145) != 144, iIntValue & 1)) {
                    // The label text comes from rendering the channel filter through the settings
                    // lambda. It is drawn in onAccent when the boolean is true and in textPrimary
                    // otherwise.
                    TextKt.Text((String) settingsSectionLambda.render(channelFilter, composer, 0), ApiCallRunner.paddingHv(modifierCompanion, 12.0f, 8.0f), zBooleanValue ? skyColors.onAccent : skyColors.textPrimary, 0L, null, 0L, null, 0L, 2, false, 1, 0, ((SkyTypography) composer.consume(ThemeLocals.typography)).bodyEmphasized(), composer, 0, 24960, 110584);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Formatter formatter = (Formatter) this.items;
                ScheduleItem scheduleItem = (ScheduleItem) this.owner;
                SkyColors skyColors2 = (SkyColors) this.extra;
                ItemRowScope itemRowScope2 = (ItemRowScope) obj;
                ((Boolean) obj2).booleanValue();
                Composer composer2 = (Composer) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                itemRowScope2.getClass();
                if (composer2.shouldExecute((iIntValue2 & 129) != 128, iIntValue2 & 1)) {
                    // A full-width modifier with horizontal and vertical padding, materialised
                    // below for the box node.
                    Modifier modifierChainPaddingHv = ApiCallRunner.paddingHv(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 12.0f, 8.0f);
                    SpacedArrangement spacing = new SpacedArrangement(12.0f, true, new CornerSpec((byte) 24));
                    MeasurePolicy boxPoliciesBoxPolicy = BoxPolicies.boxPolicy(spacing, Alignments.topStart, composer2, 48);
                    int iAaaa = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierChainMaterialize = ModifierMaterializer.materialize(composer2, modifierChainPaddingHv);
                    ComposeUiNode.Companion.getClass();
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(composeNodeFactoryInvoke);
                    } else {
                        composer2.useNode();
                    }
                    NodeUtils.set(NodeSetters.setMeasurePolicy, composer2, boxPoliciesBoxPolicy);
                    NodeUtils.set(NodeSetters.setCompositionLocals, composer2, compositionLocalMapCurrentCompositionLocalMap);
                    // The composite key is set on the node and then committed before the modifier
                    // is applied, the same order used in kinds 4 and 5.
                    Integer compositeKey = iAaaa;
                    NodeUtils.set(NodeSetters.setCompositeKey, composer2, compositeKey);
                    NodeUtils.commitCompositeKey(composer2);
                    NodeUtils.set(NodeSetters.setModifier, composer2, modifierChainMaterialize);
                    // Start and end are both formatted from the same timestamp and joined with two
                    // spaces, in a text 120 units wide with tertiary colour.
                    TextKt.Text(BuilderUtil.join(formatter.formatStart(scheduleItem.timestamp), "  ", formatter.formatEnd(scheduleItem.timestamp)), SizeModifiers.width(modifierCompanion, 120.0f), skyColors2.textTertiary, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((SkyTypography) composer2.consume(ThemeLocals.typography)).labelRegular(), composer2, 48, 0, 131064);
                    // The description follows in primary colour; the node is closed right after
                    // this text.
                    TextKt.Text(scheduleItem.description, null, skyColors2.textPrimary, 0L, null, 0L, null, 0L, 2, false, 1, 0, ((SkyTypography) composer2.consume(ThemeLocals.typography)).body, composer2, 0, 24960, 110586);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int iIntValue4 = ((Number) obj4).intValue();
                // Change bits for the scope and the index are derived when the caller did not
                // provide them, as in kind 3 and the default case.
                if ((iIntValue4 & 6) == 0) {
                    iIntValue4 |= composer3.changed(lazyItemScope3) ? 4 : 2;
                }
                if ((iIntValue4 & 48) == 0) {
                    iIntValue4 |= composer3.changed(iIntValue3) ? 32 : 16;
                }
                if (composer3.shouldExecute((iIntValue4 & 147) != 146, iIntValue4 & 1)) {
                    // Fetches the element at the index; an index outside the list makes List.get
                    // throw.
                    ProgrammeEntry gridItem = (ProgrammeEntry) ((List) this.items).get(iIntValue3);
                    composer3.startReplaceGroup(918442721);
                    Shape themeColorsB = CornerShapes.rounded(12.0f);
                    // Cards are 280 units wide when the composition-local device type is TV and
                    // 220 otherwise.
                    Modifier modifierChainM = SizeModifiers.width(modifierCompanion, composer3.consume(ThemeLocals.deviceType) == DeviceType.TV ? 280.0f : 220.0f);
                    // The click lambda is rebuilt only when the listener or the grid item changes.
                    boolean zChanged = composer3.changed((ProgressListener) this.owner) | composer3.changed(gridItem);
                    Object objRememberedValue = composer3.rememberedValue();
                    if (zChanged || objRememberedValue == eM) {
                        objRememberedValue = new ItemClickLambda((ProgressListener) this.owner, gridItem, (byte) 8);
                        composer3.updateRememberedValue(objRememberedValue);
                    }
                    // Draws a card with 12-unit rounded corners whose content lambda gets the item
                    // and the time formatter held in extra.
                    Comparisons.card((ActionCallback) objRememberedValue, modifierChainM, null, false, themeColorsB, 0L, 0L, null, 0L, 0, null, null, false, Scope2.composableLambda(1457211054, new ListItemLambda(gridItem, (TimeFormatter) this.extra, (byte) 5), composer3), composer3, 0, 24576, 16364);
                    composer3.endReplaceGroup();
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                LazyItemScope lazyItemScope4 = (LazyItemScope) obj;
                int iIntValue5 = ((Number) obj2).intValue();
                Composer composer4 = (Composer) obj3;
                int iIntValue6 = ((Number) obj4).intValue();
                if ((iIntValue6 & 6) == 0) {
                    iIntValue6 |= composer4.changed(lazyItemScope4) ? 4 : 2;
                }
                if ((iIntValue6 & 48) == 0) {
                    iIntValue6 |= composer4.changed(iIntValue5) ? 32 : 16;
                }
                if (composer4.shouldExecute((iIntValue6 & 147) != 146, iIntValue6 & 1)) {
                    LabelEntry labelEntry = (LabelEntry) ((List) this.items).get(iIntValue5);
                    composer4.startReplaceGroup(-1043843489);
                    int position = labelEntry.position;
                    // The label field is cast to String, so a label of any other type throws here.
                    String str = (String) labelEntry.label;
                    long transparent = ScopesJvm.transparent;
                    Shape themeColorsB2 = CornerShapes.rounded(8.0f);
                    // Only the entry at position 0 gets the FocusRequester modifier; the rest use the
                    // bare modifier.
                    Modifier modifierChainTp = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f).then(position == 0 ? PlayerUtils2.modifierWith(modifierCompanion, (FocusRequester) this.owner) : modifierCompanion);
                    // The click action is the shared NOOP, remembered once and never replaced, so
                    // these cards do nothing when clicked.
                    Object objRememberedValue2 = composer4.rememberedValue();
                    if (objRememberedValue2 == eM) {
                        objRememberedValue2 = Dispatcher2.NOOP;
                        composer4.updateRememberedValue(objRememberedValue2);
                    }
                    // Draws the card with a transparent colour argument and 8-unit corners. Its
                    // content gets the extra string, the label and the position.
                    Comparisons.card((ActionCallback) objRememberedValue2, modifierChainTp, null, false, themeColorsB2, transparent, 0L, null, 0L, 0, null, null, false, Scope2.composableLambda(-570669374, new LabelContent((String) this.extra, str, position), composer4), composer4, 196614, 24576, 16332);
                    composer4.endReplaceGroup();
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                ItemRowScope itemRowScope5 = (ItemRowScope) obj;
                ((Boolean) obj2).booleanValue();
                Composer composer5 = (Composer) obj3;
                int iIntValue7 = ((Number) obj4).intValue();
                itemRowScope5.getClass();
                if (composer5.shouldExecute((iIntValue7 & 129) != 128, iIntValue7 & 1)) {
                    // A full-width column with 12-unit padding and 4-unit spacing between the
                    // lines.
                    Modifier modifierChainPaddingAll = ApiCallRunner.paddingAll(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 12.0f);
                    SpacedArrangement spacing2 = new SpacedArrangement(4.0f, true, new CornerSpec((byte) 24));
                    ScheduledEntry scheduledEntry = (ScheduledEntry) this.items;
                    long startMillis = scheduledEntry.startMillis;
                    MeasurePolicy policy = ColumnLayouts.columnPolicy(spacing2, Alignments.centerStart, composer5, 0);
                    int iAaaa2 = Long.hashCode(composer5.getCompoundKeyHash());
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap2 = composer5.getCurrentCompositionLocalMap();
                    Modifier modifierChainMaterialize2 = ModifierMaterializer.materialize(composer5, modifierChainPaddingAll);
                    ComposeUiNode.Companion.getClass();
                    composer5.startNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(composeNodeFactoryInvoke);
                    } else {
                        composer5.useNode();
                    }
                    NodeUtils.set(NodeSetters.setMeasurePolicy, composer5, policy);
                    NodeUtils.set(NodeSetters.setCompositionLocals, composer5, compositionLocalMapCurrentCompositionLocalMap2);
                    Integer compositeKey2 = iAaaa2;
                    NodeUtils.set(NodeSetters.setCompositeKey, composer5, compositeKey2);
                    NodeUtils.commitCompositeKey(composer5);
                    NodeUtils.set(NodeSetters.setModifier, composer5, modifierChainMaterialize2);
                    // The title line combines the formatted start time with a range formatted from
                    // the same start and the entry's zone offset.
                    Coroutines2.renderEntryTitle(scheduledEntry, BuilderUtil.join(((Formatter) this.owner).formatStart(startMillis), " ", ((Formatter) this.owner).formatRange(startMillis, scheduledEntry.zoneOffset)), composer5, 0);
                    // Channel and programme names are joined with " · ", so "News" and "Evening"
                    // become "News · Evening".
                    TextKt.Text(CollectionUtils.joinToString(ComposeUtils.listOf(new String[]{scheduledEntry.channelName, scheduledEntry.programName}), " · ", null, null, null, 62), null, ((SkyColors) composer5.consume(ThemeLocals.colors)).textPrimary, 0L, null, 0L, null, 0L, 2, false, 1, 0, ((SkyTypography) composer5.consume(ThemeLocals.typography)).bodyEmphasized(), composer5, 0, 24960, 110586);
                    // The extra string is shown as a tertiary label under the channel line; kind 5
                    // shows its extra string the same way.
                    TextKt.Text((String) this.extra, null, ((SkyColors) composer5.consume(ThemeLocals.colors)).textTertiary, 0L, null, 0L, null, 0L, 2, false, 1, 0, ((SkyTypography) composer5.consume(ThemeLocals.typography)).label, composer5, 0, 24960, 110586);
                    composer5.endNode();
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                ItemRowScope itemRowScope6 = (ItemRowScope) obj;
                ((Boolean) obj2).booleanValue();
                Composer composer6 = (Composer) obj3;
                int iIntValue8 = ((Number) obj4).intValue();
                itemRowScope6.getClass();
                if (composer6.shouldExecute((iIntValue8 & 129) != 128, iIntValue8 & 1)) {
                    Modifier modifierChainPaddingAll2 = ApiCallRunner.paddingAll(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 12.0f);
                    SpacedArrangement spacing3 = new SpacedArrangement(4.0f, true, new CornerSpec((byte) 24));
                    Recording recording = (Recording) this.items;
                    long timestampMillis = recording.timestampMillis;
                    MeasurePolicy policy2 = ColumnLayouts.columnPolicy(spacing3, Alignments.centerStart, composer6, 0);
                    int iAaaa3 = Long.hashCode(composer6.getCompoundKeyHash());
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap3 = composer6.getCurrentCompositionLocalMap();
                    Modifier modifierChainMaterialize3 = ModifierMaterializer.materialize(composer6, modifierChainPaddingAll2);
                    ComposeUiNode.Companion.getClass();
                    composer6.startNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(composeNodeFactoryInvoke);
                    } else {
                        composer6.useNode();
                    }
                    NodeUtils.set(NodeSetters.setMeasurePolicy, composer6, policy2);
                    NodeUtils.set(NodeSetters.setCompositionLocals, composer6, compositionLocalMapCurrentCompositionLocalMap3);
                    Integer compositeKey3 = iAaaa3;
                    NodeUtils.set(NodeSetters.setCompositeKey, composer6, compositeKey3);
                    NodeUtils.commitCompositeKey(composer6);
                    NodeUtils.set(NodeSetters.setModifier, composer6, modifierChainMaterialize3);
                    // For recordings, start and end are both formatted from the single timestamp
                    // and joined with a space.
                    Coroutines2.renderRecordingTitle(recording, BuilderUtil.join(((Formatter) this.owner).formatStart(timestampMillis), " ", ((Formatter) this.owner).formatEnd(timestampMillis)), composer6, 0);
                    // Channel and category names are joined with " · " in primary colour,
                    // mirroring the scheduled-entry case.
                    TextKt.Text(CollectionUtils.joinToString(ArraySets.asList(new String[]{recording.channelName, recording.categoryName}), " · ", null, null, null, 62), null, ((SkyColors) composer6.consume(ThemeLocals.colors)).textPrimary, 0L, null, 0L, null, 0L, 2, false, 1, 0, ((SkyTypography) composer6.consume(ThemeLocals.typography)).bodyEmphasized(), composer6, 0, 24960, 110586);
                    TextKt.Text((String) this.extra, null, ((SkyColors) composer6.consume(ThemeLocals.colors)).textTertiary, 0L, null, 0L, null, 0L, 2, false, 1, 0, ((SkyTypography) composer6.consume(ThemeLocals.typography)).label, composer6, 0, 24960, 110586);
                    composer6.endNode();
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            default:
                // Handles every kind other than 0 to 5: the element at the index in the items list
                // is shown as a filter setting item.
                LazyItemScope lazyItemScope7 = (LazyItemScope) obj;
                int iIntValue9 = ((Number) obj2).intValue();
                Composer composer7 = (Composer) obj3;
                int iIntValue10 = ((Number) obj4).intValue();
                if ((iIntValue10 & 6) == 0) {
                    iIntValue10 |= composer7.changed(lazyItemScope7) ? 4 : 2;
                }
                if ((iIntValue10 & 48) == 0) {
                    iIntValue10 |= composer7.changed(iIntValue9) ? 32 : 16;
                }
                if (composer7.shouldExecute((iIntValue10 & 147) != 146, iIntValue10 & 1)) {
                    FilterEntry filterEntry = (FilterEntry) ((List) this.items).get(iIntValue9);
                    composer7.startReplaceGroup(-1538898884);
                    String str2 = filterEntry.label;
                    // The item is drawn as selected when its filter matches the current filter
                    // type held in owner.
                    boolean zMatchesFilter = Coroutines.matchesFilter(filterEntry.filter, (FilterType) this.owner);
                    // The click lambda is rebuilt when the listener in extra or the filter entry
                    // changes.
                    boolean zChanged2 = composer7.changed((ProgressListener) this.extra) | composer7.changed(filterEntry);
                    Object objRememberedValue3 = composer7.rememberedValue();
                    if (zChanged2 || objRememberedValue3 == eM) {
                        objRememberedValue3 = new FilterClickLambda((ProgressListener) this.extra, filterEntry, (byte) 1);
                        composer7.updateRememberedValue(objRememberedValue3);
                    }
                    // Renders the label with its selected state and the remembered click action.
                    ComposeUiKt.SettingsItem(str2, zMatchesFilter, (ActionCallback) objRememberedValue3, null, composer7, 0);
                    composer7.endReplaceGroup();
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
        }
    }
}
