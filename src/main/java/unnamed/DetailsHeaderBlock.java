/*
 * Keeps a cast member, its click callback and changed flags, so invoking it with a composer calls
 * VodScreens.DetailsHeader again. The second argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** VodScreens.DetailsHeader's (the cast tile's) restart block. */
public final class DetailsHeaderBlock implements Function2 {
    private final CastMember member;
    private final ActionCallback onClick;
    private final int changed;

    public DetailsHeaderBlock(CastMember member, ActionCallback onClick, int changed, byte kind) {
        this.member = member;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The lowest bit is set on the stored flags before RecomposeScopeImplKt.updateChangedFlags
        // processes them for this call.
        VodScreens.DetailsHeader(member, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
