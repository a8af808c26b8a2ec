package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

/** Coroutine intrinsics under the names the Java files call. */
object CoroutineIntrinsics {
    /**
     * block as a coroutine on receiver that completes into completion, not started. For a
     * SuspendHolder the block becomes the holder's sequence block.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun createCoroutine(receiver: Any?, completion: Continuation<*>, block: Function2<*, *, *>): Continuation<Unit> {
        if (receiver is SuspendHolder) {
            receiver.block = block as suspend SequenceScope<Any?>.() -> Unit
            return receiver
        }
        return (block as suspend Any?.() -> Unit).createCoroutineUnintercepted(receiver, completion as Continuation<Unit>)
    }
}
