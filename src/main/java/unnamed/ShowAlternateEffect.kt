package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Effect blocks (merged set of suspend lambdas). Case 1: ComposeUiKt.TitleWithSubtitle shows the
 * alternate title after a moment when the shown title stays blank.
 */
class ShowAlternateEffect(@JvmField val showAlternate: MutableState<Any?>, continuation: Any?, mode: Byte) : SuspendCall(), c02 {
    @JvmField val mode: Int = mode.toInt()

    override fun o(p0: Any?, p1: Any?): Any? = super<SuspendCall>.invoke(p0, p1)

    override fun invoke(p1: Any?, p2: Any?): Any? = super<SuspendCall>.invoke(p1, p2)

    override suspend fun body(receiver: Any?): Any? {
        when (mode) {
            1 -> {
                delay(300L)
                showAlternate.value = true
            }
            else -> throw IllegalStateException("mode $mode")
        }
        return kotlin.Unit
    }
}
