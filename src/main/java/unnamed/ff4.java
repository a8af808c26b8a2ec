package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.PinnableContainerKt;

/** LocalPinnableContainer under the name the UI files read it by. */
public final class ff4 {
    public static final ProvidableCompositionLocal<androidx.compose.ui.layout.PinnableContainer> a = PinnableContainerKt.getLocalPinnableContainer();

    private ff4() {
    }
}
