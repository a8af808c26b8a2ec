package unnamed;

import kotlin.Unit;

/**
 * The subtitle timing panel's step callbacks: mode 0 (earlier) hands the offset one step lower to the
 * listener, mode 1 (later) one step higher.
 */
public final class TimingStepAction implements ActionCallback {
    public final ProgressListener listener;
    public final int offsetMs;
    public final byte mode;

    public TimingStepAction(ProgressListener listener, int offsetMs, byte mode) {
        this.listener = listener;
        this.offsetMs = offsetMs;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        int step = mode == 0 ? -TimingControls.STEP_MS : TimingControls.STEP_MS;
        listener.invoke(offsetMs + step);
        return Unit.INSTANCE;
    }
}
