/*
 * Replays one of three VodScreens text composables when Compose restarts the scope: invoke
 * receives the composer and draws the stored text through the composable that kind selects.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of VodScreens' one-text composables: kind 6 Caption, 7 SectionSubtitle, 8 SectionHeader. */
public final class StringBlock implements Function2 {
    private final String text;
    private final int changed;
    private final byte kind;

    public StringBlock(String text, int changed, byte kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Or-ing in 1 marks the restarted call as forced, so it redraws instead of skipping on
        // unchanged input.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 6) {
            VodScreens.Caption(text, (Composer) composer, flags);
        } else if (kind == 7) {
            VodScreens.SectionSubtitle(text, (Composer) composer, flags);
        } else {
            VodScreens.SectionHeader(text, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
