/*
 * Keeps the arguments of one showLoadingIndicator call so Compose can run it again. invoke replays
 * the saved icon and tint with the saved changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of PlayerUtils2.showLoadingIndicator. */
public final class IconRestart implements Function2<Composer, Integer, Unit> {
    public final int icon;
    public final int changed;
    public final long tint;

    public IconRestart(int icon, int changed, long tint) {
        this.icon = icon;
        this.changed = changed;
        this.tint = tint;
    }

    @Override
    public final Unit invoke(Composer composer, Integer flags) {
        // changed | 1 sets the low force bit before updateChangedFlags, so the re-run is always
        // forced. The flags argument of invoke is not used.
        PlayerUtils2.showLoadingIndicator(icon, tint, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
