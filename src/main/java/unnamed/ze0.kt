/*
 * Draws the switch of a toggle row. o takes the composer from its first argument and, for case 0,
 * lays out a rounded track holding a round knob; checked picks both colours and the side the knob
 * sits on. Colours come from the captured SkyColors, and any other case throws.
 */
@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Content lambdas of SkyUiKt (merged set). Case 0: SkyToggleRow's switch, a track filled with the
 * accent when checked and a knob at its end or its start.
 */
class ze0(@JvmField val checked: Boolean, @JvmField val colors: SkyColors, mode: Byte) : c02 {
    @JvmField val mode: Int = mode.toInt()

    override fun o(p0: Any?, p1: Any?): Any? {
        val composer = p0 as Composer
        when (mode) {
            0 -> compose(composer) {
                // The track is 44 by 24 dp with 12 dp corners, half its height, so its ends are
                // fully round. The 16 dp and 10 dp padding outside it makes the whole box 76 by 44
                // dp.
                Box(Modifier.padding(horizontal = 16.dp, vertical = 10.dp).size(width = 44.dp, height = 24.dp)
                    .background(color(if (checked) colors.accent else colors.outline), RoundedCornerShape(12.dp)),
                    contentAlignment = if (checked) Alignment.CenterEnd else Alignment.CenterStart) {
                    // The knob is 18 dp plus 3 dp padding on each side, 24 dp in all, the track's
                    // height. At CenterEnd or CenterStart it therefore sits 3 dp inside the
                    // rounded end.
                    Box(Modifier.padding(3.dp).size(18.dp).background(color(if (checked) colors.onAccent else colors.textSecondary), CircleShape))
                }
            }
            else -> throw IllegalStateException("mode $mode")
        }
        return kotlin.Unit
    }
}
