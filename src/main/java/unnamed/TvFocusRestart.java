/*
 * Holds the focus requester and changed flags of one tvFocusEffect call, so that invoke can run
 * that call again with the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;

/** Recomposes OnboardingSteps.tvFocusEffect, merged by R8 (trailing mode; 2 here). */
public final class TvFocusRestart implements SuspendFunction2 {
    public final FocusRequester requester;
    public final int changed;
    public final byte mode;

    public TvFocusRestart(FocusRequester requester, int changed, byte mode) {
        this.requester = requester;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The stored flags get their lowest bit set before updateChangedFlags, the second argument
        // is not read, and the requester is the one captured at construction.
        OnboardingSteps.tvFocusEffect(requester, (Composer) composer, Preconditions3.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
