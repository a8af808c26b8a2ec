/*
 * Recomposes VodScreens.ItemRow with the same items and click callback when Compose restarts that
 * call's scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** VodScreens.ItemRow's restart block. */
public final class ItemRowBlock implements Function2 {
    private final java.util.List items;
    private final ValueCallback onItemClick;
    private final int changed;

    /**
     * The kind argument is accepted but stored nowhere.
     */
    public ItemRowBlock(java.util.List items, ValueCallback onItemClick, int changed, byte kind) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Setting bit 1 of changed makes the restarted call run rather than skip.
        VodScreens.ItemRow(items, onItemClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
