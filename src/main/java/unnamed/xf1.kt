package unnamed

import androidx.compose.ui.focus.FocusRequester

/**
 * Effect blocks (merged set of suspend lambdas; the third argument is the continuation slot).
 * Case 2: the hidden-channels screen focuses its first row whenever a list with rows is shown.
 */
class xf1(@JvmField val first: Any?, @JvmField val second: Any?, continuation: Any?, mode: Byte) : SuspendCall(), c02 {
    @JvmField val mode: Int = mode.toInt()

    override fun o(p0: Any?, p1: Any?): Any? = super<SuspendCall>.invoke(p0, p1)

    override fun invoke(p1: Any?, p2: Any?): Any? = super<SuspendCall>.invoke(p1, p2)

    override suspend fun body(receiver: Any?): Any? {
        when (mode) {
            2 -> if ((first as List<*>).isNotEmpty()) runCatching { (second as FocusRequester).requestFocus() }
            else -> throw IllegalStateException("mode $mode")
        }
        return kotlin.Unit
    }
}
