package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

/** Restart lambda of SkyUiKt.CloudSignInPrompt: runs it again with the captured arguments and the changed flags updated. Merged lambda set; case 7. */
public final class f52 implements c02 {
    public final int changed;
    public final mz1 onSignIn;
    public final FocusRequester focusRequester;
    public final int mode;

    public f52(byte mode, int changed, mz1 onSignIn, FocusRequester focusRequester) {
        this.changed = changed;
        this.onSignIn = onSignIn;
        this.focusRequester = focusRequester;
        this.mode = mode;
        this.first = null;
        this.second = null;
    }

    // kcore: the restarts of ComposeUtils' composables (case 2 layout(modifier, content), case 16
    // hiddenChannelsScreen(onBack, viewModel)); first and second hold their two arguments.
    public final Object first;
    public final Object second;

    public f52(byte mode, int changed, Object first, Object second) {
        this.changed = changed;
        this.onSignIn = null;
        this.focusRequester = null;
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object o(Object composer, Object changed) {
        switch (this.mode) {
            case 7:
                SkyUiKt.CloudSignInPrompt(this.onSignIn, this.focusRequester, (Composer) composer, zl5.a0(this.changed | 1));
                return kl6.a;
            case 2:
                ComposeUtils.layout((androidx.compose.ui.Modifier) this.first, (c02) this.second, (Composer) composer, zl5.a0(this.changed | 1));
                return kl6.a;
            case 16:
                ComposeUtils.hiddenChannelsScreen((mz1) this.first, (n82) this.second, (Composer) composer, zl5.a0(this.changed | 1));
                return kl6.a;
            default:
                throw new IllegalStateException("mode " + this.mode);
        }
    }
}
