package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

/**
 * Base of the coroutine bodies written as classes (the kind/mode hubs such as WorkerTaskCoroutine):
 * `create` makes a fresh copy for one run and the copy's `invokeSuspend` runs the body. Launched as a
 * suspend function, a body runs through its `invoke`, as Invocable1 or Invocable2 declare it.
 */
abstract class ContinuationImpl2(
    @JvmField val arity: Int,
    completion: Continuation2?,
) : Continuation2(completion) {
    abstract fun create(continuation: Continuation2?, obj: Any?): Continuation2

    abstract suspend fun invokeSuspend(result: Any?): Any?

    // The coroutine library starts a body that is a continuation through these two.
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        suspend { (this as Invocable2).invoke(value, null) }.createCoroutineUnintercepted(completion as Continuation<Any?>)

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>): Continuation<Unit> =
        suspend { (this as Invocable1).invoke(null) }.createCoroutineUnintercepted(completion as Continuation<Any?>)

    // A body is never resumed itself: each run goes through a coroutine made by create.
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? =
        throw IllegalStateException("${javaClass.name} runs through create, not resumeWith")
}

/** A body with a receiver: `suspend (Any?) -> Any?` for launch and async. */
interface Invocable2 : suspend (Any?) -> Any? {
    suspend fun invoke(obj: Any?, continuation: Any?): Any?

    override suspend fun invoke(p1: Any?): Any? = invoke(p1, null)
}

/** A body without a receiver: `suspend () -> Any?`. */
interface Invocable1 : suspend () -> Any? {
    suspend fun invoke(continuation: Any?): Any?

    override suspend fun invoke(): Any? = invoke(null)
}
