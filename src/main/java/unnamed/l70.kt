/*
 * Builds the semantics block of a two-state toggle row: the mode chosen at construction selects
 * the body, and mode 2 marks the node as a switch and describes its state with one of two
 * caller-given labels.
 */
package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription

/** Semantics lambdas (merged set). Case 2: SkyToggleRow's switch role and its on or off label. */
class l70(@JvmField val checked: Boolean, @JvmField val onLabel: String, @JvmField val offLabel: String, mode: Byte) : oz1 {
    @JvmField val mode: Int = mode.toInt()

    override fun b(p0: Any?): Any? {
        // Only mode 2 has a body; any other mode throws when the block runs.
        when (mode) {
            2 -> {
                val receiver = p0 as SemanticsPropertyReceiver
                receiver.role = Role.Switch
                receiver.stateDescription = if (checked) onLabel else offLabel
            }
            else -> throw IllegalStateException("mode $mode")
        }
        return kotlin.Unit
    }
}
