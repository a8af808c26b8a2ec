/*
 * Holds the arguments of a ProfilesLayout call and, when invoked with a Composer, makes that call
 * again with them; kind picks the call, and the second argument is never read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Merged restart lambdas selected by kind: 0 composes the home's ProfilesLayout (header) again. */
public final class HomeScreen3 implements Function2 {
    public final byte kind;
    public final int changed;
    public final Profile activeProfile;
    public final ChannelLayout mode;
    public final ActionCallback onProfileClick;
    public final ActionCallback onAdd;
    public final HomeActions actions;

    public HomeScreen3(byte kind, int changed, Profile activeProfile, ChannelLayout mode, ActionCallback onProfileClick,
            ActionCallback onAdd, HomeActions actions) {
        this.kind = kind;
        this.changed = changed;
        this.activeProfile = activeProfile;
        this.mode = mode;
        this.onProfileClick = onProfileClick;
        this.onAdd = onAdd;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Only kind 0 is handled; any other kind throws IllegalStateException naming it, so the
        // constructor's kind must match a case here.
        switch (kind) {
            case 0:
                // changed | 1 sets bit 0 of the stored flags before updateChangedFlags, so a
                // stored 6 passes in as 7.
                HomeScreenKt.ProfilesLayout(activeProfile, mode, onProfileClick, onAdd, actions, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
