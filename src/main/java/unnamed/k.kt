package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

/**
 * Effect blocks (merged set of suspend lambdas; the second argument is the continuation slot).
 * Case 28: once the channel picker's channels have loaded, focus moves to its search field.
 */
class k(mode: Byte, continuation: Any?, @JvmField val focusRequester: FocusRequester, @JvmField val channelsState: MutableState<*>) : c02 {
    @JvmField val mode: Int = mode.toInt()

    override fun o(p0: Any?, p1: Any?): Any? {
        when (mode) {
            28 -> if (channelsState.value != null) focusRequester.requestFocus()
            else -> throw IllegalStateException("mode $mode")
        }
        return kotlin.Unit
    }
}
