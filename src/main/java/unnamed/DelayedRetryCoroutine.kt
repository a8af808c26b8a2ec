/*
 * Performs a mode-selected step: mode 0 calls scrollTo when the count is positive and flag is set;
 * any other mode clears an armed boolean after four seconds.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedRetryCoroutine(
    val flag: Boolean,
    val blocked: Any?,
    val state: MutableState<*>,
    val mode: Byte,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (mode) {
            0.toByte() -> {
                if ((state as CounterState).count() > 0 && flag) {
                    scrollTo(blocked as ScrollController, 60, false)
                }
            }
            else -> {
                val armed = blocked as MutableState<Boolean>
                if (!armed.value) return
                // State is read only before the delay and is not checked again after it.
                if (flag || state.value != null) return
                delay(4_000L)
                armed.value = false
            }
        }
    }
}
