package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class Converters {

    /**
     * Assigned once in the static block below and shared by every caller.
     */
    public static final ProvidableCompositionLocal CONVERTER;

    static {
        final ProvidedValueFactory GENERATOR = new ProvidedValueFactory((byte)3);
        final ProvidableCompositionLocal HOLDER = CompositionLocalKt.staticCompositionLocalOf(GENERATOR);
        CONVERTER = HOLDER;
    }

}
