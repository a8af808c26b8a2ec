/*
 * Captures the arguments of one OnboardingSteps.optionalFields call in final fields, so invoke can
 * make that exact call again with whatever composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Recomposes OnboardingSteps.optionalFields with its arguments. */
public final class OptionalFieldsRestart implements SuspendFunction2 {
    public final String epgUrl;
    public final String epgError;
    public final Function1 onEpgUrl;
    public final String userAgent;
    public final Function1 onUserAgent;
    public final mz1 imeAction;
    public final int changed;

    public OptionalFieldsRestart(String epgUrl, String epgError, Function1 onEpgUrl, String userAgent, Function1 onUserAgent, mz1 imeAction, int changed) {
        this.epgUrl = epgUrl;
        this.epgError = epgError;
        this.onEpgUrl = onEpgUrl;
        this.userAgent = userAgent;
        this.onUserAgent = onUserAgent;
        this.imeAction = imeAction;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // changedArg is ignored; the stored flags get bit 0 set and go through
        // Preconditions3.updateChangedFlags before the call, and the result is always Unit.
        OnboardingSteps.optionalFields(epgUrl, epgError, onEpgUrl, userAgent, onUserAgent, imeAction, (Composer) composer,
                Preconditions3.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
