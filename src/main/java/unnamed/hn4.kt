@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.paging.SimpleProducerScopeImpl
import kotlinx.coroutines.channels.SendChannel
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * R8-merged suspend lambdas of one CoroutineScope argument; [kind] selects the body. Kind 17
 * (ResumableTask case 15, paging's simpleChannelFlow): runs the producer block ([second]) in a
 * producer scope over this scope and the channel ([first]).
 */
class hn4(private val kind: Byte, completion: Continuation<*>?, private val first: Any?, private val second: Any?) : c02 {
    /**
     * jshared: kind 20 (CoroutineFunctions.YoutubePlayer): the trailer's load timeout. When the
     * player has not started (its state still -2 or -1) after TIMEOUT_MS, the error is -1 (timeout).
     */
    constructor(videoId: String?, playerState: androidx.compose.runtime.MutableIntState, errorCode: androidx.compose.runtime.MutableState<Any?>,
        completion: Continuation<*>?, kind: Byte) : this(kind, completion, playerState, errorCode)

    override fun o(scope: Any?, continuation: Any?): Any? = when (kind.toInt()) {
        17 -> (second as Function2<Any?, Any?, Any?>).invoke(SimpleProducerScopeImpl(scope as CoroutineScope, first as SendChannel<Any?>), continuation)
        20 -> {
            val block: suspend () -> Unit = {
                kotlinx.coroutines.delay(TIMEOUT_MS)
                val state = (first as androidx.compose.runtime.MutableIntState).intValue
                val error = second as androidx.compose.runtime.MutableState<Any?>
                if ((state == -2 || state == -1) && error.value == null) error.value = -1
            }
            block.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
        }
        else -> throw UnsupportedOperationException("hn4 kind $kind")
    }

    private companion object {
        const val TIMEOUT_MS = 20_000L
    }
}
