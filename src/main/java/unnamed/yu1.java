/*
 * Captures every argument of one AnimatedPanel call, including the defaults mask, so that call can
 * be replayed on a later composer. The only behaviour is o, which calls AnimatedPanel again with
 * the stored values and the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Restart lambda of SkyUiKt.AnimatedPanel: runs it again with the captured arguments and the changed flags updated. */
public final class yu1 implements c02 {
    public final Modifier modifier;
    public final lk horizontalArrangement;
    public final ok verticalArrangement;
    public final Alignment.Vertical itemAlignment;
    public final int maxItemsInEachRow;
    public final int maxLines;
    public final ComposableLambdaImpl content;
    public final int changed;
    /**
     * Bit mask of the parameters left at their defaults in the captured call. It is handed back
     * unchanged, while changed gets its lowest bit set and passes through zl5.a0.
     */
    public final int defaults;

    public yu1(Modifier modifier, lk horizontalArrangement, ok verticalArrangement, Alignment.Vertical itemAlignment, int maxItemsInEachRow, int maxLines, ComposableLambdaImpl content, int changed, int defaults) {
        this.modifier = modifier;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.itemAlignment = itemAlignment;
        this.maxItemsInEachRow = maxItemsInEachRow;
        this.maxLines = maxLines;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object o(Object composer, Object changed) {
        // The argument order must match AnimatedPanel: the composer comes after content and before
        // the updated flags and the defaults mask.
        SkyUiKt.AnimatedPanel(this.modifier, this.horizontalArrangement, this.verticalArrangement, this.itemAlignment, this.maxItemsInEachRow, this.maxLines, this.content, (Composer) composer, zl5.a0(this.changed | 1), this.defaults);
        return kl6.a;
    }
}
