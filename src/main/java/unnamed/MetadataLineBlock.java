/*
 * Captures the arguments of one VodScreens.MetadataLine call, so that Compose can later call the
 * composable again with the same values and a fresh composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** VodScreens.MetadataLine's restart block (kind 0: the early return, 1: the end; both run it again). */
public final class MetadataLineBlock implements Function2 {
    private final java.util.ArrayList<String> items;
    private final String rating;
    private final ControlSize quality;
    private final boolean showBadge;
    private final int changed;
    private final int defaults;

    public MetadataLineBlock(java.util.ArrayList<String> items, String rating, ControlSize quality, boolean showBadge, int changed, int defaults,
            byte kind) {
        this.items = items;
        this.rating = rating;
        this.quality = quality;
        this.showBadge = showBadge;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Bit 0 is set in the saved changed flags before updateChangedFlags, which marks the rerun
        // as forced. The second argument is not read, and defaults goes back unchanged.
        VodScreens.MetadataLine(items, rating, quality, showBadge, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
