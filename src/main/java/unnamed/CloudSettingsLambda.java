/*
 * Holds CloudSettings' arguments so Compose can run it again on recomposition. Each invoke calls
 * PlayerUtils2.CloudSettings once more with the same premium flag, renew callback and model.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambdas of PlayerUtils2.CloudSettings (modes 0 to 3: its early and normal returns). */
public final class CloudSettingsLambda implements Function2<Composer, Integer, Unit> {
    public final boolean premiumEnabled;
    public final ActionCallback onRenew;
    public final SourceHolder model;
    public final int changed;
    public final byte mode;

    public CloudSettingsLambda(boolean premiumEnabled, ActionCallback onRenew, SourceHolder model, int changed, byte mode) {
        this.premiumEnabled = premiumEnabled;
        this.onRenew = onRenew;
        this.model = model;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public final Unit invoke(Composer composer, Integer flags) {
        // changed | 1 sets the force bit, and updateChangedFlags turns the saved flags into the
        // form a fresh call expects.
        PlayerUtils2.CloudSettings(premiumEnabled, onRenew, model, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
