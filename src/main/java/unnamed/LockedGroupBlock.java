package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** VodScreens.LockedGroup's restart block (kind 0: the early return, 1: the end). */
public final class LockedGroupBlock implements Function2 {
    private final String groupName;
    private final java.util.List posterUrls;
    private final ActionCallback onUnlock;
    private final int changed;

    public LockedGroupBlock(String groupName, java.util.List posterUrls, ActionCallback onUnlock, int changed, byte kind) {
        this.groupName = groupName;
        this.posterUrls = posterUrls;
        this.onUnlock = onUnlock;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        VodScreens.LockedGroup(groupName, posterUrls, onUnlock, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
