package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

/** The column scope that DetailsScreen runs its poster content in (Compose's ColumnScopeInstance). */
public final class ColumnScopes {
    public static final ColumnScope INSTANCE = ColumnScopeInstance.INSTANCE;

    private ColumnScopes() {
    }
}
