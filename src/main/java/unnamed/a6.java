package unnamed;

import androidx.compose.runtime.Composer;

/** Restart lambda of SkyUiKt.PlayerDiagnosticsScreen: runs it again with the captured arguments and the changed flags updated. Merged lambda set; case 6. */
public final class a6 implements c02 {
    public final r61 diagnostics;
    public final oz1 onDismiss;
    public final mz1 onClose;
    public final int changed;
    public final int mode;

    public a6(r61 diagnostics, oz1 onDismiss, mz1 onClose, int changed, byte mode) {
        this.diagnostics = diagnostics;
        this.onDismiss = onDismiss;
        this.onClose = onClose;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public final Object o(Object composer, Object changed) {
        switch (this.mode) {
            case 6:
                SkyUiKt.PlayerDiagnosticsScreen(this.diagnostics, this.onDismiss, this.onClose, (Composer) composer, zl5.a0(this.changed | 1));
                return kl6.a;
            default:
                throw new IllegalStateException("mode " + this.mode);
        }
    }
}
