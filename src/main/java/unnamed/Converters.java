/*
 * Creates, once in the static initializer, a static composition local whose default value comes
 * from a ProvidedValueFactory built with 3. It also exposes the Compose converter between Float
 * and AnimationVector1D for animating single float values.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class Converters {

    public static final ProvidableCompositionLocal CONVERTER;

    static {
        final ProvidedValueFactory GENERATOR = new ProvidedValueFactory((byte)3);
        final ProvidableCompositionLocal HOLDER = CompositionLocalKt.staticCompositionLocalOf(GENERATOR);
        CONVERTER = HOLDER;
    }

    // kcore: Float's vector converter (ComposeUiKt.animateValue).
    public static final androidx.compose.animation.core.TwoWayConverter<Float, androidx.compose.animation.core.AnimationVector1D> floatConverter =
            androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(kotlin.jvm.internal.FloatCompanionObject.INSTANCE);
}
