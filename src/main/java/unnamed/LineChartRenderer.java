/*
 * Draws one cell of a paged channel grid as a Compose item lambda. It reads the channel at the
 * index, builds the cell's modifier, remembers two action callbacks and draws a logo tile. It
 * skips the cell when the composer reports that nothing changed. A cell whose page has not loaded
 * draws nothing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.paging.compose.LazyPagingItems;

import kotlin.Unit;

public final class LineChartRenderer implements e02 {
    public final LazyPagingItems chartData;
    public final boolean isOgLayout;
    public final FocusRequester layoutSpec;
    public final int columnCount;
    public final mz1 onCategoryClicked;
    public final ModernHomeActions onItemActionLevel;
    public final ChannelFilter room;
    public final float circleRadius;

    public LineChartRenderer(LazyPagingItems chartData, boolean isOgLayout, FocusRequester layoutSpec, int columnCount, mz1 onCategoryClicked, ModernHomeActions onItemActionLevel, ChannelFilter room, float circleRadius) {
        this.chartData = chartData;
        this.isOgLayout = isOgLayout;
        this.layoutSpec = layoutSpec;
        this.columnCount = columnCount;
        this.onCategoryClicked = onCategoryClicked;
        this.onItemActionLevel = onItemActionLevel;
        this.room = room;
        this.circleRadius = circleRadius;
    }

    @Override
    public final Object l(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int index = (Integer) indexArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // With bits 0x30 empty, the change bits for index are filled in: 32 or 16, depending on
        // composer.changed(index).
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // 0x91 keeps bits 0x80, 0x10 and 0x01. Only the mix 0x90 (index unchanged, bit 0x80 set,
        // bit 0x01 clear) makes the first argument false and lets the composer skip.
        boolean render = composer.shouldExecute((changed & 0x91) != 144, changed & 1);
        Unit unit = kl6.a;
        if (render) {
            Channel2 channel = (Channel2) chartData.get(index);
            // LazyPagingItems returns null for a placeholder, so the cell stays empty until its
            // page loads.
            if (channel == null) {
                return unit;
            }
            String name = channel.name;
            String logoUrl = channel.logoUrl;
            String group = channel.group;
            ControlSize quality = channel.quality;
            // The lock shows only in the OG layout.
            boolean locked = channel.locked && isOgLayout;
            Modifier modifier = qp3.b;
            // Only index 0 takes the focus requester. Cells that start a row get the
            // onCategoryClicked wrapper, so a columnCount of 4 gives indices 0, 4 and 8. A
            // columnCount of 0 throws.
            Modifier itemModifier = FocusHighlight.withHighlight(index == 0 ? xy.B(modifier, layoutSpec) : modifier, "lch:" + channel.id, composer)
                    .then(index % this.columnCount == 0 ? a17.R(modifier, new CallbackLambda(onCategoryClicked, (byte) 4)) : modifier);
            ModernHomeActions actions = this.onItemActionLevel;
            boolean actionsChanged = composer.changedInstance(actions) | composer.changed(channel);
            ChannelFilter filter = room;
            boolean firstInvalid = actionsChanged | composer.changed(filter);
            // The two remember slots are read in this fixed order on each composition. Reordering
            // them would hand each callback the other's stored value.
            Object firstAction = composer.rememberedValue();
            Object empty = bm0.a;
            // A new callback is made when actions, channel or filter changed, or on first
            // composition, when the slot still holds the empty marker.
            if (firstInvalid || firstAction == empty) {
                firstAction = new ChannelActionLambda(actions, channel, filter, (byte) 4);
                composer.updateRememberedValue(firstAction);
            }
            mz1 onClick = (mz1) firstAction;
            boolean secondInvalid = composer.changedInstance(actions) | composer.changed(channel) | composer.changed(filter);
            Object secondAction = composer.rememberedValue();
            if (secondInvalid || secondAction == empty) {
                secondAction = new ChannelActionLambda(actions, channel, filter, (byte) 5);
                composer.updateRememberedValue(secondAction);
            }
            ChannelTiles.LogoLabel(name, logoUrl, onClick, itemModifier, locked, (mz1) secondAction, group, circleRadius, quality, composer, 0, 0);
            return unit;
        }
        // A skipped cell keeps what it drew last time.
        composer.skipToGroupEnd();
        return unit;
    }
}
