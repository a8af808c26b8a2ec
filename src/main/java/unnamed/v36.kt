@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Base of the app's suspend lambdas (what kotlin's SuspendLambda is: a ContinuationImpl with an
 * arity); create is q(completion, value) and invokeSuspend is s. Each subclass also implements
 * the function type it is called through (c02, oz1...).
 */
abstract class v36(val arity: Int, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    open fun q(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    abstract fun s(result: Any?): Any?

    @Suppress("UNCHECKED_CAST")
    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        q(completion as Continuation<Any?>, value) as Continuation<Unit>

    final override fun invokeSuspend(result: kotlin.Result<Any?>): Any? = s(result.value)
}
