package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Restart lambda of SkyUiKt.UppercaseLabel: runs it again with the captured arguments and the changed flags updated. */
public final class bf0 implements c02 {
    public final String text;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public bf0(String text, Modifier modifier, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object o(Object composer, Object changed) {
        SkyUiKt.UppercaseLabel(this.text, this.modifier, (Composer) composer, zl5.a0(this.changed | 1), this.defaults);
        return kl6.a;
    }
}
