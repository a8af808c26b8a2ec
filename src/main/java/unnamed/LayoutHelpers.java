package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Compose calls under the names LambdaContent uses (ModifierMaterializer). */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    /** The modifier materialized against the composer (ComposedModifier's materialize). */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
