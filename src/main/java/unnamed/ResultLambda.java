/*
 * A restart lambda that re-runs PlayerUtils2.ResultMessage with the captured result and callback.
 * Its invoke ignores both mode and the incoming flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambdas of PlayerUtils2.ResultMessage (mode 0 without a result, 1 with one). */
public final class ResultLambda implements Function2<Composer, Integer, Unit> {
    public final BackupResult result;
    public final ActionCallback onDone;
    public final int changed;
    public final byte mode;

    public ResultLambda(BackupResult result, ActionCallback onDone, int changed, byte mode) {
        this.result = result;
        this.onDone = onDone;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public final Unit invoke(Composer composer, Integer flags) {
        // Setting bit 0 of the stored changed flags forces the restarted call to recompose rather
        // than skip.
        PlayerUtils2.ResultMessage(result, onDone, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
