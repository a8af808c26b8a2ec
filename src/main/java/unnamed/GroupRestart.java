/*
 * Holds a composable's arguments so the Compose runtime can call it again when its group restarts.
 * On invoke it passes them, with normalized changed flags, to the PlayerUtils2 composable that
 * mode selects. The constructor taking three objects sets third and leaves index at 0 and item
 * null. The index-and-item constructor leaves third null. Both reach the private constructor, so
 * each instance fills only the fields its mode reads.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambdas of PlayerUtils2: mode 4 CloudConfirmDialog (dialog, onDismiss, model), mode 8 RecordSlot. */
public final class GroupRestart implements Function2<Composer, Integer, Unit> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int index;
    public final Object item;
    public final int changed;
    public final byte mode;

    public GroupRestart(Object first, Object second, Object third, int changed, byte mode) {
        this(first, second, 0, null, changed, mode, third);
    }

    public GroupRestart(Object first, Object second, int index, Object item, int changed, byte mode) {
        this(first, second, index, item, changed, mode, null);
    }

    private GroupRestart(Object first, Object second, int index, Object item, int changed, byte mode, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.index = index;
        this.item = item;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public final Unit invoke(Composer composer, Integer flags) {
        // Sets the lowest changed bit, which Compose reads as a forced recomposition, before the
        // runtime normalizes the flags; the incoming flags argument is not read.
        int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (mode) {
            case 4:
                PlayerUtils2.CloudConfirmDialog((tg0) first, (ActionCallback) second, (SourceHolder) third, composer, updated);
                break;
            case 8:
                PlayerUtils2.RecordSlot((LazyLayoutItemProvider) first, second, index, item, composer, updated);
                break;
            default:
                throw new IllegalStateException("mode " + mode);
        }
        return Unit.INSTANCE;
    }
}
