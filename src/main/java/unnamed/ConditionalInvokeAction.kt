/*
 * Suspend lambda that, when enabled and the flag is set, waits one frame, fires the focus
 * requester through DelayTimer and then clears the flag.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

class ConditionalInvokeAction(
    val enabled: Boolean,
    val flag: MutableState<Boolean>,
    val action: FocusRequester,
    val flavor: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!enabled || !flag.value) {
            return
        }
        if (flavor.toInt() == 0) {
            frameClockOf(coroutineContext).awaitFrame(FrameCallback(15))
        } else {
            frameClockOf(coroutineContext).awaitFrame(FrameListener(21))
        }
        // A thrown failure is caught here, leaving the flag true so the next invocation with the
        // same state tries again.
        val outcome = runCatching { DelayTimer.fire(action) }
        if (outcome.isSuccess) {
            flag.value = false
        }
    }
}
