package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The bodies run inside a coroutine scope (the block of coroutineScope); [kind] selects the body
 * and [arg0] to [arg2] carry the values it works on.
 */
class ScopedTask(val kind: Byte, val arg0: Any?, val arg1: Any?, val arg2: Any?) : SuspendFunction2 {

    constructor(kind: Byte, completion: Continuation<*>?, arg0: Any?) : this(kind, arg0, null, null)

    constructor(arg0: Any?, arg1: Any?, arg2: Any?, completion: Continuation<*>?, kind: Byte) : this(kind, arg0, arg1, arg2)

    /** Runs the body as a suspend function of the scope, as coroutineScope calls it. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = suspend { invoke(p1 as CoroutineScope) }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)

    suspend operator fun invoke(scope: CoroutineScope): Any? = when (kind.toInt()) {
        1 -> {
            // The cursor shows at once, then blinks when the session animates (else it stays on);
            // a new run replaces the running blink, and the cursor hides when the current job ends.
            val session = arg0 as SyncSession
            val blink = scope.launch {
                try {
                    session.alpha = 1f
                    if (!session.animate) awaitCancellation()
                    while (true) {
                        delay(500)
                        session.alpha = 0f
                        delay(500)
                        session.alpha = 1f
                    }
                } finally {
                    if (session.job.get() === this.coroutineContext[Job]) session.alpha = 0f
                }
            }
            session.job.getAndSet(blink)?.cancel()
            Unit
        }
        else -> throw IllegalStateException("ScopedTask kind $kind has no body in the build")
    }
}
