/*
 * Debounces a flow where each value sets its own wait. A producer coroutine forwards upstream
 * values through a rendezvous channel, and the loop holds the newest one as pending. The pending
 * value goes to the delegate only if its timeout from predicate passes before another arrives. A
 * zero timeout emits at once, and closing the channel flushes the pending value and stops the
 * loop.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalCoroutinesApi::class)
suspend fun <T> CoroutineScope.splitByType(predicate: (T) -> Long, op: Flow<T>, delegate: FlowCollector<T>) {
    // Upstream values pass through a rendezvous channel; null values travel as the NULL marker
    val c = produce<Any>(capacity = 0) {
        op.collect { send(it ?: NULL) }
    }
    var cur: Any? = null
    // cur is null when nothing is pending, and DONE ends the loop.
    while (cur !== DONE) {
        var timeout = 0L
        if (cur != null) {
            // The timeout is recomputed on every pass. If A waits 300 ms and B arrives 100 ms
            // later, A is dropped and B starts its own wait.
            timeout = predicate((if (cur === NULL) null else cur) as T)
            require(timeout >= 0L) { "Debounce timeout should not be negative" }
            if (timeout == 0L) {
                delegate.emit((if (cur === NULL) null else cur) as T)
                cur = null
            }
        }
        select<Unit> {
            // A pending value is emitted once its timeout passes without a newer one
            if (cur != null) {
                onTimeout(timeout) {
                    delegate.emit((if (cur === NULL) null else cur) as T)
                    cur = null
                }
            }
            c.onReceiveCatching { result ->
                if (result.isSuccess) {
                    cur = result.getOrThrow()
                } else {
                    // An upstream failure is rethrown without flushing. A normal close emits the
                    // pending value first.
                    result.exceptionOrNull()?.let { throw it }
                    if (cur != null) {
                        delegate.emit((if (cur === NULL) null else cur) as T)
                    }
                    cur = DONE
                }
            }
        }
    }
}
