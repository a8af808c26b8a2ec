/*
 * Composes one of two EpgUiUtils parts of a playlist's settings dialog again, using the item,
 * state and dismiss callback captured when the block was built. The composer arrives as invoke's
 * first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart blocks of a playlist's settings dialog: mode 0 the guide address, mode 1 the dialog. */
public final class RecomposeHandler implements Function2 {
    public final Object item;
    public final Object state;
    public final ActionCallback onDismiss;
    public final int changed;
    public final byte mode;

    public RecomposeHandler(Object item, Object state, ActionCallback onDismiss, int changed, byte mode) {
        this.item = item;
        this.state = state;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The force argument is not read. The flags come from the captured changed word with bit 0
        // set, passed through Preconditions3.updateChangedFlags.
        int flags = Preconditions3.updateChangedFlags(changed | 1);
        // Every nonzero mode, not only 1, takes the content branch.
        if (mode == 0) {
            EpgUiUtils.showSettingsGuide((ProviderInfo) item, (PinController) state, onDismiss, (Composer) composer, flags);
        } else {
            EpgUiUtils.showSettingsContent((ProviderInfo) item, (PinController) state, onDismiss, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
