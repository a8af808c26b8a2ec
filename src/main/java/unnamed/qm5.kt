package unnamed

import androidx.compose.runtime.MutableState

/** Callbacks (merged set of Function0 lambdas). Case 22: the VOD screen's lock dialog dismissed (the request is dropped). */
class qm5(@JvmField val state: MutableState<Any?>, mode: Byte) : mz1 {
    @JvmField val mode: Int = mode.toInt()

    override fun a(): Any? {
        when (mode) {
            22 -> state.value = null
            else -> throw IllegalStateException("mode $mode")
        }
        return kotlin.Unit
    }
}
