/*
 * A text span that sets a fixed alpha and a shader on the text paint. The shader comes from a lazy
 * value whose callback is handed this span, so it can reach the gradient brush and the size state,
 * which starts at a packed constant.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.ShaderBrush;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * A span that applies an alpha and a lazily created shader to the text paint.
 */
public final class GradientTextSpan extends CharacterStyle implements UpdateAppearance {
    public final MutableState unspecifiedSize;
    public final float alpha;
    public final LazyValue shader;
    public final ShaderBrush gradient;

    public GradientTextSpan(ShaderBrush progressSource, float f) {
        this.gradient = progressSource;
        this.alpha = f;
        this.unspecifiedSize = CursorColumns.createState(new PackedSize(9205357640488583168L));
        this.shader = Lazies.create(new Callback(this, (byte) 4));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        PaintUtils.setAlpha(textPaint, this.alpha);
        // The shader value is read on every draw-state update, after the alpha is applied.
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
