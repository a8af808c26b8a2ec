package unnamed

import kotlinx.coroutines.CancellableContinuation

/**
 * A frame wait: the block to run with the frame time and the continuation that gets its result.
 * Stands for the runtime's BroadcastFrameClock.FrameAwaiter, which is package-private, so the app cannot name it.
 */
class FrameAwaiter(
    @JvmField var block: oz1?,
    @JvmField var callback: CancellableContinuation<Any?>?,
)
