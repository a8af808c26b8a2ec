package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** The font weights of the app's typography: regular text and its emphasized form. */
public final class WeightToken {
    public static final FontWeight STANDARD = FontWeight.Companion.getNormal();
    public static final FontWeight EMPHASIZED = FontWeight.Companion.getSemiBold();

    private WeightToken() {
    }
}
