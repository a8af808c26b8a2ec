/*
 * Captures one FavoriteButton call's arguments so Compose can restart it; invoke reruns
 * FavoriteButton with the composer passed in.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** VodScreens.FavoriteButton's restart block. */
public final class FavoriteButtonBlock implements Function2 {
    private final boolean isFavorite;
    private final ActionCallback onToggle;
    private final int changed;

    public FavoriteButtonBlock(boolean isFavorite, ActionCallback onToggle, int changed, byte kind) {
        this.isFavorite = isFavorite;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Bit 1 is ORed into the saved flags before updateChangedFlags; the second invoke argument
        // is not read.
        VodScreens.FavoriteButton(isFavorite, onToggle, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
