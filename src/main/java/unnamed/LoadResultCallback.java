/*
 * Reacts to a cast load's pending result: a successful result leaves everything as it is, while a
 * failed one rewrites the controller's cast status into a failed playback state.
 */
package unnamed;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.internal.BasePendingResult;

/** The result of a cast load (mode 2): a failed load shows as a failed playback. */
public final class LoadResultCallback implements ResultCallback {
    public final CastMediaController controller;
    public final byte mode;

    public LoadResultCallback(CastMediaController controller, byte mode) {
        this.controller = controller;
        this.mode = mode;
    }

    @Override
    public void onResult(Object result) {
        if (!((BasePendingResult) result).failed) {
            return;
        }
        cx5 state = controller.statusState;
        Object value;
        CastStatus next;
        // Each pass re-reads the status and rebuilds the copy from that value until state.m
        // accepts the pair. A null status stays null.
        do {
            value = state.getValue();
            next = value == null ? null : CastStatus.copy$default((CastStatus) value, null, true, PlaybackState.FAILED, 0L, 0L, 25);
        } while (!state.m(value, next));
    }
}
