package unnamed

import androidx.compose.runtime.mutableStateOf

/** Initial values (merged set). Case 1: the channel picker's query starts as the title it was opened for. */
class eg1(@JvmField val value: String, mode: Byte) : mz1 {
    @JvmField val mode: Int = mode.toInt()

    override fun a(): Any? = when (mode) {
        1 -> mutableStateOf(value)
        else -> throw IllegalStateException("mode $mode")
    }
}
