package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup

/** Kind 10: the semantics of UiContentLambda's content host: its content is one traversal group. */
class StatelessLambda(private val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.isTraversalGroup = true
    }
}
