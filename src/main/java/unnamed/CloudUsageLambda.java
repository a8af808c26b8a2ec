/*
 * Keeps a status and its changed flags so a recomposition can call PlayerUtils2.CloudUsageBar
 * again with that same status.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambdas of PlayerUtils2.CloudUsageBar (mode 2 without a quota, 3 with one). */
public final class CloudUsageLambda implements Function2<Composer, Integer, Unit> {
    public final CloudBackupStatus status;
    public final int changed;
    public final byte mode;

    public CloudUsageLambda(CloudBackupStatus status, int changed, byte mode) {
        this.status = status;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public final Unit invoke(Composer composer, Integer flags) {
        // Every mode makes this same call. changed | 1 forces the rerun, and updateChangedFlags
        // adapts the saved flags for it.
        PlayerUtils2.CloudUsageBar(status, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
