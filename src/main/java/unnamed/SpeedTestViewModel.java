package unnamed;

import kotlinx.coroutines.Job;

/**
 * The speed test's view model (ScopedStateHolder2) as the test screen's buttons call it
 * (SwitchableComposeLambda case 5, through FunctionReferenceLambda): start runs the test again
 * from the beginning, stop cancels the running test and leaves what it measured so far, done.
 */
public interface SpeedTestViewModel {
    default void start() {
        ((ScopedStateHolder2) this).reload();
    }

    default void stop() {
        ScopedStateHolder2 holder = (ScopedStateHolder2) this;
        Job running = holder.loadJob;
        if (running != null) {
            running.cancel(null);
        }
        SpeedTestState current = (SpeedTestState) holder.job.getValue();
        // Mask 510 keeps every measured value; only the phase changes.
        holder.job.setValue(SpeedTestState.copy(current, SpeedTestPhase.DONE, null, null, null, null, null, null, null, null, 510));
    }
}
