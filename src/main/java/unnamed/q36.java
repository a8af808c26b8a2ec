package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.SurfaceKt;

/** material3's LocalAbsoluteTonalElevation under the name the UI files read it by. */
public final class q36 {
    public static final ProvidableCompositionLocal<androidx.compose.ui.unit.Dp> a = SurfaceKt.getLocalAbsoluteTonalElevation();

    private q36() {
    }
}
