package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.TypographyKt;

/** material3's LocalTypography under the name the UI files read it by. */
public final class rj6 {
    public static final ProvidableCompositionLocal<androidx.compose.material3.Typography> a = TypographyKt.getLocalTypography();

    private rj6() {
    }
}
