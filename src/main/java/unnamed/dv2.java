/*
 * Holds the arguments of one SkyUiKt.ObservedSelection call (key, index, parent pinnable list and
 * content) so it can be composed again. o casts its first argument to Composer and calls
 * ObservedSelection with them and the stored changed word with bit 1 set, routed through zl5.a0.
 * It then returns kl6.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** Restart lambda of SkyUiKt.ObservedSelection: runs it again with the captured arguments and the changed flags updated. */
public final class dv2 implements c02 {
    public final Object key;
    public final int index;
    public final ev2 parentPinnable;
    public final ComposableLambdaImpl content;
    public final int changed;

    public dv2(Object key, int index, ev2 parentPinnable, ComposableLambdaImpl content, int changed) {
        this.key = key;
        this.index = index;
        this.parentPinnable = parentPinnable;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object o(Object composer, Object changed) {
        SkyUiKt.ObservedSelection(this.key, this.index, this.parentPinnable, this.content, (Composer) composer, zl5.a0(this.changed | 1));
        return kl6.a;
    }
}
