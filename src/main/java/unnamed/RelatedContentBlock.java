/*
 * Keeps RelatedContent's arguments so Compose can run that composable again on recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** VodScreens.RelatedContent's restart block (kind 0: the early return, 1: the end). */
public final class RelatedContentBlock implements Function2 {
    private final VodDetailsBundle bundle;
    private final ValueCallback onCastClick;
    private final ValueCallback onItemClick;
    private final int changed;

    /**
     * The kind byte is accepted but not stored; the fields keep the first call's arguments
     * unchanged.
     */
    public RelatedContentBlock(VodDetailsBundle bundle, ValueCallback onCastClick, ValueCallback onItemClick, int changed, byte kind) {
        this.bundle = bundle;
        this.onCastClick = onCastClick;
        this.onItemClick = onItemClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Setting bit 0 of the changed flags forces the rerun to recompose; the force argument
        // itself is ignored.
        VodScreens.RelatedContent(bundle, onCastClick, onItemClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
