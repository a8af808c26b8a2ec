package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

/** The row scope's weight under the name the cloud settings call. */
public final class RowScopes {
    public static final RowScopes INSTANCE = new RowScopes();

    public final Modifier weight(float weight, boolean fill) {
        return new LayoutWeightElement(weight, fill);
    }
}
