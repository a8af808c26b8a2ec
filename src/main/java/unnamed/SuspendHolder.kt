package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The iterator of a sequence that a suspend block builds (the stdlib's iterator { }), set up by
 * EpgUiUtils.rememberState: the block runs up to each yield as the iterator is read.
 */
class SuspendHolder : Iterator<Any?>, Continuation<Unit> {
    @JvmField var continuation: Continuation<Unit>? = null
    internal var block: (suspend SequenceScope<Any?>.() -> Unit)? = null
    private var delegate: Iterator<Any?>? = null

    private fun values(): Iterator<Any?> = delegate ?: iterator(block!!).also { delegate = it }

    override fun hasNext(): Boolean = values().hasNext()

    override fun next(): Any? = values().next()

    override val context: CoroutineContext get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Unit>) {
        result.getOrThrow()
    }
}
