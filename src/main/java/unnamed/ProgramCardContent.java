/*
 * Draws one program card into a Compose composer: a column holding a box, then the title, the
 * subtitle and the rating row. The box holds the 16:9 program image, an optional channel-number
 * badge and a row of status marks for progress, lock, replay and favorite. Every shown value comes
 * from the constructor fields, and l emits nodes only when the p3 bits do not allow skipping.
 * Nodes are opened column, box, row and closed row, box, column. Each optional mark opens a keyed
 * group in both branches, so one group is opened whichever branch runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import com.lorreza.zapo.R;

public final class ProgramCardContent implements e02 {
    public final SkyColors colors;
    public final String title;
    public final String subtitle;
    public final Float rating;
    public final String iconLabel;
    public final String badgeText;
    public final Integer channelNumber;
    /**
     * Null hides the progress mark. Any other value is passed to PlayerBadge.Show.
     */
    public final ControlSize progress;
    public final boolean isLocked;
    public final boolean isReplayable;
    public final boolean isFavorite;

    public ProgramCardContent(SkyColors colors, String title, String subtitle, Float rating, String iconLabel,
            String badgeText, Integer channelNumber, ControlSize progress, boolean isLocked, boolean isReplayable,
            boolean isFavorite) {
        this.colors = colors;
        this.title = title;
        this.subtitle = subtitle;
        this.rating = rating;
        this.iconLabel = iconLabel;
        this.badgeText = badgeText;
        this.channelNumber = channelNumber;
        this.progress = progress;
        this.isLocked = isLocked;
        this.isReplayable = isReplayable;
        this.isFavorite = isFavorite;
    }

    @Override
    public final Object l(Object p0, Object p1, Object p2, Object p3) {
        // p0 and p1 are only null-checked. The Boolean value of p1 is never read.
        rz scope = (rz) p0;
        ((Boolean) p1).getClass();
        Composer composer = (Composer) p2;
        int intValue = ((Integer) p3).intValue();
        scope.getClass();
        // The first argument is false only when bit 7 of p3 is set and bit 0 is clear. So p3 = 128
        // lets the composer skip to the group end, while 129 or 0 give true.
        if (composer.shouldExecute((intValue & 0x81) != 128, intValue & 1)) {
            final SkyColors colors = this.colors;
            final String title = this.title;
            final Integer channelNumber = this.channelNumber;
            final String subtitle = this.subtitle;
            final ControlSize progress = this.progress;
            final Float rating = this.rating;
            final boolean isLocked = this.isLocked;
            final String iconLabel = this.iconLabel;
            final boolean isReplayable = this.isReplayable;
            final String badgeText = this.badgeText;
            final boolean isFavorite = this.isFavorite;
            Modifier.Companion modifier = qp3.b;
            Modifier padded = xr.L(bq5.e(modifier, 1.0f), 12.0f);
            MeasurePolicy columnPolicy = mi0.a(new mk(8.0f, true, new b9((byte) 24)), cy0.I, composer, 0);
            int columnKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = fp0.J(composer, padded);
            vl0.c.getClass();
            // A new node is created while the composer is inserting, and the existing node is
            // reused otherwise. Policy, locals, compound key and modifier are then stored on it.
            // The same sequence repeats for the box and for the row.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rs2.n0);
            } else {
                composer.useNode();
            }
            rk4.o(q7.B, composer, columnPolicy);
            rk4.o(q7.A, composer, columnLocals);
            rk4.o(q7.C, composer, Integer.valueOf(columnKey));
            rk4.m(composer);
            rk4.o(q7.z, composer, columnModifier);
            MeasurePolicy boxPolicy = hz.c(cy0.w, false);
            int boxKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = fp0.J(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rs2.n0);
            } else {
                composer.useNode();
            }
            rk4.o(q7.B, composer, boxPolicy);
            rk4.o(q7.A, composer, boxLocals);
            m54.q(boxKey, composer, q7.C, composer);
            rk4.o(q7.z, composer, boxModifier);
            // 16:9 image area
            Modifier imageModifier = a17.q(bq5.e(modifier, 1.0f), 1.7777778f);
            // The image is built from the icon label, the title and the badge text.
            ColorPaletteKt.ProgramImage(iconLabel, title, imageModifier, badgeText, composer, 384, 0);
            // The badge appears only when a channel number is present. When it is null, an empty
            // group with its own key is still opened and closed.
            if (channelNumber != null) {
                composer.startReplaceGroup(-1361924938);
                String valueOf = String.valueOf(channelNumber.intValue());
                TextStyle badgeStyle = ((SkyTypography) composer.consume(ThemeLocals.typography)).badgeStyle();
                long accent = colors.accent;
                // The number is written as plain decimal text, in colors.accent and the theme's
                // badge style, on a background built from colors.background.
                q96.b(valueOf, xr.M(lg7.f(xr.L(modifier, 4.0f), wh0.b(0.7f, colors.background), t95.b(6.0f)), 6.0f, 2.0f), accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, badgeStyle, composer, 0, 0, 131064);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1361534214);
                composer.endReplaceGroup();
            }
            Alignment alignment = cy0.y;
            // The row is a child of the box, positioned by alignment cy0.y, and its items are
            // spaced through mk with 4.0f.
            Modifier rowModifier = xr.L(sz.a.a(modifier, alignment), 8.0f);
            MeasurePolicy rowPolicy = ca5.a(new mk(4.0f, true, new b9((byte) 24)), cy0.G, composer, 54);
            int rowKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = fp0.J(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rs2.n0);
            } else {
                composer.useNode();
            }
            rk4.o(q7.B, composer, rowPolicy);
            rk4.o(q7.A, composer, rowLocals);
            m54.q(rowKey, composer, q7.C, composer);
            rk4.o(q7.z, composer, rowMaterialized);
            // Both branches open a group, with keys one apart, and the shared endReplaceGroup
            // below closes whichever one was opened.
            if (progress == null) {
                composer.startReplaceGroup(-1681072819);
            } else {
                composer.startReplaceGroup(-1681072818);
                PlayerBadge.Show(progress, null, false, true, composer, 3072, 6);
            }
            composer.endReplaceGroup();
            if (isLocked) {
                composer.startReplaceGroup(-1680901698);
                // The lock and favorite marks use colors.iconTint, while replay uses
                // colors.accent. Each icon gets 18.0f through bq5.j.
                df2.a(eu7.r(R.drawable.ic_sky_lock, composer, 0), null, bq5.j(modifier, 18.0f), colors.iconTint, composer, 440, 0);
            } else {
                composer.startReplaceGroup(-1680786378);
            }
            composer.endReplaceGroup();
            if (isReplayable) {
                composer.startReplaceGroup(-1680745892);
                df2.a(eu7.r(R.drawable.ic_sky_replay, composer, 0), null, bq5.j(modifier, 18.0f), colors.accent, composer, 440, 0);
            } else {
                composer.startReplaceGroup(-1680628650);
            }
            composer.endReplaceGroup();
            if (isFavorite) {
                composer.startReplaceGroup(-1680588102);
                df2.a(eu7.r(R.drawable.ic_sky_favorite, composer, 0), null, bq5.j(modifier, 18.0f), colors.iconTint, composer, 440, 0);
            } else {
                composer.startReplaceGroup(-1680468938);
            }
            composer.endReplaceGroup();
            // Closes the row, then the box. The title and subtitle that follow go into the column.
            composer.endNode();
            composer.endNode();
            q96.b(title, null, colors.textPrimary, 0L, null, 0L, null, 0L, 2, false, 1, 0, ((SkyTypography) composer.consume(ThemeLocals.typography)).titleStyle(), composer, 0, 24960, 110586);
            // A null subtitle becomes an empty string, so the subtitle text is still emitted.
            String subtitleText = subtitle != null ? subtitle : "";
            q96.b(subtitleText, null, colors.textSecondary, 0L, null, 0L, null, 0L, 2, false, 1, 0, ((SkyTypography) composer.consume(ThemeLocals.typography)).subtitleStyle, composer, 0, 24960, 110586);
            // rating may be null and is passed through unchanged.
            ColorPaletteKt.RatingRow(rating, null, composer, 0, 2);
            composer.endNode();
        } else {
            // Skipping leaves the card emitted earlier in place.
            composer.skipToGroupEnd();
        }
        return kl6.a;
    }
}
