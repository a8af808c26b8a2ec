/*
 * Text span that takes no width and draws nothing, recording the paint's font metrics during
 * measurement.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class PlaceholderSpan extends ReplacementSpan
{
    public Paint.FontMetricsInt fontMetrics;
    public boolean laidOut;

    /**
     * Reading before getSize has stored metrics ends in an exception: from throwUninitialized, or
     * else from the throw null after it.
     */
    public final Paint.FontMetricsInt getFontMetrics() {
        final Paint.FontMetricsInt fontMetrics = this.fontMetrics;
        if (fontMetrics != null) {
            return fontMetrics;
        }
        Coroutines.throwUninitialized("fontMetrics");
        throw null;
    }

    /**
     * Always returns 0; before getSize has run, checkState is called first.
     */
    public final int getLayoutSize() {
        if (!this.laidOut) {
            Preconditions.checkState("PlaceholderSpan is not laid out yet.");
        }
        return 0;
    }

    @Override
    public final void draw(final Canvas canvas, final CharSequence charSequence, final int n, final int n2, final float n3, final int n4, final int n5, final int n6, final Paint paint) {
    }

    @Override
    public final int getSize(final Paint paint, final CharSequence charSequence, final int n, final int n2, final Paint.FontMetricsInt fontMetrics) {
        // The metrics come from the paint, not from the fontMetrics argument, and must have
        // descent above ascent.
        this.laidOut = true;
        paint.getTextSize();
        this.fontMetrics = paint.getFontMetricsInt();
        if (this.getFontMetrics().descent <= this.getFontMetrics().ascent) {
            Preconditions.require("Invalid fontMetrics: line height can not be negative.");
        }
        return this.getLayoutSize();
    }
}
