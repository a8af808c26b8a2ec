package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.ContentColorKt;

/** material3's LocalContentColor under the name the UI files read it by. */
public final class oq0 {
    public static final ProvidableCompositionLocal<androidx.compose.ui.graphics.Color> a = ContentColorKt.getLocalContentColor();

    private oq0() {
    }
}
