/*
 * Re-runs VodScreens.VodDetailsContent when Compose restarts its scope. The constructor stores
 * every argument of the first call, and invoke calls the function again with them and the composer
 * it is given. The force argument goes unused; the stored changed flags are passed instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** VodScreens.VodDetailsContent's restart block. */
public final class VodDetailsContentBlock implements Function2 {
    private final MovieDto movie;
    private final VodDetailsBundle bundle;
    private final boolean isLoading;
    private final ValueCallback onItemClick;
    private final ActionCallback onAction;
    private final ValueCallback onOpenTitle;
    private final androidx.compose.runtime.internal.ComposableLambda extraContent;
    private final int changed;

    public VodDetailsContentBlock(MovieDto movie, VodDetailsBundle bundle, boolean isLoading, ValueCallback onItemClick, ActionCallback onAction,
            ValueCallback onOpenTitle, androidx.compose.runtime.internal.ComposableLambda extraContent, int changed) {
        this.movie = movie;
        this.bundle = bundle;
        this.isLoading = isLoading;
        this.onItemClick = onItemClick;
        this.onAction = onAction;
        this.onOpenTitle = onOpenTitle;
        this.extraContent = extraContent;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // ORing in 1 sets the lowest changed bit, which Compose reads as a forced re-run.
        // updateChangedFlags then adapts the stored flags for this pass.
        VodScreens.VodDetailsContent(movie, bundle, isLoading, onItemClick, onAction, onOpenTitle, extraContent, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
