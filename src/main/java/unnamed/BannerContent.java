/*
 * Renders one of two parts of a banner header as a two-argument Compose lambda, chosen by the
 * opcode byte fixed at construction: opcode 0 draws the header text, and any other opcode draws
 * the header icon. Both branches read the same header and theme colours, and both return Unit. The
 * static statusBanner only forwards its arguments to SkyUiKt.StatusBanner.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;

public final class BannerContent implements SuspendFunction2 {
    public final byte opcode;
    public final BannerHeader header;
    public final SkyColors theme;

    public BannerContent(BannerHeader BannerHeader, SkyColors SkyColors, byte b) {
        this.opcode = b;
        this.header = BannerHeader;
        this.theme = SkyColors;
    }



    /** SkyUiKt.StatusBanner under the name the merged screen blocks call. */
    public static void statusBanner(g04 status, String title, androidx.compose.ui.Modifier modifier, String message, String actionLabel, mz1 onAction, Composer composer, int changed, int defaults) {
        SkyUiKt.StatusBanner(status, title, modifier, message, actionLabel, onAction, composer, changed, defaults);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.opcode;
        Unit unit = Unit.INSTANCE;
        SkyColors SkyColors = this.theme;
        BannerHeader BannerHeader = this.header;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Compose skipping check: when the low two bits of changed are 2 (for example
                // changed = 2, and 2 & 3 = 2), the first argument is false. If the composer
                // agrees, the group is skipped and its previous output is kept.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String str = BannerHeader.text;
                    // The text style comes from the typography provided through ThemeLocals, so it
                    // follows the surrounding theme.
                    TextStyle bodyEmphasized = ((SkyTypography) composer.consume(ThemeLocals.typography)).bodyEmphasized();
                    TextComposable.text(str, null, SkyColors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyEmphasized, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    Painter r = CloseableHelpers.loadPainter(BannerHeader.iconRes, composer2, 0);
                    Color color2 = BannerHeader.iconTint;
                    // A header without iconTint falls back to the theme's textSecondary colour;
                    // otherwise the boxed Color is unboxed to its packed long.
                    long j = color2 != null ? Color2.unbox(color2) : SkyColors.textSecondary;
                    IconComposable.icon(r, null, ModifierUtils.size(ModifierCompanion.INSTANCE, ((Dimens) composer2.consume(ThemeLocals.dimens)).iconSize), j, composer2, 56, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
