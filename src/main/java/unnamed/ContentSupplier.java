/*
 * Hands out a Compose Painter on request through one getter.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

public interface ContentSupplier {
    public Painter getContent();
}
