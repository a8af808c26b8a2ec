/*
 * Replays one of two CoroutineFunctions layout composables with the arguments captured at
 * construction. The five-value constructor fills the modifier, alignment, content and defaults
 * mask and sets kind to 0; the three-value one fills only the centered content and its kind. o
 * checks kind to choose the call, ignores its second argument, and sets bit 0 of the captured
 * changed flags before zl5.a0 takes them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * Restart lambdas of CoroutineFunctions' layout helpers: they run the composable again with the
 * captured arguments and the changed flags updated. The five-value form restarts ConstrainedBox;
 * kind 6 restarts CenteredContent.
 */
public final class a8 implements c02 {
    private final Modifier modifier;
    private final Alignment alignment;
    private final d02 content;
    private final ComposableLambdaImpl centered;
    private final int changed;
    private final int defaults;
    /**
     * Only 6 picks CenteredContent; every other value, including the 0 set by the first
     * constructor, goes to ConstrainedBox.
     */
    private final byte kind;

    public a8(Modifier modifier, Alignment alignment, d02 content, int changed, int defaults) {
        this.modifier = modifier;
        this.alignment = alignment;
        this.content = content;
        this.centered = null;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = 0;
    }

    public a8(ComposableLambdaImpl content, int changed, byte kind) {
        this.modifier = null;
        this.alignment = null;
        this.content = null;
        this.centered = content;
        this.changed = changed;
        this.defaults = 0;
        this.kind = kind;
    }

    @Override
    public Object o(Object composer, Object force) {
        if (kind == 6) {
            CoroutineFunctions.CenteredContent(centered, (Composer) composer, zl5.a0(changed | 1));
        } else {
            CoroutineFunctions.ConstrainedBox(modifier, alignment, content, (Composer) composer, zl5.a0(changed | 1), defaults);
        }
        return kotlin.Unit.INSTANCE;
    }
}
