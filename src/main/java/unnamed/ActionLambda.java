/*
 * Renders OnboardingSteps.httpWarning from a stored pair of flags and a callback whenever this
 * two-argument lambda is invoked with a Composer. The constructor captures the values, and invoke
 * reads them back, casts the first argument and forwards them, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ActionLambda implements SuspendFunction2 {
    public final byte mode;

    public final boolean reverse;

    public final boolean inclusive;

    public final ActionCallback onResult;

    /**
     * The flags argument is not stored; only mode, the two booleans and the callback are kept.
     */
    public ActionLambda(boolean reverse, boolean inclusive, ActionCallback actionCallback, int flags, byte mode) {
        this.mode = mode;
        this.reverse = reverse;
        this.inclusive = inclusive;
        this.onResult = actionCallback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ActionCallback onResult = this.onResult;
        boolean inclusive = this.inclusive;
        boolean reverse = this.reverse;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (mode) {
            case 0:
                // updateChangedFlags(1) is passed as the changed mask instead of the incoming
                // value.
                OnboardingSteps.httpWarning(reverse, inclusive, onResult, composer, Preconditions3.updateChangedFlags(1));
                return unit;
            default:
                OnboardingSteps.httpWarning(reverse, inclusive, onResult, composer, Preconditions3.updateChangedFlags(1));
                return unit;
        }
    }
}
