/*
 * A restart block that Compose calls to run VodScreens.TitleText again with the captured text and
 * changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** VodScreens.TitleText's restart block: runs it again with its text. */
public final class TitleTextBlock implements Function2 {
    private final String text;
    private final int changed;

    public TitleTextBlock(String text, int changed, byte kind) {
        this.text = text;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // OR-ing 1 sets the force bit so the rerun recomposes rather than skips; the force
        // argument itself is not read.
        VodScreens.TitleText(text, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
