package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * A selection's state holder as SelectionMatcher and StateUpdateFunction read it: the current key,
 * the selected value, the value last set and the listeners told of a change.
 */
class PlayerState2(
    @JvmField val currentKey: TextBuffer?,
    @JvmField val selection: State<*>,
    @JvmField val currentValue: MutableState<Any?>,
    @JvmField val listeners: MutableCollection<ProgressListener?>,
)
