package unnamed;

import androidx.compose.ui.graphics.Color;

/** A banner's header: its text, icon and the icon's tint (null: the theme's secondary text color). */
public final class BannerHeader {
    public final String text;
    public final int iconRes;
    public final Color iconTint;

    public BannerHeader(String text, int iconRes, Color iconTint) {
        this.text = text;
        this.iconRes = iconRes;
        this.iconTint = iconTint;
    }
}
