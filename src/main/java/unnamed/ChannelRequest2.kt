package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.drawscope.withTransform

/**
 * Draw-with-content block picked by type; type 0 draws the content, then the handle image moved
 * right by radius and turned 45 degrees about the top-left corner, tinted by the filter. Type 3 is
 * ScaledDragHandler's drag request (its tick count, the density-scaled step and the state it
 * writes), which DragDeltaHandler holds; its body is not in the first commit.
 */
class ChannelRequest2(
    private val radius: Float,
    private val image: ImageBitmap?,
    private val filter: ColorFilter?,
    private val type: Byte,
) : (ContentDrawScope) -> Unit {
    @JvmField var ticks: DragAccumulator? = null
    @JvmField var action: MutableState<*>? = null

    constructor(ticks: DragAccumulator, step: Float, action: MutableState<*>, type: Byte) : this(step, null, null, type) {
        this.ticks = ticks
        this.action = action
    }

    override fun invoke(scope: ContentDrawScope) {
        if (type.toInt() == 3) throw UnsupportedOperationException("the drag request is not in the first commit")
        scope.drawContent()
        scope.withTransform({
            translate(left = radius)
            rotate(degrees = 45f, pivot = Offset.Zero)
        }) {
            drawImage(image = image!!, colorFilter = filter)
        }
    }
}
