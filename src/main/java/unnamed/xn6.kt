package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

/** Semantics lambdas (merged set). Case 20: the VOD screen's title is a heading. */
class xn6(mode: Byte) : oz1 {
    @JvmField val mode: Int = mode.toInt()

    override fun b(p0: Any?): Any? {
        when (mode) {
            20 -> (p0 as SemanticsPropertyReceiver).heading()
            else -> throw IllegalStateException("mode $mode")
        }
        return kotlin.Unit
    }
}
