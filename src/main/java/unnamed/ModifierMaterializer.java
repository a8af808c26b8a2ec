/*
 * Expands composed modifier elements for a composer through
 * ComposedModifierKt.materializeModifier, starting from either a raw Composer or a ComposeContext.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** ComposedModifierKt.materializeModifier. */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    /** home: the guide timeline's form (its composer view). */
    public static Modifier materialize(ComposeContext composer, Modifier modifier) {
        // Unwraps the context's composer and takes the Composer overload below.
        return materialize(composer.composer, modifier);
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
