/*
 * Keeps HomeScreen's callbacks, view model and changed flags so Compose can restart the screen:
 * invoke composes HomeScreen again with them and the given composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** HomeScreen's restart lambda: composes the screen again with its arguments. */
public final class HomeScreen2 implements Function2 {
    public final ProgressListener onAdd;
    public final ActionCallback onSwitch;
    public final ActionCallback onSettings;
    public final ActionCallback onSearch;
    public final ActionCallback onPlayUrl;
    public final ActionCallback onBulkAdd;
    public final ActionCallback onReorder;
    public final HomeViewModel viewModel;
    /**
     * The changed flags of the first call; HomeScreen takes no default-arguments mask, so this is
     * all that travels with the arguments.
     */
    public final int changed;

    public HomeScreen2(ProgressListener onAdd, ActionCallback onSwitch, ActionCallback onSettings, ActionCallback onSearch,
            ActionCallback onPlayUrl, ActionCallback onBulkAdd, ActionCallback onReorder, HomeViewModel viewModel, int changed) {
        this.onAdd = onAdd;
        this.onSwitch = onSwitch;
        this.onSettings = onSettings;
        this.onSearch = onSearch;
        this.onPlayUrl = onPlayUrl;
        this.onBulkAdd = onBulkAdd;
        this.onReorder = onReorder;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    /**
     * The second argument Compose passes on restart is ignored; only the stored changed value is
     * used.
     */
    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Setting bit 1 forces the restarted HomeScreen to recompose, and updateChangedFlags
        // adapts the stored flags for a restart.
        HomeScreenKt.HomeScreen(onAdd, onSwitch, onSettings, onSearch, onPlayUrl, onBulkAdd, onReorder, viewModel,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
