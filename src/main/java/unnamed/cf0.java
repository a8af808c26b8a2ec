/*
 * Holds one SettingsScreen call's arguments together with a mode selector. On each o call it runs
 * that screen again on the supplied Composer, and the mode picks which captured call to replay.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** Restart lambda of SkyUiKt.SettingsScreen: runs it again with the captured arguments and the changed flags updated. Merged lambda set; case 0. */
public final class cf0 implements c02 {
    public final mz1 onBack;
    public final mz1 onPremium;
    public final ComposableLambdaImpl content;
    public final sg0 viewModel;
    public final int changed;
    /**
     * Widened from the byte constructor argument; 0 is the only mode that is dispatched.
     */
    public final int mode;

    public cf0(mz1 onBack, mz1 onPremium, ComposableLambdaImpl content, sg0 viewModel, int changed, byte mode) {
        this.onBack = onBack;
        this.onPremium = onPremium;
        this.content = content;
        this.viewModel = viewModel;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public final Object o(Object composer, Object changed) {
        switch (this.mode) {
            case 0:
                SkyUiKt.SettingsScreen(this.onBack, this.onPremium, this.content, this.viewModel, (Composer) composer, zl5.a0(this.changed | 1));
                return kl6.a;
            default:
                // Any other mode fails at once, e.g. mode 2 throws IllegalStateException("mode
                // 2").
                throw new IllegalStateException("mode " + this.mode);
        }
    }
}
