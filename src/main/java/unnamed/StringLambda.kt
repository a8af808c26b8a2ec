package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** Semantics blocks over a string (merged set). Case 10: the card's content description is its visible label. */
class StringLambda(@JvmField val text: String, mode: Byte) : (Any?) -> Unit {
    @JvmField val mode: Int = mode.toInt()

    override fun invoke(receiver: Any?) {
        when (mode) {
            10 -> (receiver as SemanticsPropertyReceiver).contentDescription = text
            else -> throw IllegalStateException("mode $mode")
        }
    }
}
