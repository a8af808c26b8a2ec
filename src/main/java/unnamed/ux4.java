package unnamed;

import androidx.compose.runtime.CompositionLocal;

/** A composition local as SkyUiKt.readCompositionLocal reads it. */
public class ux4 {
    public final CompositionLocal local;

    public ux4(CompositionLocal local) {
        this.local = local;
    }
}
