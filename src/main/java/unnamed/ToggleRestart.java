/*
 * Holds ToggleSwitch's arguments so Compose can call PlayerUtils2.ToggleSwitch with them again
 * when its scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of PlayerUtils2.ToggleSwitch. */
public final class ToggleRestart implements Function2<Composer, Integer, Unit> {
    public final boolean value;
    public final mz1 onClick;
    public final mz1 onLongClick;
    public final int changed;

    public ToggleRestart(boolean value, mz1 onClick, mz1 onLongClick, int changed) {
        this.value = value;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer flags) {
        // changed | 1 sets the force bit, and updateChangedFlags turns the stored flags into the
        // form a restarted call takes; the flags argument is not read.
        PlayerUtils2.ToggleSwitch(value, onClick, onLongClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
