package unnamed

import androidx.compose.runtime.MutableState

/** Dismiss lambdas (merged set). Case 15: the backup settings dialog closes (its state goes back to null). */
class se(@JvmField val state: MutableState<Any?>, mode: Byte) : mz1 {
    @JvmField val mode: Int = mode.toInt()

    override fun a(): Any? {
        when (mode) {
            // kcore: case 24 closes the downloads screen's delete dialog.
            // jshared: 13 closes the channel list's move dialog (null), 14 opens its clear-history prompt (true).
            13, 15, 24 -> state.value = null
            14 -> state.value = true
            else -> throw IllegalStateException("mode $mode")
        }
        return kotlin.Unit
    }
}
