package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

/**
 * Restart lambda of SkyUiKt.CloudSignInPrompt: runs it again with the captured arguments and the
 * changed flags updated. Merged lambda set; case 7. Case 3 (jshared) is the measure body of the
 * BoxWithConstraints copy (CoroutineFunctions.ConstrainedBox): it composes the content for the
 * constraints (its scope a tz) and measures it with the box's policy. Case 6 (jshared) is the
 * channel history's clear button.
 */
public final class f52 implements c02 {
    public final int changed;
    public final mz1 onSignIn;
    public final FocusRequester focusRequester;
    public final int mode;
    private final androidx.compose.ui.layout.MeasurePolicy policy;
    private final d02 content;
    private final mz1 onClear;
    private final na0 listState;

    /** jshared: case 3, the box's measure policy and its content. */
    public f52(androidx.compose.ui.layout.MeasurePolicy policy, d02 content, byte mode) {
        this.changed = 0;
        this.onSignIn = null;
        this.focusRequester = null;
        this.mode = mode;
        this.policy = policy;
        this.content = content;
        this.onClear = null;
        this.listState = null;
    }

    /** jshared: case 6, the channel history's clear button (CoroutineFunctions.ChannelsContent's header). */
    public f52(mz1 onClear, na0 listState, byte mode) {
        this.changed = 0;
        this.onSignIn = null;
        this.focusRequester = null;
        this.mode = mode;
        this.policy = null;
        this.content = null;
        this.onClear = onClear;
        this.listState = listState;
    }

    public f52(byte mode, int changed, mz1 onSignIn, FocusRequester focusRequester) {
        this.changed = changed;
        this.onSignIn = onSignIn;
        this.focusRequester = focusRequester;
        this.mode = mode;
        this.policy = null;
        this.content = null;
        this.onClear = null;
        this.listState = null;
    }

    @Override
    public final Object o(Object composer, Object changed) {
        switch (this.mode) {
            case 3:
                return JsharedBoxCalls.measureWithConstraints(this.policy, this.content, composer, changed);
            case 6:
                ChannelScreenUi.clearButton(this.onClear, this.listState.b, (Composer) composer);
                return kl6.a;
            case 7:
                SkyUiKt.CloudSignInPrompt(this.onSignIn, this.focusRequester, (Composer) composer, zl5.a0(this.changed | 1));
                return kl6.a;
            default:
                throw new IllegalStateException("mode " + this.mode);
        }
    }
}
