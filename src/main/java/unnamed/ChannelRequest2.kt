package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.drawscope.withTransform

/**
 * Draw-with-content block picked by type; type 0 draws the content, then the handle image moved
 * right by radius and turned 45 degrees about the top-left corner, tinted by the filter.
 */
class ChannelRequest2(
    private val radius: Float,
    private val image: ImageBitmap,
    private val filter: ColorFilter,
    private val type: Byte,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        scope.withTransform({
            translate(left = radius)
            rotate(degrees = 45f, pivot = Offset.Zero)
        }) {
            drawImage(image = image, colorFilter = filter)
        }
    }
}
