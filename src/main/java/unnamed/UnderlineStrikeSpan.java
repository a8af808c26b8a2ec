/*
 * A text span that sets both underline and strike-through on the paint every time text is drawn,
 * turning each off when its flag is false instead of only adding decoration.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class UnderlineStrikeSpan extends CharacterStyle {
    public final boolean underlined;
    public final boolean strikeThrough;

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setUnderlineText(this.underlined);
        textPaint.setStrikeThruText(this.strikeThrough);
    }

    public UnderlineStrikeSpan(boolean underlined, boolean strikeThrough) {
        this.underlined = underlined;
        this.strikeThrough = strikeThrough;
    }
}
