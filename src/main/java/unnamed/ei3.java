/*
 * Captures the arguments of SkyUiKt.ConfirmDialog (text, click action, modifier, two icon slots,
 * enabled flag, colours, padding) and its changed word. o replays that call on the composer it is
 * given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

/** Restart lambda of SkyUiKt.ConfirmDialog: runs it again with the captured arguments and the changed flags updated. */
public final class ei3 implements c02 {
    public final ComposableLambdaImpl text;
    public final mz1 onClick;
    public final Modifier modifier;
    public final c02 leadingIcon;
    public final c02 trailingIcon;
    public final boolean enabled;
    public final bi3 colors;
    public final i74 contentPadding;
    public final int changed;

    public ei3(ComposableLambdaImpl text, mz1 onClick, Modifier modifier, c02 leadingIcon, c02 trailingIcon, boolean enabled, bi3 colors, i74 contentPadding, int changed) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.enabled = enabled;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.changed = changed;
    }

    @Override
    public final Object o(Object composer, Object changed) {
        SkyUiKt.ConfirmDialog(this.text, this.onClick, this.modifier, this.leadingIcon, this.trailingIcon, this.enabled, this.colors, this.contentPadding, (Composer) composer, zl5.a0(this.changed | 1));
        // Returns kl6.a rather than kotlin.Unit.INSTANCE as this lambda's result.
        return kl6.a;
    }
}
