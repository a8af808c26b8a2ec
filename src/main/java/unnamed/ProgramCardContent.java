package unnamed;

import com.lorreza.zapo.R;

/**
 * Program card layout: a column holding a box (image, optional channel badge, icon row), followed
 * by title, subtitle and rating.
 */
public final class ProgramCardContent implements e02 {
    public final SkyColors colors;
    public final String title;
    public final String subtitle;
    public final Float rating;
    public final String iconLabel;
    public final String badgeText;
    public final Integer channelNumber;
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
        rz scope = (rz) p0;
        ((Boolean) p1).getClass();
        x02 composer = (x02) p2;
        int intValue = ((Integer) p3).intValue();
        scope.getClass();
        // When U returns false, the whole body is skipped through X.
        if (composer.U(intValue & 1, (intValue & 0x81) != 128)) {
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
            qp3 modifier = qp3.b;
            tp3 padded = xr.L(bq5.e(modifier, 1.0f), 12.0f);
            oi0 columnPolicy = mi0.a(new mk(8.0f, true, new b9((byte) 24)), cy0.I, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            oc4 columnLocals = composer.l();
            tp3 columnModifier = fp0.J(composer, padded);
            vl0.c.getClass();
            composer.g0();
            // When S is true a new layout node is created; otherwise the existing one is reused.
            // Each node opened by g0 must be closed by q(true) in reverse order: row, box, then
            // column.
            if (composer.S) {
                composer.k(rs2.n0);
            } else {
                composer.p0();
            }
            rk4.o(q7.B, composer, columnPolicy);
            rk4.o(q7.A, composer, columnLocals);
            rk4.o(q7.C, composer, Integer.valueOf(columnKey));
            rk4.m(composer);
            rk4.o(q7.z, composer, columnModifier);
            f93 boxPolicy = hz.c(cy0.w, false);
            int boxKey = Long.hashCode(composer.T);
            oc4 boxLocals = composer.l();
            tp3 boxModifier = fp0.J(composer, modifier);
            composer.g0();
            if (composer.S) {
                composer.k(rs2.n0);
            } else {
                composer.p0();
            }
            rk4.o(q7.B, composer, boxPolicy);
            rk4.o(q7.A, composer, boxLocals);
            m54.q(boxKey, composer, q7.C, composer);
            rk4.o(q7.z, composer, boxModifier);
            // 16:9 image area
            tp3 imageModifier = a17.q(bq5.e(modifier, 1.0f), 1.7777778f);
            ColorPaletteKt.ProgramImage(iconLabel, title, imageModifier, badgeText, composer, 384, 0);
            if (channelNumber != null) {
                // Both branches open a group with their own key and close it with q(false), so the
                // group structure is the same whichever branch runs.
                composer.d0(-1361924938);
                String valueOf = String.valueOf(channelNumber.intValue());
                ma6 badgeStyle = ((SkyTypography) composer.j(ThemeLocals.typography)).badgeStyle();
                long accent = colors.accent;
                q96.b(valueOf, xr.M(lg7.f(xr.L(modifier, 4.0f), wh0.b(0.7f, colors.background), t95.b(6.0f)), 6.0f, 2.0f), accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, badgeStyle, composer, 0, 0, 131064);
                composer.q(false);
            } else {
                composer.d0(-1361534214);
                composer.q(false);
            }
            yw alignment = cy0.y;
            tp3 rowModifier = xr.L(sz.a.a(modifier, alignment), 8.0f);
            da5 rowPolicy = ca5.a(new mk(4.0f, true, new b9((byte) 24)), cy0.G, composer, 54);
            int rowKey = Long.hashCode(composer.T);
            oc4 rowLocals = composer.l();
            tp3 rowMaterialized = fp0.J(composer, rowModifier);
            composer.g0();
            if (composer.S) {
                composer.k(rs2.n0);
            } else {
                composer.p0();
            }
            rk4.o(q7.B, composer, rowPolicy);
            rk4.o(q7.A, composer, rowLocals);
            m54.q(rowKey, composer, q7.C, composer);
            rk4.o(q7.z, composer, rowMaterialized);
            // Both branches open a group here, and the single q(false) below closes either one.
            if (progress == null) {
                composer.d0(-1681072819);
            } else {
                composer.d0(-1681072818);
                PlayerBadge.Show(progress, null, false, true, composer, 3072, 6);
            }
            composer.q(false);
            if (isLocked) {
                composer.d0(-1680901698);
                df2.a(eu7.r(R.drawable.ic_sky_lock, composer, 0), null, bq5.j(modifier, 18.0f), colors.iconTint, composer, 440, 0);
            } else {
                composer.d0(-1680786378);
            }
            composer.q(false);
            if (isReplayable) {
                composer.d0(-1680745892);
                df2.a(eu7.r(R.drawable.ic_sky_replay, composer, 0), null, bq5.j(modifier, 18.0f), colors.accent, composer, 440, 0);
            } else {
                composer.d0(-1680628650);
            }
            composer.q(false);
            if (isFavorite) {
                composer.d0(-1680588102);
                df2.a(eu7.r(R.drawable.ic_sky_favorite, composer, 0), null, bq5.j(modifier, 18.0f), colors.iconTint, composer, 440, 0);
            } else {
                composer.d0(-1680468938);
            }
            composer.q(false);
            // Closes the icon row, then the box. Title, subtitle and rating belong to the column.
            composer.q(true);
            composer.q(true);
            q96.b(title, null, colors.textPrimary, 0L, null, 0L, null, 0L, 2, false, 1, 0, ((SkyTypography) composer.j(ThemeLocals.typography)).titleStyle(), composer, 0, 24960, 110586);
            // A null subtitle is shown as empty text, so the same text call runs either way.
            String subtitleText = subtitle != null ? subtitle : "";
            q96.b(subtitleText, null, colors.textSecondary, 0L, null, 0L, null, 0L, 2, false, 1, 0, ((SkyTypography) composer.j(ThemeLocals.typography)).subtitleStyle, composer, 0, 24960, 110586);
            ColorPaletteKt.RatingRow(rating, null, composer, 0, 2);
            // Closes the column opened first.
            composer.q(true);
        } else {
            composer.X();
        }
        return kl6.a;
    }
}
