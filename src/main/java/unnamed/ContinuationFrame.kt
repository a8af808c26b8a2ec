package unnamed

/** Base of a continuation frame (kotlin ContinuationImpl, as Continuation2), as FlowContinuation names it. */
abstract class ContinuationFrame(completion: Continuation<Any?>?) : Continuation2(completion)
