/*
 * Re-runs the sync progress card when Compose restarts its group: invoke calls
 * EpgUiUtils.showSyncProgress again with the state and cancel callback captured at construction,
 * and ignores its force argument and mode.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of the sync progress card (mode 18: EpgUiUtils.showSyncProgress). */
public final class SyncProgressLambda implements Function2 {
    public final byte mode;
    public final int changed;
    public final ProgressSyncState state;
    public final ActionCallback onCancel;

    public SyncProgressLambda(byte mode, int changed, ProgressSyncState state, ActionCallback onCancel) {
        this.mode = mode;
        this.changed = changed;
        this.state = state;
        this.onCancel = onCancel;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Bit 0 is set on the captured changed flags before they pass through updateChangedFlags,
        // so the re-run always gets that bit.
        EpgUiUtils.showSyncProgress(state, onCancel, (Composer) composer, Preconditions3.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
