/*
 * Keeps the five arguments of one CrossfadeContent call so that Compose can repeat the call
 * unchanged when its scope recomposes. Only the composer and the flags differ on each run.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

/** Restart lambda of SkyUiKt.CrossfadeContent: runs it again with the captured arguments and the changed flags updated. */
public final class vt0 implements c02 {
    public final Object targetState;
    public final Modifier modifier;
    public final or1 animationSpec;
    public final String label;
    public final ComposableLambdaImpl content;
    public final int changed;

    public vt0(Object targetState, Modifier modifier, or1 animationSpec, String label, ComposableLambdaImpl content, int changed) {
        this.targetState = targetState;
        this.modifier = modifier;
        this.animationSpec = animationSpec;
        this.label = label;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object o(Object composer, Object changed) {
        // The flags argument of o is ignored. The captured flags are passed instead, with bit 0
        // set (for example, 0 becomes 1), along with the composer of this restart.
        SkyUiKt.CrossfadeContent(this.targetState, this.modifier, this.animationSpec, this.label, this.content, (Composer) composer, zl5.a0(this.changed | 1));
        return kl6.a;
    }
}
