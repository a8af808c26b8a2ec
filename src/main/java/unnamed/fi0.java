package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.ColorSchemeKt;

/** material3's LocalColorScheme under the name the UI files read it by. */
public final class fi0 {
    public static final ProvidableCompositionLocal<androidx.compose.material3.ColorScheme> a = ColorSchemeKt.getLocalColorScheme();

    private fi0() {
    }
}
