package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function0;

/**
 * A static composition local (staticCompositionLocalOf) whose default comes from its factory, as
 * PlayerComposables builds its three locals (kind 1): providing a value is a static provision (the
 * readers are recomposed all together when it changes).
 */
public final class CodecHolder extends ProvidableCompositionLocal {
    public CodecHolder(Function0 defaultFactory, byte kind) {
        super(defaultFactory);
    }

    @Override
    public ProvidedValue defaultProvidedValue$runtime(Object value) {
        return new ProvidedValue(this, value, value == null, null, null, null, false);
    }
}
