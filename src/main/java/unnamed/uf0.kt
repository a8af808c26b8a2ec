package unnamed

import androidx.compose.runtime.State

/** Effect blocks (merged set of suspend lambdas). Case 22: the VOD screen hands the selected filter's key to its view model. */
class uf0(mode: Byte, continuation: Any?, @JvmField val first: Any?, @JvmField val second: Any?) : SuspendCall(), c02 {
    @JvmField val mode: Int = mode.toInt()

    override fun o(p0: Any?, p1: Any?): Any? = super<SuspendCall>.invoke(p0, p1)

    override fun invoke(p1: Any?, p2: Any?): Any? = super<SuspendCall>.invoke(p1, p2)

    override suspend fun body(receiver: Any?): Any? {
        when (mode) {
            22 -> (first as os6).select((second as State<*>).value as String?)
            else -> throw IllegalStateException("mode $mode")
        }
        return kotlin.Unit
    }
}
