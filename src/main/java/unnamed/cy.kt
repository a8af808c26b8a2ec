@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)

package unnamed

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.EventLoop
import kotlinx.coroutines.async

/**
 * The coroutine ComposeUtils.runBlocking waits for (a copy of kotlinx.coroutines' runBlocking, whose
 * BlockingCoroutine is private to kotlinx.coroutines): y is the event loop the blocked thread
 * processes. n0 starts the block as a coroutine in the given context (which holds that loop); on
 * completion the blocked thread is unparked. W() tells whether it completed, B(cause) cancels it and
 * Q() is its final state (the value, or the failure as kotlinx.coroutines' CompletedExceptionally).
 */
class cy(private val parentContext: CoroutineContext, private val blockedThread: Thread, @JvmField val y: EventLoop?) {
    private var deferred: Deferred<Any?>? = null

    @Suppress("UNCHECKED_CAST")
    fun n0(start: CoroutineStart, receiver: Any?, block: Function2<*, *, *>) {
        val job = CoroutineScope(parentContext).async(start = start) { (block as suspend CoroutineScope.() -> Any?).invoke(this) }
        job.invokeOnCompletion { if (Thread.currentThread() != blockedThread) LockSupport.unpark(blockedThread) }
        deferred = job
    }

    fun W(): Boolean = deferred?.isCompleted ?: false

    fun B(cause: Throwable?): Boolean {
        val job = deferred ?: return false
        job.cancel(cause as? CancellationException ?: CancellationException(cause?.message, cause))
        return true
    }

    fun Q(): Any? {
        val job = deferred ?: return null
        val failure = job.getCompletionExceptionOrNull()
        return if (failure != null) CompletedExceptionally(failure) else job.getCompleted()
    }
}
