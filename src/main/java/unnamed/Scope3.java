package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/**
 * The column scope that the speed test screen hands its content (Column's own ColumnScopeInstance, as pi0),
 * and weightScope(): the screen column's weighted filler modifier (weight 1).
 */
public final class Scope3 extends pi0 {
    public static final Scope3 INSTANCE = new Scope3();

    private Scope3() {
    }

    public static Modifier weightScope() {
        return ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
    }
}
