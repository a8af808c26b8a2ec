package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A suspend block as the compiled callers hand it on: a Function2 of (receiver, continuation) or a
 * Function1 of the continuation, as kotlin's compiled suspend lambdas are. The body runs with the
 * caller's continuation and may suspend (the call then returns COROUTINE_SUSPENDED).
 */
abstract class SuspendCall : Function2<Any?, Any?, Any?>, Function1<Any?, Any?> {
    /** The block's body; receiver is the first argument (a CoroutineScope, a Transactor...), or null. */
    abstract suspend fun body(receiver: Any?): Any?

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        (suspend { body(receiver) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    override fun invoke(continuation: Any?): Any? = invoke(null, continuation)
}
