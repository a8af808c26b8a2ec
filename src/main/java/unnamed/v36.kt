@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation

/**
 * Base of the app's suspend lambdas (what kotlin's SuspendLambda is: a ContinuationImpl with an
 * arity); create is q(completion, value) (see v36Base) and invokeSuspend is s. Each subclass also
 * implements the function type it is called through (c02, oz1...).
 */
abstract class v36(val arity: Int, completion: Continuation<Any?>?) : v36Base(completion) {
    abstract fun s(result: Any?): Any?

    final override fun invokeSuspend(result: kotlin.Result<Any?>): Any? = s(result.value)
}
