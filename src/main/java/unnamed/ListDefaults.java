package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/** The shared counter that the nullable text rows key their flags on, so a change resets them. */
public final class ListDefaults {
    private ListDefaults() {
    }

    public static final MutableIntState EMPTY = SnapshotIntStateKt.mutableIntStateOf(0);
}
