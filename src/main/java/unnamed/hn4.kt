@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.paging.SimpleProducerScopeImpl
import kotlinx.coroutines.channels.SendChannel

/**
 * R8-merged suspend lambdas of one CoroutineScope argument; [kind] selects the body. Kind 17
 * (ResumableTask case 15, paging's simpleChannelFlow): runs the producer block ([second]) in a
 * producer scope over this scope and the channel ([first]).
 */
class hn4(private val kind: Byte, completion: Continuation<*>?, private val first: Any?, private val second: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = when (kind.toInt()) {
        17 -> (second as Function2<Any?, Any?, Any?>).invoke(SimpleProducerScopeImpl(scope as CoroutineScope, first as SendChannel<Any?>), continuation)
        else -> throw UnsupportedOperationException("hn4 kind $kind")
    }
}
