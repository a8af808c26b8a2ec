package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Restart lambda of SkyUiKt.SkyToggleRow: runs it again with the captured arguments and the changed flags updated. Merged lambda set; case 0. */
public final class af0 implements c02 {
    public final boolean checked;
    public final oz1 onToggle;
    public final Modifier modifier;
    public final int changed;
    public final int mode;

    public af0(boolean checked, oz1 onToggle, Modifier modifier, int changed, byte mode) {
        this.checked = checked;
        this.onToggle = onToggle;
        this.modifier = modifier;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public final Object o(Object composer, Object changed) {
        switch (this.mode) {
            case 0:
                SkyUiKt.SkyToggleRow(this.checked, this.onToggle, this.modifier, (Composer) composer, zl5.a0(this.changed | 1));
                return kl6.a;
            default:
                throw new IllegalStateException("mode " + this.mode);
        }
    }
}
