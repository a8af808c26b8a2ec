/*
 * Holds the arguments of one PremiumScreens.showPremiumScreen call, together with the caller's
 * changed and defaults words, so that a later invoke with a new composer calls the screen again
 * exactly as last called; invoke never reads its second argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/** Recomposes PremiumScreens.showPremiumScreen with its arguments. */
public final class ScreenRestart implements SuspendFunction2 {
    public final ActionCallback onBack;
    public final boolean startInLogin;
    public final PremiumViewModel viewModel;
    public final int changed;
    public final int defaults;

    public ScreenRestart(ActionCallback onBack, boolean startInLogin, PremiumViewModel viewModel, int changed, int defaults) {
        this.onBack = onBack;
        this.startInLogin = startInLogin;
        this.viewModel = viewModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Or-ing 1 sets the lowest bit of the stored changed word before
        // Preconditions3.updateChangedFlags adjusts it; the defaults word is passed on as stored.
        PremiumScreens.showPremiumScreen(onBack, startInLogin, viewModel, (Composer) composer,
                Preconditions3.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
