/*
 * Holds the arguments of one onboardingEffect call so the composition can run it again; invoke
 * replays them with whichever composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/** Recomposes OnboardingSteps.onboardingEffect, merged by R8 (leading mode; 0 here). */
public final class EventEffectRestart implements SuspendFunction2 {
    public final byte mode;
    public final int changed;
    public final PlaylistViewModel viewModel;
    public final oz1 onSaved;

    public EventEffectRestart(byte mode, int changed, PlaylistViewModel viewModel, oz1 onSaved) {
        this.mode = mode;
        this.changed = changed;
        this.viewModel = viewModel;
        this.onSaved = onSaved;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // ORs 1 into the saved flags before updateChangedFlags, as Compose restart blocks do; the
        // second invoke argument is never read.
        OnboardingSteps.onboardingEffect(viewModel, onSaved, (Composer) composer, Preconditions3.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
