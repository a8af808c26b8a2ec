/*
 * Emits one row of a channel list through the composer: an optional position number, a 16:9 box
 * with either a lock icon or the channel image, an info column with the channel name, optional
 * badge and current programme, and, outside the stacked layout, a column for the next programme.
 * Every layout node is set up in the same sequence of measure policy, locals, composite key and
 * materialized modifier. Each conditional part opens a keyed group with d0 and closes it with q on
 * both branches. Locking hides both programmes and swaps the image for the lock icon.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import com.lorreza.zapo.R;

import unnamed.palette.PlayerState;

public final class PlayerScreenContent implements e02 {
    public final Channel2 $details;
    public final long $durationMs;
    public final PlayerState $gs;
    public final boolean $isLocked;
    public final int $position;
    public final ProgrammePair $spaShow;
    public final boolean $stackedLayout;
    public final TimeFormatter $timeFormatter;

    public PlayerScreenContent(boolean stackedLayout, int position, PlayerState gs, ProgrammePair spaShow, boolean isLocked, Channel2 details, long durationMs, TimeFormatter timeFormatter) {
        this.$stackedLayout = stackedLayout;
        this.$position = position;
        this.$gs = gs;
        this.$spaShow = spaShow;
        this.$isLocked = isLocked;
        this.$details = details;
        this.$durationMs = durationMs;
        this.$timeFormatter = timeFormatter;
    }

    /**
     * Receives a scope, a Boolean that is only null-checked, the composer and a change bitmask;
     * returns kl6.a after emitting or skipping the whole row.
     */
    @Override
    public final Object l(Object scopeObj, Object selectedObj, Object composerObj, Object changedObj) {
        rz scope = (rz) scopeObj;
        ((Boolean) selectedObj).getClass();
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        scope.getClass();
        // The second argument is false only when bit 0x80 is set and bit 0x01 is clear, for
        // example changed = 128; when U returns false the row is skipped through X at the end.
        if (composer.shouldExecute((changed & 129) != 128, changed & 1)) {
            Modifier.Companion modifierCompanion = qp3.b;
            Modifier rowModifier = xr.M(bq5.h(bq5.e(modifierCompanion, 1.0f), HomeScreenSections.chipHeight, 0.0f, 2), 12.0f, 6.0f);
            Alignment.Vertical alignment = cy0.G;
            mk rowSpacing = new mk(12.0f, true, new b9((byte) 24));
            MeasurePolicy rowPolicy = ca5.a(rowSpacing, alignment, composer, 48);
            int rowKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = fp0.J(composer, rowModifier);
            vl0.c.getClass();
            // Each node starts with g0, then calls k with rs2.n0 when composer.getInserting() is true and p0
            // otherwise; the same pattern repeats for the box, both columns and the inner rows.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rs2.n0);
            } else {
                composer.useNode();
            }
            // These setters run in this order for every node; the composite key is the composer's
            // T hashed to an int, read before g0 started the node.
            rk4.o(q7.B, composer, rowPolicy);
            rk4.o(q7.A, composer, rowLocals);
            ul0 setCompositeKey = q7.C;
            rk4.o(setCompositeKey, composer, Integer.valueOf(rowKey));
            rk4.m(composer);
            rk4.o(q7.z, composer, rowMaterialized);
            PlayerState playerState = this.$gs;
            // The position number is drawn only outside the stacked layout; the stacked branch
            // still opens a group with its own key, so both paths close with q(false).
            if (!this.$stackedLayout) {
                composer.startReplaceGroup(-908893192);
                String positionText = String.valueOf(this.$position);
                TextStyle positionStyle = ((SkyTypography) composer.consume(ThemeLocals.typography)).labelRegular();
                long positionColor = playerState.textTertiary;
                q96.b(positionText, bq5.n(modifierCompanion, 26.0f, 0.0f, 2), positionColor, 0L, null, 0L, new k66(6), 0L, 0, false, 0, 0, positionStyle, composer, 48, 0, 130040);
            } else {
                composer.startReplaceGroup(-908747120);
            }
            composer.endReplaceGroup();
            // 1.7777778 is 16 divided by 9, giving the box a 16:9 ratio on top of the
            // HomeScreenSections.d modifier.
            Modifier thumbnailModifier = a17.q(bq5.m(modifierCompanion, HomeScreenSections.thumbHeight), 1.7777778f);
            MeasurePolicy boxPolicy = hz.c(cy0.A, false);
            int boxKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = fp0.J(composer, thumbnailModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rs2.n0);
            } else {
                composer.useNode();
            }
            rk4.o(q7.B, composer, boxPolicy);
            rk4.o(q7.A, composer, boxLocals);
            m54.q(boxKey, composer, setCompositeKey, composer);
            rk4.o(q7.z, composer, boxMaterialized);
            Channel2 details = this.$details;
            // A locked channel shows the lock icon tinted with playerState.h in place of the
            // channel image from details.
            if (this.$isLocked) {
                composer.startReplaceGroup(-323775500);
                Painter lockIcon = eu7.r(R.drawable.ic_sky_lock, composer, 0);
                long lockTint = playerState.textTertiary;
                df2.a(lockIcon, null, bq5.j(modifierCompanion, 20.0f), lockTint, composer, 440, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-323649795);
                y90.c(details.logoUrl, details.name, bq5.c, null, composer, 384, 0);
                composer.endReplaceGroup();
            }
            composer.endNode();
            ProgrammePair spaShow = this.$spaShow;
            // The current programme comes from spaShow.a and is forced to null when locked, so a
            // missing spaShow or a locked channel both leave the programme lines out.
            Programme current = spaShow != null ? spaShow.a : null;
            if (this.$isLocked) {
                current = null;
            }
            fa5 rowScope = fa5.a;
            // The info column passes 1.3f to rowScope.a, while the next-programme column passes
            // 1.0f.
            Modifier infoModifier = rowScope.a(1.3f, true);
            mk columnSpacing = new mk(2.0f, true, new b9((byte) 24));
            MeasurePolicy columnPolicy = mi0.a(columnSpacing, cy0.I, composer, 6);
            int columnKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = fp0.J(composer, infoModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rs2.n0);
            } else {
                composer.useNode();
            }
            rk4.o(q7.B, composer, columnPolicy);
            rk4.o(q7.A, composer, columnLocals);
            m54.q(columnKey, composer, setCompositeKey, composer);
            rk4.o(q7.z, composer, columnMaterialized);
            mk titleSpacing = new mk(8.0f, true, new b9((byte) 24));
            MeasurePolicy titleRowPolicy = ca5.a(titleSpacing, alignment, composer, 48);
            int titleRowKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap titleRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleRowMaterialized = fp0.J(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rs2.n0);
            } else {
                composer.useNode();
            }
            rk4.o(q7.B, composer, titleRowPolicy);
            rk4.o(q7.A, composer, titleRowLocals);
            m54.q(titleRowKey, composer, setCompositeKey, composer);
            rk4.o(q7.z, composer, titleRowMaterialized);
            String channelName = details.name;
            ProvidableCompositionLocal typographyLocal = ThemeLocals.typography;
            TextStyle titleStyle = ((SkyTypography) composer.consume(typographyLocal)).bodyEmphasized();
            long titleColor = playerState.textPrimary;
            q96.b(channelName, rowScope.a(1.0f, false), titleColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110584);
            ControlSize badge = details.quality;
            // The badge group gets key -725846815 when details.n is null and -725846814 otherwise,
            // and one q(false) closes either.
            if (badge == null) {
                composer.startReplaceGroup(-725846815);
            } else {
                composer.startReplaceGroup(-725846814);
                pe4.a(badge, null, false, true, composer, 3072, 6);
            }
            composer.endReplaceGroup();
            composer.endNode();
            TimeFormatter timeFormatter = this.$timeFormatter;
            if (current != null) {
                composer.startReplaceGroup(-710985412);
                String currentTitle = current.title;
                TextStyle currentTitleStyle = ((SkyTypography) composer.consume(typographyLocal)).label;
                q96.b(currentTitle, null, playerState.textSecondary, 0L, null, 0L, null, 0L, 2, false, 1, 0, currentTitleStyle, composer, 0, 24960, 110586);
                // $durationMs is used as the current time here: it is handed to current.b for the
                // progress value and subtracted from the programme end.
                long nowMs = this.$durationMs;
                y90.e(current.progress(nowMs), bq5.n(modifierCompanion, 0.0f, 260.0f, 1), composer, 48, 0);
                long endMs = current.end;
                // Integer division truncates: with end 60,000,000 ms and now 58,530,000 ms the
                // difference 1,470,000 gives 24 minutes; a programme already past its end gives
                // zero or a negative value, which the next line clamps to 0.
                long minutes = (endMs - nowMs) / 60000L;
                long minutesLeft = minutes < 0L ? 0L : minutes;
                Object[] args = new Object[1];
                String timeRange = timeFormatter.formatRange(current.start, endMs);
                // The long is narrowed to int for the string resource argument.
                args[0] = (int) minutesLeft;
                // The time range from f to g and the minutes-left text are joined with " · " into
                // one line.
                String timeLine = z82.o(timeRange, " · ", zl5.Y(R.string.home_live_min_left, args, composer));
                TextStyle timeStyle = ((SkyTypography) composer.consume(typographyLocal)).label;
                q96.b(timeLine, null, playerState.textTertiary, 0L, null, 0L, null, 0L, 0, false, 1, 0, timeStyle, composer, 0, 24576, 114682);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-710330010);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The next programme comes from spaShow.b and is dropped when locked or in the stacked
            // layout.
            Programme next = spaShow != null ? spaShow.b : null;
            if (this.$isLocked || this.$stackedLayout) {
                next = null;
            }
            if (!this.$stackedLayout) {
                composer.startReplaceGroup(1356218597);
                Modifier nextModifier = rowScope.a(1.0f, true);
                mk nextSpacing = new mk(8.0f, true, new b9((byte) 24));
                MeasurePolicy nextPolicy = ca5.a(nextSpacing, cy0.F, composer, 0);
                int nextKey = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap nextLocals = composer.getCurrentCompositionLocalMap();
                Modifier nextMaterialized = fp0.J(composer, nextModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rs2.n0);
                } else {
                    composer.useNode();
                }
                rk4.o(q7.B, composer, nextPolicy);
                rk4.o(q7.A, composer, nextLocals);
                m54.q(nextKey, composer, setCompositeKey, composer);
                rk4.o(q7.z, composer, nextMaterialized);
                // Without a next programme the column is still emitted, just empty.
                if (next != null) {
                    composer.startReplaceGroup(-2146547616);
                    String startText = timeFormatter.formatTime(next.start);
                    TextStyle startStyle = ((SkyTypography) composer.consume(typographyLocal)).labelEmphasized();
                    q96.b(startText, null, playerState.textSecondary, 0L, null, 0L, null, 0L, 0, false, 1, 0, startStyle, composer, 0, 24576, 114682);
                    String nextTitle = next.title;
                    TextStyle nextTitleStyle = ((SkyTypography) composer.consume(typographyLocal)).label;
                    q96.b(nextTitle, null, playerState.textTertiary, 0L, null, 0L, null, 0L, 2, false, 1, 0, nextTitleStyle, composer, 0, 24960, 110586);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2146265082);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-906478416);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            // X runs in place of any emission when U returned false.
            composer.skipToGroupEnd();
        }
        return kl6.a;
    }
}
