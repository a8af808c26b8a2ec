package unnamed

import androidx.compose.ui.semantics.heading

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion

/** Semantics lambdas (merged set). Case 16: a status banner is a polite live region, read out when it changes. */
class g51(mode: Byte) : oz1 {
    @JvmField val mode: Int = mode.toInt()

    override fun b(p0: Any?): Any? {
        when (mode) {
            16 -> (p0 as SemanticsPropertyReceiver).liveRegion = LiveRegionMode.Polite
            // kcore: case 8 marks the downloads screen's title a heading.
            8 -> (p0 as SemanticsPropertyReceiver).heading()
            else -> throw IllegalStateException("mode $mode")
        }
        return kotlin.Unit
    }
}
