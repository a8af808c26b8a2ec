package unnamed

import androidx.compose.ui.focus.FocusRequester

/**
 * Effect blocks (merged set of suspend lambdas; the second argument is the continuation slot).
 * Cases 2 (backup settings) and 6 (player diagnostics): move focus to the screen's first control.
 */
class y60(@JvmField val focusRequester: FocusRequester, continuation: Any?, mode: Byte) : c02 {
    @JvmField val mode: Int = mode.toInt()

    override fun o(p0: Any?, p1: Any?): Any? {
        when (mode) {
            2, 6 -> focusRequester.requestFocus()
            else -> throw IllegalStateException("mode $mode")
        }
        return kotlin.Unit
    }
}
