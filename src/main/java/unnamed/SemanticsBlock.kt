package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

/** Semantics blocks the UI files make, by kind: 28 marks a screen's title as a heading (PanelLambda kind 0). */
class SemanticsBlock(private val kind: Byte) : ProgressListener {
    override fun invoke(receiver: Any?): Any {
        when (kind.toInt()) {
            28 -> (receiver as SemanticsPropertyReceiver).heading()
        }
        return Unit
    }
}
