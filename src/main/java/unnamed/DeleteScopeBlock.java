/*
 * Keeps the arguments of PremiumScreens.showPremiumDelete so it can run again with them. The
 * composer arrives as the first argument of invoke. The second argument is ignored, and the stored
 * changed flags are used instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Recomposes PremiumScreens.showPremiumDelete with its arguments. */
public final class DeleteScopeBlock implements SuspendFunction2 {
    public final String email;
    public final boolean isLoading;
    public final PremiumError error;
    public final Function1 onDelete;
    public final ActionCallback onCancel;
    public final int changed;

    public DeleteScopeBlock(String email, boolean isLoading, PremiumError error, Function1 onDelete, ActionCallback onCancel,
            int changed) {
        this.email = email;
        this.isLoading = isLoading;
        this.error = error;
        this.onDelete = onDelete;
        this.onCancel = onCancel;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // changed | 1 turns on the lowest bit of the stored flags before
        // Preconditions3.updateChangedFlags processes them for the repeated call. The email,
        // loading flag, error and both callbacks are passed exactly as captured.
        PremiumScreens.showPremiumDelete(email, isLoading, error, onDelete, onCancel, (Composer) composer,
                Preconditions3.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
