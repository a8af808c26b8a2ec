/*
 * Captures every argument of HomeContent so Compose can restart that composable: invoke calls it
 * again with the stored values and the composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** HomeContent's restart lambda: composes the content again with its arguments. */
public final class HomeContent2 implements Function2 {
    public final StateInfo stateInfo;
    public final ProgressListener onSelect;
    public final ProgressListener onAction;
    public final ActionCallback onAdd;
    public final ActionCallback onSwitch;
    public final Modifier modifier;
    public final HomeActions actions;
    /**
     * The changed flags of the call that created this lambda, reused on every restart.
     */
    public final int changed;
    /**
     * The default-arguments mask, passed back as it was so defaulted parameters stay defaulted.
     */
    public final int defaults;

    public HomeContent2(StateInfo stateInfo, ProgressListener onSelect, ProgressListener onAction, ActionCallback onAdd,
            ActionCallback onSwitch, Modifier modifier, HomeActions actions, int changed, int defaults) {
        this.stateInfo = stateInfo;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.onAdd = onAdd;
        this.onSwitch = onSwitch;
        this.modifier = modifier;
        this.actions = actions;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The second argument, Compose's restart value, is not read; the stored flags are used
     * instead.
     */
    @Override
    public final Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the low force bit so the restarted call runs rather than skips, and
        // updateChangedFlags adjusts the other argument flags for a restart.
        HomeScreenKt.HomeContent(stateInfo, onSelect, onAction, onAdd, onSwitch, modifier, actions, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        // Function2 here is raw, so the result is returned as an Object.
        return Unit.INSTANCE;
    }
}
