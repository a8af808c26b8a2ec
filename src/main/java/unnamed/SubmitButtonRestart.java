/*
 * Holds the arguments of one OnboardingSteps.submitButton call, so the composition can run that
 * call again with the same values. The composer is supplied each time invoke runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/** Recomposes OnboardingSteps.submitButton with its arguments. */
public final class SubmitButtonRestart implements SuspendFunction2 {
    public final String label;
    public final boolean busy;
    public final mz1 onClick;
    public final String busyLabel;
    public final int changed;
    public final int defaults;

    public SubmitButtonRestart(String label, boolean busy, mz1 onClick, String busyLabel, int changed, int defaults) {
        this.label = label;
        this.busy = busy;
        this.onClick = onClick;
        this.busyLabel = busyLabel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The second invoke argument is not used. The stored changed mask, with its lowest bit
        // set, goes through Preconditions3.updateChangedFlags before it is passed on.
        OnboardingSteps.submitButton(label, busy, onClick, busyLabel, (Composer) composer, Preconditions3.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
