package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/** Modifier.semantics under the name PlayerUtils2 calls. */
object Semantics {
    @JvmStatic fun apply(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier {
        @Suppress("UNCHECKED_CAST")
        val block = properties as Function1<SemanticsPropertyReceiver, Any?>
        return modifier.semantics(mergeDescendants) { block.invoke(this) }
    }
}
