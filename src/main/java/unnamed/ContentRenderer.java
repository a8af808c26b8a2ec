/*
 * Dispatches to one of eight composable renderings, or a default, chosen by the kind byte, and
 * passes them the stored index and payload. Kinds 0, 1, 5, 6, 7 and the default forward to a
 * single composable. Kinds 2 and 3 render one item of a lazy list or grid by finding the interval
 * that holds the index. Kind 4 shows the index as caption text. The payload's type depends on
 * kind, so a payload that does not match its kind fails with a ClassCastException in invoke.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import unnamed.renderercases.GridInterval;
import unnamed.renderercases.GridItemProvider;
import unnamed.renderercases.Interval;
import unnamed.renderercases.ItemScopeInstance;
import unnamed.renderercases.LazyItemProvider;
import unnamed.renderercases.ListInterval;

public final class ContentRenderer implements Action2 {
    /**
     * Selects the switch case in invoke; any value outside 0–7 goes to the default ContentHost
     * case.
     */
    public final byte kind;
    /**
     * Its meaning depends on kind: the first CountBadge argument for 0, an absolute item index for
     * 2 and 3, the number shown for 4, and for the other kinds bits ORed into the forwarded change
     * flags.
     */
    public final int index;
    public final Object payload;

    /**
     * The flags argument is never stored; kind is fixed at 0, so the modifier becomes the payload
     * for the badge.
     */
    public ContentRenderer(int index, int flags, Modifier modifier) {
        this.kind = 0;
        this.index = index;
        this.payload = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        byte kindValue = this.kind;
        Unit unit = Unit.INSTANCE;
        int param = this.index;
        Object payloadValue = this.payload;
        switch (kindValue) {
            case 0:
                Modifier modifierChain = (Modifier) payloadValue;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // The flags argument is only checked for null, and the badge always gets
                // updateChangedFlags(1) whatever the incoming flags.
                UiUtils.CountBadge(param, ResourceHelpers.updateChangedFlags(1), composer, modifierChain);
                return unit;
            case 1:
                ChannelFilter channelFilter = (ChannelFilter) payloadValue;
                Composer composer2 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // ORing 1 into param sets the lowest bit before updateChangedFlags passes the
                // value on; the same pattern is used in kinds 5, 6, 7 and the default.
                CoroutineFunctions.ChannelFilterRow(channelFilter, composer2, ResourceHelpers.updateChangedFlags(param | 1));
                return unit;
            case 2:
                LazyItemProvider lazyItemProvider = (LazyItemProvider) payloadValue;
                Composer composer3 = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer3.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The interval returned for the absolute index gives the item's local position
                    // once its start is subtracted: index 7 in an interval starting at 5 renders
                    // local item 2 of that interval.
                    Interval interval = lazyItemProvider.content.intervals.get(param);
                    ((ListInterval) interval.value).item.Content(ItemScopeInstance.INSTANCE, Integer.valueOf(param - interval.start), composer3, 6);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                GridItemProvider gridItemProvider = (GridItemProvider) payloadValue;
                Composer composer4 = (Composer) composerArg;
                int flags2 = (Integer) flagsArg;
                if (composer4.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    // Same index mapping for grids, but the item is composed in the provider's own
                    // scope with flags 0.
                    Interval interval2 = gridItemProvider.content.gridIntervals.get(param);
                    ((GridInterval) interval2.value).item.Content(gridItemProvider.scope, param - interval2.start, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                SkyColors skyColors = (SkyColors) payloadValue;
                Composer composer5 = (Composer) composerArg;
                int flags3 = (Integer) flagsArg;
                if (composer5.shouldExecute((flags3 & 3) != 2, flags3 & 1)) {
                    // Kind 4 renders the index itself as text, in the caption style and the muted
                    // text colour.
                    String text = String.valueOf(param);
                    TextStyle textStyle = ((SkyTypography) composer5.consume(CompositionLocals.TYPOGRAPHY)).caption;
                    TextKt.Text(text, null, skyColors.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer5, 0, 0, 131066);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                String str = (String) payloadValue;
                Composer composer6 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                VodScreens.TitleText(str, composer6, ResourceHelpers.updateChangedFlags(param | 1));
                return unit;
            case 6:
                Action1 action = (Action1) payloadValue;
                Composer composer7 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                PlayerComposables.ActionBar(action, composer7, ResourceHelpers.updateChangedFlags(param | 1));
                return unit;
            case 7:
                RestartableContent restartableContent = (RestartableContent) payloadValue;
                Composer composer8 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                restartableContent.Render(ResourceHelpers.updateChangedFlags(param | 1), composer8);
                return unit;
            default:
                ComposableLambda block = (ComposableLambda) payloadValue;
                Composer composer9 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                SkyUiKt.ContentHost(block, composer9, ResourceHelpers.updateChangedFlags(param | 1));
                return unit;
        }
    }

    /**
     * Builds a kind 4 renderer that shows index as a number in the given colours.
     */
    public ContentRenderer(int index, SkyColors colors) {
        this.kind = 4;
        this.index = index;
        this.payload = colors;
    }

    /**
     * General constructor; the caller must pass a payload whose type matches the cast that kind
     * uses in invoke.
     */
    public ContentRenderer(Object payload, int index, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.index = index;
    }
}
