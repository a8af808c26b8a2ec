package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The live controller's retry after a playback error: waits [delayMs], then loads and plays the
 * current channel again. [mode] names the delay table it came from: 0 the short retries of an
 * unavailable or rejected stream, 1 the backoff of a retryable error.
 */
class RetryBlock(
    private val delayMs: Long,
    private val controller: PlaybackController2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val mode: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = {
        delay(delayMs)
        controller.refresh()
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, completion)
}
