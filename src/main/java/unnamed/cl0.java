/*
 * Holds the arguments of one SkyUiKt.AnimatedPanelContent call so the panel can be composed again
 * later. o casts its first argument to Composer and, for mode 1, calls AnimatedPanelContent with
 * the stored modifier, both arrangements, item alignment, overflow and content. It passes the
 * stored changed word with bit 1 set, routed through zl5.a0, and returns kl6.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Restart lambda of SkyUiKt.AnimatedPanelContent: runs it again with the captured arguments and the changed flags updated. Merged lambda set; case 1. */
public final class cl0 implements c02 {
    public final Modifier modifier;
    public final lk horizontalArrangement;
    public final ok verticalArrangement;
    public final Alignment.Vertical itemAlignment;
    public final e05 overflow;
    public final ComposableLambdaImpl content;
    /**
     * The caller's changed flags as captured; o uses this value, not the changed argument it
     * receives.
     */
    public final int changed;
    public final int mode;

    public cl0(Modifier modifier, lk horizontalArrangement, ok verticalArrangement, Alignment.Vertical itemAlignment, e05 overflow, ComposableLambdaImpl content, int changed, byte mode) {
        this.modifier = modifier;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.itemAlignment = itemAlignment;
        this.overflow = overflow;
        this.content = content;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public final Object o(Object composer, Object changed) {
        // The byte from the constructor is widened to int; only 1 is handled, so mode 0, for
        // example, reaches the default branch and throws IllegalStateException naming the mode.
        switch (this.mode) {
            case 1:
                SkyUiKt.AnimatedPanelContent(this.modifier, this.horizontalArrangement, this.verticalArrangement, this.itemAlignment, this.overflow, this.content, (Composer) composer, zl5.a0(this.changed | 1));
                return kl6.a;
            default:
                throw new IllegalStateException("mode " + this.mode);
        }
    }
}
