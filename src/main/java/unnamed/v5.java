/*
 * Captures the arguments of one ChannelPicker call so that Compose can run that call again when
 * its scope recomposes. o is the entry point, and it ignores its second argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** Restart lambda of SkyUiKt.ChannelPicker: runs it again with the captured arguments and the changed flags updated. Merged lambda set; case 6. */
public final class v5 implements c02 {
    public final String title;
    public final oz1 onDismiss;
    public final oz1 onPick;
    public final mz1 onClose;
    public final int changed;
    public final int mode;

    public v5(String title, oz1 onDismiss, oz1 onPick, mz1 onClose, int changed, byte mode) {
        this.title = title;
        this.onDismiss = onDismiss;
        this.onPick = onPick;
        this.onClose = onClose;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public final Object o(Object composer, Object changed) {
        // mode is fixed at construction, so a wrong mode fails only on the first restart, with the
        // mode in the message.
        switch (this.mode) {
            case 6:
                // Bit 0 is forced into the captured flags (for example, 4 becomes 5) before the
                // call repeats with the composer of this restart.
                SkyUiKt.ChannelPicker(this.title, this.onDismiss, this.onPick, this.onClose, (Composer) composer, zl5.a0(this.changed | 1));
                return kl6.a;
            default:
                throw new IllegalStateException("mode " + this.mode);
        }
    }
}
