/*
 * Keeps the arguments of one CategoryTile call so that Compose can run the call again when it
 * restarts the tile's scope. The constructor stores them, and invoke replays them with the
 * composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** CategoryTile's restart lambda: composes the tile again with its arguments. */
public final class CategoryTile2 implements Function2 {
    public final int titleRes;
    public final int count;
    public final int iconRes;
    public final Modifier modifier;
    public final Color color;
    public final ActionCallback onClick;
    public final int changed;
    public final int defaults;

    public CategoryTile2(int titleRes, int count, int iconRes, Modifier modifier, Color color, ActionCallback onClick, int changed, int defaults) {
        this.titleRes = titleRes;
        this.count = count;
        this.iconRes = iconRes;
        this.modifier = modifier;
        this.color = color;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Setting the low bit of the changed flags marks the replay as forced, so the tile
        // recomposes instead of being skipped; updateChangedFlags then adjusts the remaining bits
        // for the restart.
        HomeScreenKt.CategoryTile(titleRes, count, iconRes, modifier, color, onClick, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        // Function2 must return an object, so Unit is returned.
        return Unit.INSTANCE;
    }
}
