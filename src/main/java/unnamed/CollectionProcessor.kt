package unnamed

/**
 * The owner of the suspend process that the continuation frame SuspendableContinuation re-enters
 * (it walks collections, keeping their iterators, a PendingEntry and a callback across suspensions).
 */
interface CollectionProcessor {
    suspend fun process(value: Any?): Any?
}
