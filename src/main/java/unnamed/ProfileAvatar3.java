/*
 * Keeps the arguments of one HomeScreenKt.ProfileAvatar call so Compose can run that call again
 * when its scope restarts; invoke hands the stored profile, click callback, modifier and defaults
 * mask back with the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ProfileAvatar's restart lambda: composes the avatar again with its arguments. */
public final class ProfileAvatar3 implements Function2 {
    public final Profile profile;
    public final ActionCallback onClick;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public ProfileAvatar3(Profile profile, ActionCallback onClick, Modifier modifier, int changed, int defaults) {
        this.profile = profile;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // OR-ing 1 sets bit 0 of the changed flags, which Compose reads as forcing the restarted
        // group to run instead of skipping.
        HomeScreenKt.ProfileAvatar(profile, onClick, modifier, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
