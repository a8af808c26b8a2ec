package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Suspend calls that the state-machine bodies make with their own continuation as last argument:
// each returns COROUTINE_SUSPENDED or the call's result, and resumes the continuation later.

/** kotlinx FlowCollector (the collectors that flows hand to the bodies); k is its emit. */
typealias kt1 = FlowCollector<Any?>

@Suppress("UNCHECKED_CAST")
fun FlowCollector<Any?>.k(value: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? =
    suspend { emit(value) }.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)

object FlowEmitter {
    /** kotlinx emitAll: collects [flow] into [collector]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun emitAll(collector: FlowCollector<Any?>?, flow: Flow<Any?>, continuation: kotlin.coroutines.Continuation<*>): Any? =
        suspend { collector!!.emitAll(flow) }.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
}
