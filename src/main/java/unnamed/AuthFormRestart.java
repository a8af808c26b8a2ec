/*
 * Holds the arguments of one showPremiumAuthForm call so that the composer can run that call again
 * when the form restarts; invoke replays them with the composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/** Recomposes PremiumScreens.showPremiumAuthForm with its arguments. */
public final class AuthFormRestart implements SuspendFunction2 {
    public final boolean isCreate;
    public final String deviceName;
    public final boolean isLoading;
    public final PremiumError error;
    public final BiOperation onSubmit;
    public final int changed;

    public AuthFormRestart(boolean isCreate, String deviceName, boolean isLoading, PremiumError error, BiOperation onSubmit,
            int changed) {
        this.isCreate = isCreate;
        this.deviceName = deviceName;
        this.isLoading = isLoading;
        this.error = error;
        this.onSubmit = onSubmit;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The composer's own changed argument is ignored; the stored flags go on with bit 0 set,
        // and in Compose that bit marks a call that must run rather than be skipped.
        PremiumScreens.showPremiumAuthForm(isCreate, deviceName, isLoading, error, onSubmit, (Composer) composer,
                Preconditions3.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
