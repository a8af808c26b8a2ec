package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** Restart lambda of SkyUiKt.CenteredContainer: runs it again with the captured arguments and the changed flags updated. Merged lambda set; case 8. */
public final class y50 implements c02 {
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int mode;

    public y50(ComposableLambdaImpl content, int changed, byte mode) {
        this.content = content;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public final Object o(Object composer, Object changed) {
        switch (this.mode) {
            case 8:
                SkyUiKt.CenteredContainer(this.content, (Composer) composer, zl5.a0(this.changed | 1));
                return kl6.a;
            default:
                throw new IllegalStateException("mode " + this.mode);
        }
    }
}
