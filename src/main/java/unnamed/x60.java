/*
 * Holds the arguments of one SkyUiKt.InfoCard call, so that Compose can run that call again by
 * itself when the card needs recomposing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Restart lambda of SkyUiKt.InfoCard: runs it again with the captured arguments and the changed flags updated. */
public final class x60 implements c02 {
    public final String title;
    public final String body;
    public final mz1 onClick;
    public final Modifier modifier;
    public final int changed;

    public x60(String title, String body, mz1 onClick, Modifier modifier, int changed) {
        this.title = title;
        this.body = body;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object o(Object composer, Object changed) {
        // Before the call, the captured changed flags get bit 0 set and are passed through zl5.a0;
        // the composer is the one Compose hands to o.
        SkyUiKt.InfoCard(this.title, this.body, this.onClick, this.modifier, (Composer) composer, zl5.a0(this.changed | 1));
        return kl6.a;
    }
}
