/*
 * Exposes Compose's RectangleShape as a static field for Java callers.
 */
package unnamed

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** The rectangle shape. */
object RectShapes {
    @JvmField val RECTANGLE: Shape = RectangleShape
}
