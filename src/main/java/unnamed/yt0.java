/*
 * Holds the arguments of one TabRow call so that call can be run again on a later composer. Its
 * single method replays TabRow with the same transition, modifier, spec, key and content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

/** Restart lambda of SkyUiKt.TabRow: runs it again with the captured arguments and the changed flags updated. */
public final class yt0 implements c02 {
    public final cg6 transition;
    public final Modifier modifier;
    public final or1 animationSpec;
    public final oz1 contentKey;
    public final ComposableLambdaImpl content;
    public final int changed;

    public yt0(cg6 transition, Modifier modifier, or1 animationSpec, oz1 contentKey, ComposableLambdaImpl content, int changed) {
        this.transition = transition;
        this.modifier = modifier;
        this.animationSpec = animationSpec;
        this.contentKey = contentKey;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object o(Object composer, Object changed) {
        // The saved changed flags get their lowest bit set and go through zl5.a0, which is
        // ChangedFlags.update, before the call; the second argument of o is ignored.
        SkyUiKt.TabRow(this.transition, this.modifier, this.animationSpec, this.contentKey, this.content, (Composer) composer, zl5.a0(this.changed | 1));
        return kl6.a;
    }
}
