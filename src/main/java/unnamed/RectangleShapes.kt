package unnamed

/** Compose's RectangleShape under the name the guide's badge uses. */
object RectangleShapes {
    @JvmField val RECTANGLE: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
    @JvmField val rectangle: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
}
