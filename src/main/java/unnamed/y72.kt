package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

/** Semantics lambdas (merged set). Case 2: the hidden-channels screen's title is a heading. */
class y72(mode: Byte) : oz1 {
    @JvmField val mode: Int = mode.toInt()

    override fun b(p0: Any?): Any? {
        when (mode) {
            2 -> (p0 as SemanticsPropertyReceiver).heading()
            else -> throw IllegalStateException("mode $mode")
        }
        return kotlin.Unit
    }
}
