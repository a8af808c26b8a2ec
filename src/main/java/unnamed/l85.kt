package unnamed

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.material3.ripple
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** ripple(bounded, radius, color) under the name SkyUiKt uses; mask bit 1 the default radius, bit 2 the default colour. */
object l85 {
    @JvmStatic fun a(bounded: Boolean, radius: Float, mask: Int): IndicationNodeFactory =
        ripple(bounded = bounded, radius = if (mask and 2 != 0) Dp.Unspecified else radius.dp)
}
