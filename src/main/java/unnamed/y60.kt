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
            // kcore: 8 the downloads list's first row, 29 the VOD filter list (first focus).
            // jshared: 27 the trailer player's key handling box.
            2, 6, 8, 29 -> focusRequester.requestFocus()
            27 -> runCatching { focusRequester.requestFocus() }
            else -> throw IllegalStateException("mode $mode")
        }
        return kotlin.Unit
    }
}
