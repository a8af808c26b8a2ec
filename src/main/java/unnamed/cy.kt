@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.EventLoop

/**
 * The coroutine ComposeUtils.runBlocking waits for (a copy of kotlinx.coroutines' runBlocking,
 * whose BlockingCoroutine is private to kotlinx.coroutines): y is the event loop the blocked
 * thread processes; on completion the blocked thread is unparked. n0 starts the block, W() tells
 * whether it completed, B(cause) cancels it and Q() is its final state.
 */
class cy(parentContext: CoroutineContext, private val blockedThread: Thread, @JvmField val y: EventLoop?) :
    AbstractCoroutine<Any?>(parentContext, true, true) {

    override val isScopedCoroutine: Boolean get() = true

    override fun afterCompletion(state: Any?) {
        if (Thread.currentThread() != blockedThread) LockSupport.unpark(blockedThread)
    }

    @Suppress("UNCHECKED_CAST")
    fun n0(start: CoroutineStart, receiver: Any?, block: Function2<*, *, *>) =
        start(start, receiver, block as suspend Any?.() -> Any?)

    fun W(): Boolean = isCompleted

    fun B(cause: Throwable?): Boolean = cancelCoroutine(cause)

    fun Q(): Any? = state
}
