package unnamed

import androidx.compose.runtime.MutableState

/** Callbacks (merged set of Function0 lambdas). Case 11: the VOD screen's lock dialog confirmed: the category's lock is switched and the dialog closes. */
class cl4(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, mode: Byte) : mz1 {
    @JvmField val mode: Int = mode.toInt()

    @Suppress("UNCHECKED_CAST")
    override fun a(): Any? {
        when (mode) {
            11 -> {
                (first as os6).toggleLock(second as st6)
                (third as MutableState<Any?>).value = null
            }
            else -> throw IllegalStateException("mode $mode")
        }
        return kotlin.Unit
    }
}
