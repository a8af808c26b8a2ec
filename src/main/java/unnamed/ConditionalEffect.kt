package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The live player screen's effects over two states (PlayerScreenKt), by kind: 0 runs when playback
 * switches between live and replay and clears the pending replay once live plays; 1 runs when the
 * channel list opens or closes and clears its start-in-groups flag once it is closed.
 */
class ConditionalEffect(
    private val first: MutableState<Any?>,
    private val second: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : PlayerEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if (kind.toInt() == 0) {
            if ((first.value as PlayerSessionState).replay == null) second.value = false
        } else {
            if (first.value != true) second.value = false
        }
    }
}
