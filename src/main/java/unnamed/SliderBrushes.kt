package unnamed

import androidx.compose.foundation.clipScrollableContainer
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier

/** The clip of a scrollable container by direction (PlayerUtils2.drawSliderLayout). */
object SliderBrushes {
    @JvmField val VERTICAL: Modifier = Modifier.clipScrollableContainer(Orientation.Vertical)
    @JvmField val HORIZONTAL: Modifier = Modifier.clipScrollableContainer(Orientation.Horizontal)
}
