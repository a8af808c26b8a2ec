package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Restart lambda of CoroutineFunctions.ConstrainedBox: runs it again with the captured arguments and the changed flags updated. */
public final class a8 implements c02 {
    private final Modifier modifier;
    private final Alignment alignment;
    private final d02 content;
    private final int changed;
    private final int defaults;

    public a8(Modifier modifier, Alignment alignment, d02 content, int changed, int defaults) {
        this.modifier = modifier;
        this.alignment = alignment;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object o(Object composer, Object force) {
        CoroutineFunctions.ConstrainedBox(modifier, alignment, content, (Composer) composer, zl5.a0(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
