/*
 * Keeps the eight values of one StatusBanner call, so the banner can run again on whichever
 * Composer the restart passes to o. The second argument of o is never read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Restart lambda of SkyUiKt.StatusBanner: runs it again with the captured arguments and the changed flags updated. */
public final class bq1 implements c02 {
    public final g04 status;
    public final String title;
    public final Modifier modifier;
    public final String message;
    public final String actionLabel;
    public final mz1 onAction;
    public final int changed;
    /**
     * Passed back untouched on every rerun; only changed is altered.
     */
    public final int defaults;

    public bq1(g04 status, String title, Modifier modifier, String message, String actionLabel, mz1 onAction, int changed, int defaults) {
        this.status = status;
        this.title = title;
        this.modifier = modifier;
        this.message = message;
        this.actionLabel = actionLabel;
        this.onAction = onAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object o(Object composer, Object changed) {
        // Arguments keep the constructor's order, except that composer and the adjusted flags come
        // before defaults; kl6.a is returned as the result.
        SkyUiKt.StatusBanner(this.status, this.title, this.modifier, this.message, this.actionLabel, this.onAction, (Composer) composer, zl5.a0(this.changed | 1), this.defaults);
        return kl6.a;
    }
}
