/*
 * Keeps the arguments of a ProfileSwitcher call and repeats that call with them when invoked with
 * a Composer; the second argument is ignored and kind decides the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Merged restart lambdas selected by kind: 8 composes the home's ProfileSwitcher again. */
public final class HomeScreen4 implements Function2 {
    public final List profiles;
    public final Long activeProfileId;
    public final ProgressListener onSelect;
    public final ActionCallback onAdd;
    public final int changed;
    public final byte kind;

    public HomeScreen4(List profiles, Long activeProfileId, ProgressListener onSelect, ActionCallback onAdd, int changed, byte kind) {
        this.profiles = profiles;
        this.activeProfileId = activeProfileId;
        this.onSelect = onSelect;
        this.onAdd = onAdd;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Kind 8 is the only case; every other kind throws IllegalStateException with the kind in
        // its message.
        switch (kind) {
            case 8:
                // The stored flags get bit 0 set before updateChangedFlags, so a stored 0 passes
                // in as 1.
                HomeScreenKt.ProfileSwitcher(profiles, activeProfileId, onSelect, onAdd, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
